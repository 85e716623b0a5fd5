package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import android.animation.Animator
import android.animation.TimeInterpolator

/** Adds the listener and returns the animator, for chaining. */
fun <T : Animator> T.withListener(listener: Animator.AnimatorListener): T {
    addListener(listener)
    return this
}

/** Sets the duration and, when given, the interpolator; returns the animator, for chaining. */
fun <T : Animator> T.setupConfig(duration: Long, interpolator: TimeInterpolator? = null): T {
    this.duration = duration
    interpolator?.let { this.interpolator = it }
    return this
}
