/*
 * Activity extensions for runtime permissions. hasPermission delegates to ActivityNavigator, and
 * shouldShowRationale asks ActivityCompat.
 */
package live.stream.audio.voice.chat.cuddle.util

import android.app.Activity
import androidx.core.app.ActivityCompat

fun Activity.hasPermission(permission: String): Boolean = ActivityNavigator.hasPermission(this, permission)

fun Activity.shouldShowRationale(permission: String): Boolean =
    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
