/*
 * Pulses the view between 90% and 110% of its size around its centre, half a second each way,
 * reversing without end. start and show lead to startSpeaking, and stop and hide lead to
 * stopSpeaking.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.plugins.call

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/** The ring around a seat whose user speaks: it pulses while speaking. */
class SpeakerTipsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    fun startSpeaking() {
        // Any animation already set is left running, so repeated calls do not restart the pulse.
        if (animation != null) return
        startAnimation(ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 500
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }

    fun stopSpeaking() {
        // Clearing the animation also lets the next startSpeaking begin a fresh pulse.
        clearAnimation()
    }

    fun start() = startSpeaking()

    fun stop() = stopSpeaking()

    fun show() = startSpeaking()

    fun hide() = stopSpeaking()
}
