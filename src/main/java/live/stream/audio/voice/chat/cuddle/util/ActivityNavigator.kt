/*
 * Opens this app's system settings screens and checks runtime permissions.
 * openNotificationSettings uses the per-app notification screen on Android 8.0 (API 26) and later,
 * and falls back to the app details screen on older versions.
 */
package live.stream.audio.voice.chat.cuddle.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

object ActivityNavigator {

    @JvmStatic
    fun openAppSettings(activity: Activity) {
        // The package: URI built from the activity's package name selects this app's details page.
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)))
    }

    @JvmStatic
    fun openNotificationSettings(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName))
        } else {
            openAppSettings(activity)
        }
    }

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
