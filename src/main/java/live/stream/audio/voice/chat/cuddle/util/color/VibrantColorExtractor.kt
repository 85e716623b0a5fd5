package live.stream.audio.voice.chat.cuddle.util.color

import android.graphics.Bitmap
import androidx.palette.graphics.Palette
import io.reactivex.Observable

/**
 * The vibrant colour of an image, kept per key once found. An image without one gives
 * DEFAULT_COLOR.
 */
object VibrantColorExtractor {

    const val DEFAULT_COLOR = -0x555556

    private val colors = HashMap<String, Int>()

    @JvmStatic
    fun extract(bitmap: Bitmap, key: String): Observable<Int> = Observable.fromCallable {
        synchronized(colors) { colors[key] } ?: Palette.from(bitmap).generate().getVibrantColor(DEFAULT_COLOR).also {
            if (it != DEFAULT_COLOR) synchronized(colors) { colors[key] = it }
        }
    }
}
