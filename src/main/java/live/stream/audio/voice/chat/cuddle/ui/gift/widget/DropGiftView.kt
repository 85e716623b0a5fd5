/*
 * Builds one ImageView per dropped copy, each falling on its own path, and plays them all in one
 * AnimatorSet whose start and end show and hide the stage.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Gift images dropping from the top of the room to the bottom, one per gift sent (at most MAX). */
class DropGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    VisualShowLayout(context, attrs, defStyleAttr) {

    override fun handlePerform(program: Program, lifecycle: IVisualLifecycle) {
        // Clears the images left from the previous show.
        removeAllViews()
        // Example: count 5 with repeatAmount 9 gives 50, which is capped to 20; a total of 0 still
        // drops one image.
        val count = (program.giftData.count * (1 + program.giftData.repeatAmount)).coerceIn(1, MAX)
        val height = (if (height > 0) height else resources.displayMetrics.heightPixels).toFloat()
        val width = if (width > 0) width else resources.displayMetrics.widthPixels
        val drops = (0 until count).map { index ->
            val image = ImageView(context)
            addView(image, LayoutParams(SIZE, SIZE))
            // Spreads the images across the width. With width 1080 the range is 984, so image 1
            // sits at 7919 % 984 = 47 and image 2 at 94. coerceAtLeast(1) avoids a modulo by zero
            // when the view is no wider than SIZE.
            image.translationX = ((index * 7919) % (width - SIZE).coerceAtLeast(1)).toFloat()
            Glide.with(this).load(program.giftProduct.thumbnail).into(image)
            // Starting at -SIZE keeps each image above the top until it falls, and the 150 ms
            // steps stagger the drops.
            ObjectAnimator.ofFloat(image, "translationY", -SIZE.toFloat(), height).also { it.startDelay = index * 150L }
        }
        (AnimatorSet() as android.animation.Animator).setupAnimator(DURATION).playTogether(*drops.toTypedArray())
            .withLifecycle(object : LifecycleAdapter(lifecycle) {
                override fun onStart() {
                    visibility = View.VISIBLE
                    super.onStart()
                }

                override fun onEnd() {
                    visibility = View.INVISIBLE
                    removeAllViews()
                    super.onEnd()
                }
            })
    }

    companion object {
        const val MAX = 20
        const val SIZE = 96
        const val DURATION = 2000L
    }
}
