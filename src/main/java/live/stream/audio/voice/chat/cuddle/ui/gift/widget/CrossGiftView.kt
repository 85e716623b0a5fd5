/*
 * Plays a gift as one line of text that slides over three seconds at constant speed. The stage is
 * shown when the animation starts and hidden when it ends.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

/** A gift banner ("sender → gift × count") that crosses the room from right to left. */
class CrossGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    VisualShowLayout(context, attrs, defStyleAttr) {

    val banner = TextView(context).also {
        it.setSingleLine()
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
    }

    override fun handlePerform(program: Program, lifecycle: IVisualLifecycle) {
        val gift = program.giftData
        // The shown count is the total: count 3 with repeatAmount 2 reads x9.
        val count = gift.count * (1 + gift.repeatAmount)
        // Null names print as empty text, and the product's name is preferred to the gift's own
        // name.
        banner.text = "${gift.sender()?.name ?: ""} → ${gift.targetName ?: ""}: ${program.giftProduct.name ?: gift.giftName ?: ""} x$count"
        // Before layout the width is 0, so the screen width is used instead. Starting at +width
        // and ending at -width puts the banner fully off screen at both ends.
        val width = (if (width > 0) width else resources.displayMetrics.widthPixels).toFloat()
        ObjectAnimator.ofFloat(banner, "translationX", width, -width)
            .withConfig(DURATION, LinearInterpolator())
            .withLifecycle(object : LifecycleAdapter(lifecycle) {
                override fun onStart() {
                    visibility = View.VISIBLE
                    super.onStart()
                }

                override fun onEnd() {
                    visibility = View.INVISIBLE
                    super.onEnd()
                }
            })
    }

    companion object {
        const val DURATION = 3000L
    }
}
