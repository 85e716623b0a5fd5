/*
 * Checks the camera and microphone permissions at three points. onCreate requests only the missing
 * ones, and onResume closes the page once both are held, which covers grants made on the settings
 * page. The permission result closes the page when every requested permission was granted.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivity
import live.stream.audio.voice.chat.cuddle.util.ActivityNavigator

/**
 * Route /setting/permission: asks for the camera and microphone that video calls use, and offers
 * the app's system settings page for a permission that was refused for good. Closes once both are
 * granted.
 */
class RequestPermissionActivity : BaseActivity() {

    companion object {
        /**
         * Results that carry any other request code are ignored in onRequestPermissionsResult.
         */
        private const val REQUEST_CODE = 1001
        private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    override fun injectActivity(component: ActivityComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.activity_request_permission

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.permission_settings).setOnClickListener {
            // The package URI points the details page at this app, and FLAG_ACTIVITY_NEW_TASK
            // opens it in a separate task.
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        // If the camera is already granted, only RECORD_AUDIO is requested; if both are granted,
        // the list is empty and the page closes without asking.
        val missing = PERMISSIONS.filter { !ActivityNavigator.hasPermission(this, it) }
        if (missing.isEmpty()) {
            finish()
        } else {
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    override fun onResume() {
        super.onResume()
        if (PERMISSIONS.all { ActivityNavigator.hasPermission(this, it) }) {
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request returns an empty results array, which keeps the page open.
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            finish()
        }
    }
}
