/*
 * Wraps this package's Animator extensions so each can be called with the animator as its first
 * argument. Every method returns the animator it was given, so calls can be chained. bindLifecycle
 * also starts the animator.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.animation.ValueAnimator

/** The animator extensions in call form, for callers that name the animator as an argument. */
object AnimatorUtils {
    fun setup(animator: Animator, duration: Long, startDelay: Long = 0, interpolator: TimeInterpolator? = null): Animator =
        animator.setupAnimator(duration, startDelay, interpolator)

    /**
     * Keeps startDelay at 0 and requires an interpolator.
     */
    fun setupAnimator(animator: ValueAnimator, duration: Long, interpolator: TimeInterpolator): Animator =
        animator.setupAnimator(duration, interpolator = interpolator)

    fun withListener(animator: Animator, listener: Animator.AnimatorListener): Animator = animator.withListener(listener)

    fun addListener(animator: Animator, listener: AnimatorListenerAdapter): Animator = animator.withListener(listener)

    /**
     * The first argument must be an AnimatorSet; any other animator makes the cast in the
     * extension throw ClassCastException.
     */
    fun playTogether(set: Animator, vararg animators: Animator): Animator = set.playTogether(*animators)

    fun playSequentially(set: Animator, vararg animators: Animator): Animator = set.playSequentially(*animators)

    /**
     * The animator must be a ValueAnimator, for the same reason.
     */
    fun withUpdateListener(animator: Animator, listener: ValueAnimator.AnimatorUpdateListener): Animator =
        animator.withUpdateListener(listener)

    fun addUpdateListener(animator: ValueAnimator, block: (ValueAnimator) -> Unit): Animator = animator.addValueListener(block)

    fun bindLifecycle(animator: Animator, lifecycle: IVisualLifecycle? = null): Animator = animator.withLifecycle(lifecycle)
}
