/*
 * Registers one SharedPreferences backup helper under the key "backup_ids" for the
 * "pref_file_name_device_id" preferences file, then logs creation.
 */
package live.stream.audio.voice.chat.cuddle.data.store.deviceid

import fm.castbox.live.model.log.Logger
import android.app.backup.BackupAgentHelper
import android.app.backup.SharedPreferencesBackupHelper

class MyPrefsBackupAgent:BackupAgentHelper(){
	/**
	 * The helper must be added here so the backup framework can route backup and restore data for
	 * that key to it.
	 */
	override fun onCreate() {
		(this.also {it.addHelper("backup_ids",
				SharedPreferencesBackupHelper(
						it,
						"pref_file_name_device_id"))})
		Logger.log("MyPrefsBackupAgent_onCreate")
	}
	
	companion object {
	
	}
}
