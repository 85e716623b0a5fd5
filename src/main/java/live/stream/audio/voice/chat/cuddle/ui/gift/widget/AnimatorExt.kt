package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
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

/** Sets the duration, the start delay and, when given, the interpolator; returns the animator. */
fun Animator.setupAnimator(duration: Long, startDelay: Long = 0, interpolator: TimeInterpolator? = null): Animator {
    this.duration = duration
    this.startDelay = startDelay
    interpolator?.let { this.interpolator = it }
    return this
}

fun Animator.withConfig(duration: Long, interpolator: TimeInterpolator? = null): Animator = setupConfig(duration, interpolator)

/** Sets the duration and interpolator (repeats apply to a ValueAnimator only); returns the animator. */
fun Animator.config(duration: Long, repeatCount: Int = 0, repeatMode: Int = ValueAnimator.RESTART, interpolator: TimeInterpolator? = null): Animator =
    setupConfig(duration, interpolator)

fun ValueAnimator.config(duration: Long, repeatCount: Int = 0, repeatMode: Int = ValueAnimator.RESTART, interpolator: TimeInterpolator? = null): ValueAnimator {
    setupConfig(duration, interpolator)
    this.repeatCount = repeatCount
    this.repeatMode = repeatMode
    return this
}

/** The receiver is an AnimatorSet: plays the animators together; returns the set. */
fun Animator.playTogether(vararg animators: Animator): Animator {
    (this as AnimatorSet).playTogether(*animators)
    return this
}

/** The receiver is an AnimatorSet: plays the animators one after another; returns the set. */
fun Animator.playSequentially(vararg animators: Animator): Animator {
    (this as AnimatorSet).playSequentially(*animators)
    return this
}

/** The receiver is a ValueAnimator: adds the update listener; returns the animator. */
fun Animator.withUpdateListener(listener: ValueAnimator.AnimatorUpdateListener): Animator {
    (this as ValueAnimator).addUpdateListener(listener)
    return this
}

fun <T : ValueAnimator> T.addValueListener(block: (ValueAnimator) -> Unit): T {
    addUpdateListener { block(it) }
    return this
}

fun <T : ValueAnimator> T.listen(block: (ValueAnimator) -> Unit): T = addValueListener(block)

/**
 * Starts the animator and reports its start, pause, resume, end and cancel to the lifecycle;
 * returns the animator.
 */
fun Animator.withLifecycle(lifecycle: IVisualLifecycle? = null): Animator {
    lifecycle?.let {
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) = it.onStart()
            override fun onAnimationEnd(animation: Animator) = it.onEnd()
            override fun onAnimationCancel(animation: Animator) = it.onCancel()
            override fun onAnimationPause(animation: Animator) = it.onPause()
            override fun onAnimationResume(animation: Animator) = it.onResume()
        }
        addListener(listener)
        addPauseListener(listener)
    }
    start()
    return this
}

fun Animator.doOnUIPerform(lifecycle: IVisualLifecycle): Animator = withLifecycle(lifecycle)
