package live.stream.audio.voice.chat.cuddle.util

import java.util.Locale

object LocaleUtils {

    /** The device language as a tag, e.g. "en" or "pt-BR". */
    @JvmStatic
    fun getLanguage(): String {
        val locale = Locale.getDefault()
        return if (locale.country.isNullOrEmpty()) locale.language else "${locale.language}-${locale.country}"
    }
}
