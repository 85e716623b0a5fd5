/*
 * Returns the path that SDCardUtil.getSDCardPath reports for the given context.
 */
package fm.castbox.utils.file

import android.content.Context
import fm.castbox.utils.parcel.SDCardUtil

object StorageUtils {
    fun getStoragePath(context: Context): String = SDCardUtil.getSDCardPath(context)
}
