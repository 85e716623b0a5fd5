package live.stream.audio.voice.chat.cuddle.util.ui.account

import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager

object AccountUtil {

    /** A guest has no account, or one signed in without a sign-in provider. */
    @JvmStatic
    fun isGuest(account: Account?): Boolean = account == null || !account.isRealLogined()

    /** Clears the saved account (signing out of Firebase and Facebook) and what was kept for it. */
    @JvmStatic
    fun clearAll(preferencesHelper: LocalPreferences, preferencesManager: PreferencesManager) {
        preferencesHelper.clearAccount()
        preferencesManager.liveJoinedRoom = ""
        preferencesManager.liveVoiceTag = ""
        preferencesManager.updateLiveSetup(null)
    }
}
