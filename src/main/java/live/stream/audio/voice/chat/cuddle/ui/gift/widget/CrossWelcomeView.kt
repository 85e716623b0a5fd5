/*
 * Shows a welcome banner for a user, driven by a Program passed to handlePerform, with progress
 * reported back through an IVisualLifecycle. When the gift product has category 4 and a non-empty
 * resUrl, an SVGA effect is parsed from that URL and played in svgaImageView while the banner text
 * slides in. Otherwise the inflated content slides in from the right, waits, and slides out to the
 * left. In both cases the name is shortened, and the plain or nobility layout is chosen by
 * lordLevel and then styled. The running animation is kept in animator so that a new program,
 * resume or cancel acts on it.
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

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import timber.log.Timber

import fm.castbox.live.model.data.info.LiveUserInfo

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone

import java.net.URL

/**
 * Holds one inflated banner view, added once in init and refilled from the program's user info on
 * every handlePerform call.
 */
class CrossWelcomeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : VisualShowLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching so that init can add it with its own layout params.
     */
    val content: View by lazy { LayoutInflater.from(context).inflate(R.layout.live_welcome_anim_view, this, false) }

    /**
     * Built on first use, so the start offset is content.width at that moment and stays fixed for
     * every later run.
     */
    private val inAnimator: Animator by lazy {
        val displayAnimator =
            ObjectAnimator.ofFloat(content, "translationX", content.width.toFloat(), 0f)
        val alphaAnimator = ObjectAnimator.ofFloat(content, "alpha", 0.1f, 1.0f)
        val animator = AnimatorSet()
        animator.setupAnimator(duration = 500,
            interpolator = AccelerateInterpolator()
        ).playTogether(
            displayAnimator,
            alphaAnimator
        ).withListener(object : AnimatorListenerAdapter() {
            // Makes the content visible at low alpha as the set begins, so it does not flash at
            // full opacity before the first frame.
            override fun onAnimationStart(animation: Animator) {
                content.translationX = 0f
                content.alpha = 0.1f
                content.visibility = View.VISIBLE
            }
        })
    }

    /**
     * After a 1000 ms hold, moves the content one width to the left over 500 ms.
     */
    private val outAnimator: Animator by lazy {
        val translation =
            ObjectAnimator.ofFloat(content, "translationX", 0f, -content.width.toFloat())
        translation.setupAnimator(duration = 500,startDelay = 1000)
            .withUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    // Alpha falls as the slide progresses: at animatedFraction 0.25 the alpha is
                    // 0.75, and at 1 the content is fully transparent.
                    content.alpha = 1f - (animation.animatedFraction)
                }
            })
    }

    /**
     * The sequence for the current program; handleResume and handleCancel act only on this
     * reference.
     */
    var animator: Animator? = null

    /**
     * A single parser is reused for every entrance effect this view plays.
     */
    val parser = SVGAParser(context)
    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        addView(content, params)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Timber.d("banner gift view onAttachedToWindow")
    }

    override fun handlePerform(program: Program, lifecycle: IVisualLifecycle) {
        // Stops any previous sequence so its listeners cannot end or hide the banner for the new
        // program.
        if (animator?.isStarted == true || animator?.isRunning == true) {
            animator?.cancel()
        }
        lifecycle.reset()
       // Category 4 with a resource URL takes the SVGA path; a null or empty resUrl falls back to
       // the text banner.
       if(program.giftProduct.category == 4 && !program.giftProduct.resUrl.isNullOrEmpty() ){
           playEntranceEffect(program,lifecycle)
       }else{
           content.alpha = 1f
           // Names over 15 characters keep their first 15 characters, then "...", then the last
           // character, so "ABCDEFGHIJKLMNOPQRST" becomes "ABCDEFGHIJKLMNO...T". A missing name
           // has length 0 and stays null.
           val userName = if ( (program.giftData?.userInfo?.name?.length?:0) > 15){
               program.giftData?.userInfo?.name?.replaceRange(15,(program.giftData?.userInfo?.name!!.length-1),"...")?.toString()
           }else{
               program.giftData?.userInfo?.name
           }
           // A missing user or lordLevel counts as 0, which shows the base layout; exactly one of
           // the two layouts is visible.
           val isShowBaseWelcome = (program.giftData?.userInfo?.lordLevel?:0)<=0
           content.findViewById<FrameLayout>(R.id.flContent).setVisibleOrGone(isShowBaseWelcome)
           val isShowNobilityWelcome = (program.giftData?.userInfo?.lordLevel?:0)>0
           content.findViewById<RelativeLayout>(R.id.rlNobility).setVisibleOrGone(isShowNobilityWelcome)
           if ((program.giftData?.userInfo?.lordLevel?:0) > 0){
               content.findViewById<TextView>(R.id.nobility_user_name).text = userName
               setNobilityLayout(program.giftData?.userInfo)
           }else{
               setStyleByLevel(program.giftData?.userInfo)
               content.findViewById<TextView>(R.id.newUserHint).text = userName
           }

           // Hides the SVGA view so a frame left over from an earlier entrance effect does not
           // show behind the text banner.
           findViewById<SVGAImageView>(R.id.svgaImageView).visibility = View.GONE
           // typed as Animator so the extension is used instead of AnimatorSet's own method
           animator = (AnimatorSet() as Animator).playSequentially(inAnimator, outAnimator)
                   .withLifecycle(object : LifecycleAdapter(lifecycle) {
                       // Shows the whole view before passing the start on to LifecycleAdapter.
                       override fun onStart() {
                           visibility = View.VISIBLE
                           super.onStart()
                       }

                       // Hides the view again when the sequence ends, before passing the end on.
                       override fun onEnd() {
                           visibility = View.INVISIBLE
                           super.onEnd()
                       }
                   })
       }
    }

    /**
     * Parsing runs through a callback, so the lifecycle is started only once the SVGA is ready.
     * Each failure path hides the view and calls lifecycle.onEnd so that the program still
     * finishes.
     */
    private fun playEntranceEffect(program: Program, lifecycle: IVisualLifecycle){
        try {
            // The URL constructor throws on a malformed resUrl, and that error is handled by the
            // catch below.
            parser.parse(URL(program.giftProduct.resUrl), object :
                SVGAParser.ParseCallback {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable =
                        SVGADrawable(videoItem, SVGADynamicEntity())
                    // Resets again because the callback may arrive well after handlePerform has
                    // already reset the lifecycle.
                    lifecycle.reset()
                    findViewById<SVGAImageView>(R.id.svgaImageView).setCallback(
                        object : SVGACallback {
                            // Completion of the SVGA playback, not of the animator, is what ends
                            // this program.
                            override fun onFinished() {
                                this@CrossWelcomeView.visibility = View.INVISIBLE
                                lifecycle.onEnd()
                            }

                            override fun onPause() {
                                lifecycle.onPlay()
                            }

                            override fun onStep(
                                i: Int,
                                d: Double
                            ) {
                            }

                            override fun onRepeat() {
                            }

                        })

                    findViewById<SVGAImageView>(R.id.svgaImageView).setImageDrawable(
                        drawable
                    )
                    findViewById<SVGAImageView>(R.id.svgaImageView).startAnimation()
                    findViewById<SVGAImageView>(R.id.svgaImageView).visibility = View.VISIBLE
                    // The view is shown and the lifecycle is started only after playback has
                    // begun.
                    this@CrossWelcomeView.visibility = View.VISIBLE
                    lifecycle.onStart()

                    // Same name shortening and layout choice as the text-banner path in
                    // handlePerform.
                    val userName = if ( (program.giftData?.userInfo?.name?.length?:0) > 15){
                        program.giftData?.userInfo?.name?.replaceRange(15,(program.giftData?.userInfo?.name!!.length-1),"...")?.toString()
                    }else{
                        program.giftData?.userInfo?.name
                    }
                    val isShowBaseWelcome = (program.giftData?.userInfo?.lordLevel?:0)<=0
                    content.findViewById<FrameLayout>(R.id.flContent).setVisibleOrGone(isShowBaseWelcome)
                    val isShowNobilityWelcome = (program.giftData?.userInfo?.lordLevel?:0)>0
                    content.findViewById<RelativeLayout>(R.id.rlNobility).setVisibleOrGone(isShowNobilityWelcome)
                    if ((program.giftData?.userInfo?.lordLevel?:0) > 0){
                        content.findViewById<TextView>(R.id.nobility_user_name).text = userName
                        setNobilityLayout(program.giftData?.userInfo)
                    }else{
                        setStyleByLevel(program.giftData?.userInfo)
                        content.findViewById<TextView>(R.id.newUserHint).text = userName
                    }


                    // Only the slide-in is sequenced here, so the text stays on screen until the
                    // SVGA callback hides the view.
                    animator = (AnimatorSet() as Animator).playSequentially(inAnimator).withLifecycle()
                }

                // A parse failure is handled the same way as the catch below.
                override fun onError() {
                    Timber.d("onError")
                    this@CrossWelcomeView .visibility = View.INVISIBLE
                    lifecycle.onEnd()
                }
            })
        }catch (e:Throwable){
            Timber.d(e, "loadAnimation")
            this@CrossWelcomeView .visibility = View.INVISIBLE
            lifecycle.onEnd()
        }

    }

    /**
     * A null info returns early and leaves the previous user's styling in place.
     */
    fun setStyleByLevel(info: LiveUserInfo?){
        info?: return
        content.findViewById<ImageView>(R.id.iv_vip).setVisibleOrGone(info.isVip)
        content.findViewById<LinearLayout>(R.id.level_layout).setVisibleOrGone(info.userLevel > 0)

        // The drawable level selects the badge and background variant for the user level; a level
        // of 0 also hides level_layout.
        content.findViewById<ImageView>(R.id.level_pic).drawable?.level = info.userLevel
        content.findViewById<LinearLayout>(R.id.level_layout).background.level = info.userLevel
        content.findViewById<TextView>(R.id.level_text).text = context?.getString(R.string.live_user_level, info.userLevel.toString())

        // Level 50 and above uses the gradient view and clears llBg's background. Below 50, for
        // example level 30, llBg gets user_level_welcome_bg with level 30.
        content.findViewById<LinearGradientView>(R.id.lgView).setVisibleOrGone(info.userLevel >= 50)
        if(info.userLevel >= 50){
            content.findViewById<LinearGradientView>(R.id.lgView).setLevel(info.userLevel)
            content.findViewById<LinearLayout>(R.id.llBg).background = null
        }else{
            content.findViewById<LinearLayout>(R.id.llBg).setBackgroundResource(R.drawable.user_level_welcome_bg)
            // Called after setBackgroundResource so the level applies to the new drawable.
            content.findViewById<LinearLayout>(R.id.llBg).background.level = info.userLevel

        }
    }

    /**
     * Styles the nobility layout. A null info returns early, leaving the previous user's styling
     * in place.
     */
    fun setNobilityLayout(info: LiveUserInfo?) {
        info?: return

        content.findViewById<ImageView>(R.id.ivNobilityVip).setVisibleOrGone(info.isVip)

        content.findViewById<View>(R.id.nobility_user_layout).setVisibleOrGone(info.userLevel > 0)
        // Looks up the ids through the chatroom module's R class, while the visibility call above
        // uses this module's R.
        val userLevelPart = content.findViewById<LinearLayout>(live.stream.audio.voice.chat.cuddle.chatroom.R.id.nobility_user_layout)
        userLevelPart.findViewById<ImageView>(live.stream.audio.voice.chat.cuddle.chatroom.R.id.level_pic).drawable?.level = info.userLevel
        userLevelPart.background?.level = info.userLevel
        userLevelPart.findViewById<TextView>(live.stream.audio.voice.chat.cuddle.chatroom.R.id.level_text).text = context?.getString(R.string.live_user_level, info.userLevel.toString())

        // Only lordLevel values 1 to 5 set images. Any other value keeps whatever images the
        // previous program set.
        when (info.lordLevel) {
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
        }
    }



    override fun handleResume() {
        // Resumes only the animator; SVGA playback is not touched here.
        animator?.resume()
    }

    /**
     * Cancels only the animator; it does not stop SVGA playback or change visibility.
     */
    override fun handleCancel() {
        animator?.cancel()
    }
}
