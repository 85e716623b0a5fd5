/*
 * Parses the gift's animation from its address, then plays it once in a full-size SVGAImageView.
 * The stage becomes visible only after parsing succeeds. Any failure, whether from the address or
 * from the parser, hides the stage and reports the end straight away.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/** A gift's full-screen SVGA effect, loaded from its resUrl; a gift that can't be loaded ends at once. */
class SvgaGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    VisualShowLayout(context, attrs, defStyleAttr) {

    val parser = SVGAParser(context)

    val player = SVGAImageView(context).also {
        // Plays one loop, so onFinished comes after a single play and ends the show.
        it.loops = 1
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun handlePerform(program: Program, lifecycle: IVisualLifecycle) {
        // Shared end path: hide the stage, then report onEnd, which the wrapper from show() turns
        // into the stage no longer being busy.
        val end = {
            visibility = View.INVISIBLE
            lifecycle.onEnd()
        }
        try {
            parser.parse(URL(program.giftProduct.resUrl), object : SVGAParser.ParseCallback {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // The callback is set before playback starts, so the finish is not missed;
                    // onStart is reported just before startAnimation.
                    player.callback = object : SVGACallback {
                        override fun onPause() = lifecycle.onPause()
                        override fun onFinished() = end()
                        override fun onRepeat() {}
                        override fun onStep(frame: Int, percentage: Double) {}
                    }
                    player.setImageDrawable(SVGADrawable(videoItem))
                    visibility = View.VISIBLE
                    lifecycle.onStart()
                    player.startAnimation()
                }

                override fun onError() = end()
            })
        } catch (e: Exception) {
            // An address that URL cannot parse throws here and ends the show at once.
            end()
        }
    }

    override fun handleCancel() {
        player.stopAnimation()
    }
}
