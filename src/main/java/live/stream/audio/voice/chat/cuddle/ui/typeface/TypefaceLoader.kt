package live.stream.audio.voice.chat.cuddle.ui.typeface

import android.content.Context
import android.graphics.Typeface

/**
 * Loads a font from the app's assets once and hands out the same Typeface afterwards.
 */
object TypefaceLoader {

    private val cache = HashMap<String, Typeface>()

    @JvmStatic
    fun loadTypeface(context: Context, assetFileName: String): Typeface = synchronized(cache) {
        cache.getOrPut(assetFileName) { Typeface.createFromAsset(context.applicationContext.assets, assetFileName) }
    }
}
