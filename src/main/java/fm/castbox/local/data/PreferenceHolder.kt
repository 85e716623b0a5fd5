package fm.castbox.local.data

import android.content.Context
import android.content.SharedPreferences
import fm.castbox.local.LruCacheHolder
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * Typed preferences: each bound property reads through the memory cache and writes to both.
 */
open class PreferenceHolder(context: Context, name: String) {

    val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** The preferences, handed out on subscription (to write on PreferenceHolder.scheduler). */
    val sharedPreferences: Single<SharedPreferences> = Single.fromCallable { preferences }

    /** A property stored under key; default gives its value while none is stored. */
    fun <T : Any> bind(clazz: KClass<T>, key: String, default: () -> T): ReadWriteProperty<Any, T> =
            object : ReadWriteProperty<Any, T> {
                override fun getValue(thisRef: Any, property: KProperty<*>): T {
                    val cached = cache[key]
                    if (clazz.isInstance(cached)) {
                        @Suppress("UNCHECKED_CAST")
                        return cached as T
                    }
                    val value = preferences.readValue(clazz, null, key) ?: default()
                    cache.put(key, value)
                    return value
                }

                override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
                    cache.put(key, value)
                    preferences.edit().apply {
                        when (value) {
                            is String -> putString(key, value)
                            is Boolean -> putBoolean(key, value)
                            is Int -> putInt(key, value)
                            is Long -> putLong(key, value)
                            is Float -> putFloat(key, value)
                        }
                    }.apply()
                }
            }

    companion object {
        val cache = LruCacheHolder.cache

        val scheduler: Scheduler = Schedulers.single()
    }
}

/**
 * The value stored under key, read as clazz (String, Boolean, Int, Long or Float); default when
 * there is none.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> SharedPreferences.readValue(clazz: KClass<T>, default: T?, key: String): T? {
    if (!contains(key)) return default
    return when (clazz) {
        String::class -> getString(key, default as String?)
        Boolean::class -> getBoolean(key, default as Boolean? ?: false)
        Int::class -> getInt(key, default as Int? ?: 0)
        Long::class -> getLong(key, default as Long? ?: 0L)
        Float::class -> getFloat(key, default as Float? ?: 0f)
        else -> default
    } as T?
}
