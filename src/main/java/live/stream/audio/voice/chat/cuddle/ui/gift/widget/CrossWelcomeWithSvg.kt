/*
 * Plays a room welcome banner for one Program at a time, driven by the host's handlePerform,
 * handleResume and handleCancel calls and reported back through IVisualLifecycle. Most programs
 * get the inflated banner filled with the user's name and level or nobility styling, then a
 * slide-in followed by a delayed slide-out with fade. Gifts of category 4 with a resource URL
 * instead download an SVGA file, play it over the banner and end the lifecycle when the SVGA
 * finishes. The in and out animators are built once and shared by every play, so the current
 * animator is cancelled before each new program.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.log.Logger
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone
import java.net.URL

class CrossWelcomeWithSvg : VisualShowLayout {
    /**
     * Holds the animator of the current play so a new program, resume or cancel can reach it; null
     * until the first play.
     */
    var animator: Animator? = null
    /**
     * Inflated without attaching and added once in the constructor with explicit layout params;
     * every lookup for banner views goes through it.
     */
    val content: View by lazy {
        LayoutInflater.from(context).inflate(
            R.layout.live_welcome_anim_view,
            this, false
        )
    }
    /**
     * One parser per view, reused for every entrance-effect download.
     */
    val parser = SVGAParser(context)

    /**
     * Built on first use and reused by every later play, so the start offset content.width is read
     * only once; if the content has not been laid out yet the width is 0 and the slide starts in
     * place.
     */
    private val inAnimator: Animator by lazy {
        val displayAnimator =
            ObjectAnimator.ofFloat(content, "translationX", content.width.toFloat(), 0f)
        val alphaAnimator = ObjectAnimator.ofFloat(content, "alpha", 0.1f, 1f)
        val enterSet = AnimatorUtils.setup(
            AnimatorSet(),
            500L,
            interpolator = AccelerateInterpolator()
        )
        // The start listener puts the content into a visible, faint state as the enter set begins,
        // so a banner left faded to alpha 0 by the previous out animation is shown again.
        AnimatorUtils.withListener(AnimatorUtils.playTogether(enterSet, displayAnimator, alphaAnimator), object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                content.translationX = 0f
                content.alpha = 0.1f
                content.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Slides the content left by its own width, with 500L and 1000L passed to AnimatorUtils.setup;
     * like inAnimator, the width is captured once on first use.
     */
    private val outAnimator: Animator by lazy {
        val translationOutAnim =
            ObjectAnimator.ofFloat(content, "translationX", 0f, -content.width.toFloat())
        val bodyVisible = AnimatorUtils.setup(
            translationOutAnim,
            500L,
            1000L
        )
        // Alpha follows the animated fraction instead of a separate animator: at fraction 0.25 the
        // banner is at alpha 0.75, and it reaches 0 as the slide ends.
        AnimatorUtils.withUpdateListener(bodyVisible, object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                content.alpha = 1 - animation.animatedFraction
            }
        })
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Every constructor ends here, where the inflated content is attached filling the parent, with
     * gravity start and vertically centered.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL)
        addView(content, layoutParams)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.log("banner gift view onAttachedToWindow")
    }

    override fun handlePerform(program: Program, lifecycle: IVisualLifecycle) {
        // The shared in and out animators may still be running from the previous program;
        // cancelling the old set before reusing them stops it from driving content mid-play.
        if (animator != null) {
            if (animator?.isStarted == true || animator?.isRunning == true) {
                animator?.cancel()
            }
        }
        // Sent before the branch, so both paths report onPrepare; the SVGA path sends it again
        // once parsing completes.
        lifecycle.onPrepare()
        // Category 4 gifts with a resource play their SVGA entrance effect instead
        if (program.giftProduct.category == 4 && !program.giftProduct.resUrl.isNullOrEmpty()) {
            playEntranceEffect(program, lifecycle)
            return
        } else {
            // Restores full opacity, since the out animation of an earlier play leaves alpha at 0.
            content.alpha = 1f
        }
        // Names longer than 15 characters are shortened with "..." before their last character
        val userName = if ((program.giftData.user?.name?.length ?: 0) > 15)
            program.giftData.user?.name?.replaceRange(15, program.giftData.user!!.name.length - 1, "...") else program.giftData.user?.name
        // Only one of the two banner styles is shown: a lordLevel above 0 picks the nobility
        // layout and hides the plain one, and a null user counts as level 0.
        content.findViewById<FrameLayout>(R.id.flContent).setVisibleOrGone(
            (program.giftData.user?.lordLevel ?: 0) <= 0)
        content.findViewById<RelativeLayout>(R.id.rlNobility).setVisibleOrGone(
            (program.giftData.user?.lordLevel ?: 0) > 0)

        if ((program.giftData.user?.lordLevel ?: 0) > 0) {
            content.findViewById<TextView>(R.id.nobility_user_name).text = userName
            setNobilityLayout(program.giftData?.user)
        }else{
            setStyleByLevel(program.giftData?.user)
            content.findViewById<TextView>(R.id.newUserHint).text = userName
        }
        // Hides the SVGA view, which a previous entrance-effect play leaves visible.
        findViewById<SVGAImageView>(R.id.svgaImageView).setVisibility(View.GONE)

        // The whole layout becomes visible when the sequence starts and invisible when it ends,
        // each set before calling the adapter's own onStart or onEnd.
        animator = AnimatorUtils.bindLifecycle(AnimatorUtils.playSequentially(AnimatorSet(), inAnimator, outAnimator), object: LifecycleAdapter(lifecycle) {
            override fun onStart() {
                setVisibility(View.VISIBLE)
                super.onStart()
            }

            override fun onEnd() {
                setVisibility(View.INVISIBLE)
                super.onEnd()
            }
        } )
    }

    /**
     * Downloads the SVGA from resUrl and, on success, plays it with the banner sliding in behind
     * it. The lifecycle is ended by the SVGA finishing, by a parse error or by an exception thrown
     * while starting the parse, and each of these hides the view and calls onEnd.
     */
    private fun playEntranceEffect(program: Program, lifecycle: IVisualLifecycle) {
        try {
            parser.parse(
                URL(program.giftProduct.resUrl), object : SVGAParser.ParseCallback {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // An empty SVGADynamicEntity means the file plays with no runtime
                        // replacement of its images or text.
                        val d1 = SVGADrawable(videoItem, SVGADynamicEntity())
                        lifecycle.onPrepare()
                        // The callback is set before startAnimation so it is attached for the
                        // whole run; onFinished is where this path ends the lifecycle, since the
                        // animator bound below gets no lifecycle adapter.
                        findViewById<SVGAImageView>(R.id.svgaImageView).callback = object : SVGACallback {
                            override fun onStep(frame: Int, percentage: Double) {
                            }

                            override fun onFinished() {
                                setVisibility(View.INVISIBLE)
                                lifecycle.onEnd()
                            }

                            override fun onRepeat() {
                            }

                            override fun onPause() {
                                lifecycle.onPause()
                            }
                        }
                        findViewById<SVGAImageView>(R.id.svgaImageView).setImageDrawable(d1)
                        findViewById<SVGAImageView>(R.id.svgaImageView).startAnimation()
                        findViewById<SVGAImageView>(R.id.svgaImageView).visibility = View.VISIBLE
                        visibility = View.VISIBLE
                        lifecycle.onStart()
                        // Same name shortening and layout choice as handlePerform, applied after
                        // playback has started.
                        val userName = if ((program.giftData.user?.name?.length ?: 0) > 15
                        )
                            program.giftData.user
                                ?.name?.replaceRange(15, program.giftData.user!!.name.length - 1, "...")
                                else program.giftData.user?.name
                        content.findViewById<FrameLayout>(R.id.flContent).setVisibleOrGone(
                            (program.giftData.user?.lordLevel ?: 0) <= 0
                        )
                        content.findViewById<RelativeLayout>(R.id.rlNobility)
                            .setVisibleOrGone(
                                (program.giftData.user?.lordLevel ?: 0) > 0
                            )

                        if ((program.giftData.user?.lordLevel ?: 0) > 0) {
                            content.findViewById<TextView>(R.id.nobility_user_name).text =
                                userName
                            setNobilityLayout(program.giftData?.user)
                        } else {
                          setStyleByLevel(program.giftData?.user)
                            content.findViewById<TextView>(R.id.newUserHint).text = userName
                        }
                        // Only the slide-in runs here; the banner stays until the SVGA finishes
                        // rather than sliding out, and no lifecycle adapter is passed for this
                        // animator.
                        animator = AnimatorUtils.bindLifecycle(
                            AnimatorUtils.playSequentially(AnimatorSet(), inAnimator))

                    }

                    // A failed download or parse hides the view and ends the lifecycle so the
                    // program still completes.
                    override fun onError() {
                        Logger.log("onError")
                        setVisibility(View.INVISIBLE)
                        lifecycle.onEnd()
                    }
                })
        } catch (e: Throwable) {
            // Reached for anything thrown synchronously while starting the parse, such as a
            // malformed resUrl rejected by URL.
            Logger.logError(e, "loadAnimation")
            visibility = View.INVISIBLE
            lifecycle.onEnd()

        }
    }

    /**
     * Styles the plain banner from userLevel, and leaves the views as they were for a null user.
     * Level drawables receive userLevel through setLevel, so their look can follow the number.
     */
    fun setStyleByLevel(userInfo: LiveUserInfo?) {
        if (userInfo == null) return
        content.findViewById<ImageView>(R.id.iv_vip).setVisibleOrGone(userInfo.isVip)
        content.findViewById<LinearLayout>(R.id.level_layout).setVisibleOrGone(userInfo.userLevel > 0)
        content.findViewById<ImageView>(R.id.level_pic).drawable?.setLevel(userInfo.userLevel)
        content.findViewById<LinearLayout>(R.id.level_layout).background.setLevel(userInfo.userLevel)
        content.findViewById<TextView>(R.id.level_text).text =
            context?.getString(R.string.live_user_level, userInfo.userLevel.toString())
        // At 50 and above the gradient view replaces the llBg background; below 50, for example at
        // level 30, the gradient view is gone and llBg gets user_level_welcome_bg at level 30.
        content.findViewById<LinearGradientView>(R.id.lgView).setVisibleOrGone(userInfo.userLevel >= 50)
        if(userInfo.userLevel >= 50){
            content.findViewById<LinearGradientView>(R.id.lgView).setLevel(userInfo.userLevel)
            content.findViewById<LinearLayout>(R.id.llBg).background = null
        }else{
            // setBackgroundResource creates a fresh drawable, so its level has to be set
            // afterwards, not before.
            content.findViewById<LinearLayout>(R.id.llBg).setBackgroundResource(R.drawable.user_level_welcome_bg)
            content.findViewById<LinearLayout>(R.id.llBg).background.setLevel(userInfo.userLevel)
        }
    }

    /**
     * Styles the nobility banner; like setStyleByLevel it does nothing for a null user.
     */
    fun setNobilityLayout(userInfo: LiveUserInfo?) {
        if (userInfo == null) return
        content.findViewById<ImageView>(R.id.ivNobilityVip).setVisibleOrGone(userInfo.isVip)
        content.findViewById<View>(R.id.nobility_user_layout).setVisibleOrGone(userInfo.userLevel > 0)
        // Looked up again by the chatroom module's R id; the level picture, background and text
        // each take userLevel the same way as in the plain banner.
        content.findViewById<LinearLayout>(
            live.stream.audio.voice.chat.cuddle.chatroom.R.id.nobility_user_layout
        ).let {
            (it.findViewById<View>(live.stream.audio.voice.chat.cuddle.chatroom.R.id.level_pic) as ImageView).drawable?.setLevel(userInfo.userLevel)
            it.background?.setLevel(userInfo.userLevel)
            (it.findViewById<View>(live.stream.audio.voice.chat.cuddle.chatroom.R.id.level_text) as TextView).text =
                context?.getString(R.string.live_user_level, userInfo.userLevel.toString())
        }

        // lordLevel 1 to 5 each pick a matching left image, right image and background; any other
        // value leaves the three images from the previous banner in place.
        when (userInfo.lordLevel) {
            1 -> {
                content.findViewById<ImageView>(R.id.ivNoble).setImageResource(R.drawable.ic_noble_knight_welcome)
                content.findViewById<ImageView>(R.id.ivNobleRight).setImageResource(R.drawable.ic_noble_knight_welcome_right)
                content.findViewById<ImageView>(R.id.ivWelcomeBg).setImageResource(R.drawable.user_level_welcome_noble_knight_bg)
            }
            2 -> {
                content.findViewById<ImageView>(R.id.ivNoble).setImageResource(R.drawable.ic_noble_baron_welcome)
                content.findViewById<ImageView>(R.id.ivNobleRight).setImageResource(R.drawable.ic_noble_baron_welcome_right)
                content.findViewById<ImageView>(R.id.ivWelcomeBg).setImageResource(R.drawable.user_level_welcome_noble_baron_bg)
            }
            3 -> {
                content.findViewById<ImageView>(R.id.ivNoble).setImageResource(R.drawable.ic_noble_viscount_welcome)
                content.findViewById<ImageView>(R.id.ivNobleRight).setImageResource(R.drawable.ic_noble_viscount_welcome_right)
                content.findViewById<ImageView>(R.id.ivWelcomeBg).setImageResource(R.drawable.user_level_welcome_noble_viscount_bg)
            }
            4 -> {
                content.findViewById<ImageView>(R.id.ivNoble).setImageResource(R.drawable.ic_noble_count_welcome)
                content.findViewById<ImageView>(R.id.ivNobleRight).setImageResource(R.drawable.ic_noble_count_welcome_right)
                content.findViewById<ImageView>(R.id.ivWelcomeBg).setImageResource(R.drawable.user_level_welcome_noble_count_bg)
            }
            5 -> {
                content.findViewById<ImageView>(R.id.ivNoble).setImageResource(R.drawable.ic_noble_marquis_welcome)
                content.findViewById<ImageView>(R.id.ivNobleRight).setImageResource(R.drawable.ic_noble_marquis_welcome_right)
                content.findViewById<ImageView>(R.id.ivWelcomeBg).setImageResource(R.drawable.user_level_welcome_noble_marquis_bg)
            }
            else -> {
            }
        }
    }

    /**
     * Resumes only the view animator; SVGA playback is not touched here.
     */
    override fun handleResume() {
        animator?.resume()
    }

    /**
     * The animator is cancelled whichever path started it, and the SVGA callback is cleared before
     * stopping so it no longer reaches the lifecycle.
     */
    override fun handleCancel() {
        animator?.cancel()
        findViewById<SVGAImageView>(R.id.svgaImageView).callback = null
        findViewById<SVGAImageView>(R.id.svgaImageView).stopAnimation()
    }
}
