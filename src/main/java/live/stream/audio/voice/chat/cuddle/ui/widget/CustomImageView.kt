/*
 * Fetches an SVGA animation from a URL through the caller's parser and, once it is parsed, sets it
 * as this view's drawable and starts it. A parse error or a malformed URL is only logged, and the
 * current image stays as it was.
 */
package live.stream.audio.voice.chat.cuddle.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import timber.log.Timber

/** An image view that also plays an animated (SVGA) avatar frame loaded from a URL. */
class CustomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SVGAImageView(context, attrs, defStyleAttr) {

    fun loadAvatar(resource: String, parser: SVGAParser) {
        try {
            // URL() throws MalformedURLException for a bad string, and the catch below logs it.
            parser.parse(URL(resource), object : SVGAParser.ParseCallback {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    setImageDrawable(SVGADrawable(videoItem))
                    startAnimation()
                }

                override fun onError() {
                    Timber.w("avatar frame not loaded: %s", resource)
                }
            })
        } catch (e: Exception) {
            Timber.w(e, "avatar frame not loaded: %s", resource)
        }
    }
}
