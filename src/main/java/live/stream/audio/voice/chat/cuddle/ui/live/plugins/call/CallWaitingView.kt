package live.stream.audio.voice.chat.cuddle.ui.live.plugins.call

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/** The mark on a seat whose request waits for the host: it blinks while waiting. */
class CallWaitingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    fun startWaiting() {
        if (animation != null) return
        startAnimation(AlphaAnimation(1f, 0.2f).apply {
            duration = 600
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }

    fun stopWaiting() {
        clearAnimation()
    }

    fun stop() = stopWaiting()
}
