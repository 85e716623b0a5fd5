/*
 * Holds one Gson instance; getInstance and JsonConverter.getInstance both return that same object.
 */
package fm.castbox.net

import com.google.gson.Gson

/**
 * The app's shared Gson.
 */
object GsonUtil {
    val gson: Gson = Gson()

    fun getInstance(): Gson = gson

    object JsonConverter {
        @JvmStatic
        fun getInstance(): Gson = gson
    }
}
