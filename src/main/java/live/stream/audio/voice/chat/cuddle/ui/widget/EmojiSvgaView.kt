/*
 * Loads an SVGA emoji from a URL through the caller's parser and plays it once on this view, then
 * clears it when it stops. A null or empty URL does nothing, and parse errors and bad URLs are
 * only logged.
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

/** Plays an animated (SVGA) emoji once over a seat, at the emoji's own size, then clears it. */
class EmojiSvgaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SVGAImageView(context, attrs, defStyleAttr) {

    fun showEmoji(url: String?, width: Int, height: Int, parser: SVGAParser) {
        if (url.isNullOrEmpty()) return
        try {
            parser.parse(URL(url), object : SVGAParser.ParseCallback {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // A zero or negative size keeps the current layout size; for example,
                    // showEmoji(url, 0, 0, parser) plays the emoji at the view's laid-out size.
                    if (width > 0 && height > 0) {
                        layoutParams = layoutParams.apply {
                            this.width = width
                            this.height = height
                        }
                    }
                    // One loop together with clearsAfterStop makes the emoji vanish after a single
                    // play.
                    loops = 1
                    clearsAfterStop = true
                    setImageDrawable(SVGADrawable(videoItem))
                    startAnimation()
                }

                override fun onError() {
                    Timber.w("emoji not loaded: %s", url)
                }
            })
        } catch (e: Exception) {
            Timber.w(e, "emoji not loaded: %s", url)
        }
    }
}
