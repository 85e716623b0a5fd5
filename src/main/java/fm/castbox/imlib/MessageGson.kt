package fm.castbox.imlib

import com.google.gson.Gson

/**
 * The Gson the message wrappers encode and decode their contents with (the one of contentToJson).
 */
object IMMessageUtils {
    @get:JvmName("messageGson2")
    val messageGson2: Gson
        get() = messageGson

    fun getMessageGson2(): Gson = messageGson
}
