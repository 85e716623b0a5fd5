package fm.castbox.local

import android.util.LruCache

/**
 * The memory cache in front of the app's preferences.
 */
object LruCacheHolder {
    @JvmField
    val cache = LruCache<String, Any>(256)
}
