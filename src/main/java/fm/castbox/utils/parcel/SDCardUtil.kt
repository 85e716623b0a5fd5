/*
 * Returns a storage root path: through API 28 the shared external storage, after that the app's
 * external cache, or the internal cache when that is null.
 */
package fm.castbox.utils.parcel

import android.content.Context
import android.os.Build
import android.os.Environment

object SDCardUtil {
    fun getSDCardPath(context: Context): String {
        return if (Build.VERSION.SDK_INT <= 28) {
            Environment.getExternalStorageDirectory().absolutePath
        } else {
            (context.externalCacheDir ?: context.cacheDir).absolutePath
        }
    }
}
