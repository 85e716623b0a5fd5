package live.stream.audio.voice.chat.cuddle.data.store.api

import android.content.Context
import android.util.LruCache
import com.google.gson.Gson
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Two-level key-value cache for store slices and API results: a memory LRU, and Gson files in the
 * app's cache directory that outlive the process. A null value removes the key.
 */
@Singleton
class StateCache @Inject constructor(context: Context) {
    private val memory = LruCache<String, Any>(128)
    private val dir = File(context.cacheDir, "state_cache")
    private val gson = Gson()

    fun <T> getFromMemory(key: String, clazz: Class<T>): T? {
        val value = memory.get(key)
        return if (clazz.isInstance(value)) clazz.cast(value) else null
    }

    fun putToMemory(key: String, value: Any?) {
        if (value == null) memory.remove(key) else memory.put(key, value)
    }

    /** A missing or unreadable file reads as null. */
    fun <T> getFromDisk(key: String, clazz: Class<T>): T? {
        val file = file(key)
        if (!file.isFile) return null
        return try {
            gson.fromJson(file.readText(), clazz)
        } catch (e: Exception) {
            null
        }
    }

    fun putToDisk(key: String, value: Any?) {
        val file = file(key)
        if (value == null) {
            file.delete()
            return
        }
        dir.mkdirs()
        file.writeText(gson.toJson(value))
    }

    /** Memory first, then disk; a disk hit is kept in memory too. */
    fun <T> get(key: String, clazz: Class<T>): T? =
            getFromMemory(key, clazz) ?: getFromDisk(key, clazz)?.also { putToMemory(key, it) }

    fun <T> query(key: String, clazz: Class<T>): T? = get(key, clazz)

    fun put(key: String, value: Any?) {
        putToMemory(key, value)
        putToDisk(key, value)
    }

    private fun file(key: String) = File(dir, key.replace(Regex("[^A-Za-z0-9._-]"), "_"))
}
