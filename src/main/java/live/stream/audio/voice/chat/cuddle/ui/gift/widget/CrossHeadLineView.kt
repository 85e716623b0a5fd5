/*
 * Shows a single-line headline for a gift message that scrolls across the screen from right to
 * left. The inflated layout is added once as the only child when the view is created. Each
 * handlePerform call cancels any earlier scroll, builds a new 10-second linear translationX
 * animator for the inner row, loads the sender portrait and runs the animator against the given
 * lifecycle. handleResume and handleCancel act on that latest animator, so they have an effect
 * only after handlePerform has run at least once.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import timber.log.Timber
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import fm.castbox.live.model.event.im.message.content.MessageContent2
import fm.castbox.live.model.event.im.message.content.getPortraitUrl
import kotlinx.android.synthetic.main.live_head_line.view.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.extension.glideRequest
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class CrossHeadLineView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : VisualShowLayout(context, attrs, defStyleAttr) {

    /**
     * Built on first access, which happens in init through initView, so the same inflated view is
     * reused for every program.
     */
    val content: View by lazy {
        createContent()
    }

    private val startAnimator: Animator by lazy {
        val w = content.ll_live_head_line.width.toFloat()
        val screenWidth = UiUtils.getScreenWidth(context)

        ObjectAnimator.ofFloat(content.ll_live_head_line, "translationX", screenWidth.toFloat(), w).
            withConfig(duration = DURATION, interpolator = LinearInterpolator()).
            withListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?) {
                    // Reset the position and ensure that the visibility is VISIBLE
                    content.translationX = 0.toFloat()
                    content.visibility = View.VISIBLE
                }
            })
    }


    /**
     * Replaced on every handlePerform; stays null until the first one, so the resume and cancel
     * handlers do nothing before then.
     */
    private var scrollAnimator: Animator? = null

    init {
        initView()
    }

    private fun initView() {
        // WRAP_CONTENT lets the row keep its natural width, which the scroll distance is computed
        // from.
        addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.START or Gravity.CENTER_VERTICAL))
    }

    private fun createContent(): View {
        return LayoutInflater.from(context).inflate(R.layout.live_head_line, this, false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Timber.d("CrossHeadLineView onAttachedToWindow")
    }

    override fun handlePerform(program: Program, lifecycle: IVisualLifecycle) {
        // Cancel animation
        scrollAnimator?.run {
            // The old animator is stopped before the reference is replaced, otherwise two
            // animators would move the same row at once.
            if (isStarted || isRunning) {
                cancel()
            }
        }

        // The width is read when this runs, so a row not yet laid out gives 0. Example: screen
        // width 1080 and row width 300 move translationX from 1080 to -300 over 10000 ms, entering
        // at the right edge and leaving fully past the left.
        val w = content.ll_live_head_line.width.toFloat()
        val screenWidth = UiUtils.getScreenWidth(context)
        scrollAnimator = ObjectAnimator.ofFloat(content.ll_live_head_line, "translationX",
                screenWidth.toFloat(), -w).
                withConfig(duration = DURATION, interpolator = LinearInterpolator()).
                withListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator?) {
                        // Reset the position and ensure that the visibility is VISIBLE
                        content.translationX = 0.toFloat()
                        content.visibility = View.VISIBLE
                    }
                })

        // 保障动画启动之前 View 的内容是正确的
        glideRequest { requestManager ->
            requestManager.load((program.giftData as MessageContent2).getPortraitUrl()).
                    placeholder(R.drawable.ic_account_pic_default).
                    circleCrop().into(content.head_line_pic)
        }

        // The whole view becomes visible on start and resume and invisible on pause, end and
        // cancel; each callback then hands control to LifecycleAdapter.
        scrollAnimator?.doOnUIPerform(object : LifecycleAdapter(lifecycle) {
            override fun onStart() {
                visibility = View.VISIBLE
                super.onStart()
            }

            override fun onResume() {
                visibility = View.VISIBLE
                super.onResume()
            }

            override fun onPause() {
                visibility = View.INVISIBLE
                super.onPause()
            }

            override fun onEnd() {
                visibility = View.INVISIBLE
                super.onEnd()
            }

            override fun onCancel() {
                visibility = View.INVISIBLE
                super.onCancel()
            }
        })
    }

    /**
     * Resume the animation
     */
    override fun handleResume() {
        scrollAnimator?.resume()
    }

    /**
     * Cancel the animation
     */
    override fun handleCancel() {
        scrollAnimator?.cancel()
    }

    companion object {
        /**
         * Duration in milliseconds, shared by both animators.
         */
        const val DURATION = 10 * 1000L
    }
}
