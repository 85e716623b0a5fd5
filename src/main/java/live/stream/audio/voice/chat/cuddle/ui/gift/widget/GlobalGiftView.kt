/*
 * Shows one queued broadcast banner at a time, either a global gift or a global text message, and
 * reports progress through the IVisualLifecycle given to handlePerform. handlePerform clears the
 * previous contents and branches on whether the program carries message content; both branches
 * fill the inflated layout, then run startAnimator to slide global_gift in from the right. When
 * that slide ends, the stored content decides what follows: gifts play the SVGA effect, whose
 * finish starts endAnimator, while messages start endAnimator after a 4000 ms delay. endAnimator
 * slides the banner out to the left, stops the pulse on tv_global_gift_go, hides the view and
 * calls onEnd or onCancel. The two content fields are read by the animators and onClick, so they
 * must be set before startAnimator finishes.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import fm.castbox.live.model.event.im.message.content.network.GlobalGiftContent
import fm.castbox.live.model.event.im.message.content.network.GlobalMsgContent
import fm.castbox.net.GsonUtil
import kotlinx.android.synthetic.main.live_global_gift_anim_view2.view.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone
import timber.log.Timber
import java.net.URL

/**
 * @Description: 全球礼物动画
 *
 */
@SuppressLint("ViewConstructor")
class GlobalGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : VisualShowLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Callbacks for the program being shown; replaced on every handlePerform and read by
     * endAnimator's listener when the banner leaves.
     */
    private var lifecycle: IVisualLifecycle? = null
    /**
     * Inflated once on first access without attaching, then added in init as the only child
     * filling this layout.
     */
    val content by lazy {
        LayoutInflater.from(context).inflate(R.layout.live_global_gift_anim_view2, this, false)
    }
    /**
     * Set only in the gift branch when the JSON parses; non-null makes startAnimator play the
     * effect and onClick prefer its room id.
     */
    private var globalGiftContent: GlobalGiftContent? = null
    /**
     * Set in startGlobalMessage; when globalGiftContent is null and this is non-null,
     * startAnimator schedules the delayed slide-out instead of playing the effect.
     */
    private var globalMsgContent: GlobalMsgContent? = null
    val parser: SVGAParser
    /**
     * Pulses tv_global_gift_go between 0.75 and 1.0 scale forever, 500 ms each way; started only
     * in the gift branch and cancelled when endAnimator ends or is cancelled, or on detach.
     */
    private val goAnimator by lazy {
        ValueAnimator.ofFloat(INIT_GIFT_COVER_SCALE, 1.0f).config(
            duration = 500,
            repeatCount = ValueAnimator.INFINITE,
            repeatMode = ValueAnimator.REVERSE,
            interpolator = AccelerateInterpolator()
        ).addValueListener {
            val progress = it.animatedValue as Float
            tv_global_gift_go?.scaleX = progress
            tv_global_gift_go?.scaleY = progress
        }.withListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                tv_global_gift_go?.scaleX = .75f
                tv_global_gift_go?.scaleY = .75f
            }
        })
    }
    /**
     * Slides global_gift from its own width to 0 in 500 ms. The width is read once, when this lazy
     * value is first used, so later size changes do not move the start offset; a width of 600 px
     * starts the view 600 px to the right.
     */
    private val startAnimator by lazy {
        val animator = ObjectAnimator.ofFloat(global_gift, "translationX", global_gift.width.toFloat(), 0f)
        AnimatorSet().config(
            duration = 500,
            interpolator = AccelerateInterpolator()
        ).playTogether(animator).withListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // Moves content off to the right and only then shows this view, which
                // handlePerform left invisible.
                content?.translationX = global_gift.width.toFloat()
                setVisibility(View.VISIBLE)
            }

            // Chooses the next step from the stored contents: gift data plays the effect and
            // selects tv_content 600 ms later; otherwise message data holds the banner 4000 ms
            // before endAnimator; with neither, the effect still plays, which covers the gift
            // branch when its JSON was empty or unparsable.
            override fun onAnimationEnd(animation: Animator) {
                globalGiftContent?.apply {
                    svg_global_gift2.startAnimation()
                    postDelayed({
                        tv_content?.isSelected = true
                    }, 600)
                }?: run {
                    globalMsgContent?.apply {
                        // The delay stays on the shared endAnimator, which is why the gift branch
                        // resets it to 0 before starting.
                        endAnimator.startDelay = 4000
                        endAnimator.start()
                    } ?: svg_global_gift2.startAnimation()
                }
            }
        })
    }
    /**
     * Slides global_gift from 0 to minus its width, off the left edge, in 500 ms; like
     * startAnimator, the width is captured once on first use. End and cancel both stop goAnimator
     * and hide the view, differing only in the lifecycle callback.
     */
    private val endAnimator by lazy {
        val animator = ObjectAnimator.ofFloat(global_gift, "translationX", 0f, -global_gift.width.toFloat())
        AnimatorSet().config(
            duration = 500,
            interpolator = AccelerateInterpolator()
        ).playTogether(animator).withListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                goAnimator?.cancel()
                lifecycle?.onEnd()
                setVisibility(View.INVISIBLE)
            }

            override fun onAnimationCancel(animation: Animator) {
                goAnimator?.cancel()
                lifecycle?.onCancel()
                setVisibility(View.INVISIBLE)
            }
        })
    }
    private var glideLoadCoverUtils: GlideLoadCoverUtils? = null

    init {
        parser = SVGAParser(context)
        glideLoadCoverUtils = GlideLoadCoverUtils()
        addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        // The whole banner is the click target; see onClick.
        content.setOnClickListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Timber.d("global gift view onAttachedToWindow")
    }

    /**
     * Pause and resume are no-ops; running animators are not paused or resumed by this view.
     */
    override fun handleResume() {
    }

    override fun handlePause() {
    }

    /**
     * Entry point for each program. Clearing both content fields first keeps data from a previous
     * banner from steering startAnimator or onClick; message content wins when present, otherwise
     * the gift effect plays.
     */
    override fun handlePerform(program: Program, lifecycle: IVisualLifecycle) {
        this.lifecycle = lifecycle
        this.globalGiftContent = null
        this.globalMsgContent = null
        setVisibility(View.INVISIBLE)

        if(program.giftData.globalMsgContent() != null) {
            playGlobalMessage(program, lifecycle)
            }
        else playGlobalGiftEffect(program, lifecycle)
    }

    /**
     * Message branch: loads the sender portrait and the type icon, then calls startGlobalMessage
     * once whether the icon loads or fails, so the banner shows either way. A URL ending in .svga
     * is decoded and animated in ivType; anything else goes through Glide. An exception here, such
     * as a malformed URL from the URL constructor, ends the program through onEnd after onReady
     * was already reported.
     */
    @SuppressLint("CheckResult")
    private fun playGlobalMessage(program: Program, lifecycle: IVisualLifecycle) {
        try {
            clGlobalGif.setVisibleOrGone(false)
            clGlobalMsg.setVisibleOrGone(true)
            lifecycle.onReady()
            setVisibility(View.INVISIBLE)
            val data = program.giftData.globalMsgContent()
            data?.let {
                glideLoadCoverUtils?.loadCircleCover(context, data.sender()?.portraitUrl, R.drawable.ic_account_pic_default, ivGlobalMsgPhoto)
                if (data.svgaUrl()?.endsWith(".svga") == true) {
                    parser.decodeFromURL(URL(data.svgaUrl()), object : SVGAParser.ParseCallback {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
                            ivType.setImageDrawable(drawable)
                            ivType.startAnimation()
                            startGlobalMessage(program, lifecycle)
                        }

                        override fun onError() {
                            startGlobalMessage(program, lifecycle)
                        }
                    })
                } else {
                    glideLoadCoverUtils?.loadCover(context, ivType, data.svgaUrl(), requestListener = object : RequestListener<Drawable> {
                        // Both callbacks return true, which tells Glide the result was handled so
                        // it does not update the target itself; onResourceReady sets the drawable
                        // on ivType directly.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            startGlobalMessage(program, lifecycle)
                            return true
                        }
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            ivType.setImageDrawable(resource)
                            startGlobalMessage(program, lifecycle)
                            return true
                        }
                    })
                }
            }
        } catch (e:Exception){
            lifecycle.onEnd()
        }
    }

    /**
     * Fills the message views and starts the slide-in. A level above 0 shows the badge and passes
     * the number as the drawable level of its background and icon; level 12 sets both to 12 and
     * formats live_user_level with "12". A missing sender gives 0, hiding the badge while keeping
     * its space.
     */
    @SuppressLint("SetTextI18n")
    private fun startGlobalMessage(program: Program, lifecycle: IVisualLifecycle){
        val data = program.giftData.globalMsgContent()
        data?.let {
            glideLoadCoverUtils?.loadCircleCover(context, data.sender()?.portraitUrl, R.drawable.ic_account_pic_default, ivGlobalMsgPhoto)
            tvName?.text = data.sender()?.name
            val level = data.sender()?.userLevel ?: 0
            if(level > 0) {
                llLevel.visibility = View.VISIBLE
                llLevel.background?.level = level
                ivLevelPic.drawable?.level = level
                tvLevelText.text = context?.getString(R.string.live_user_level, level.toString())
            }else {
                llLevel.visibility = View.INVISIBLE
            }
            tvContent?.text = data.text()
            // Stored only after the views are filled, so startAnimator's end listener takes the
            // message path.
            globalMsgContent = data
        }
        // Posted to the view's queue, so the slide-in and onStart run on the UI thread after the
        // current callback returns.
        this@GlobalGiftView.post {
            startAnimator.start()
            lifecycle.onStart()
        }
    }

    /**
     * Gift branch: decodes the bundled global_gift2 asset, fills gift, sender and receiver views
     * from the JSON, then starts the slide-in and the pulse while the effect rests on frame 1.
     * Playback begins when startAnimator ends, and its onFinished starts endAnimator. A decode
     * error or any throwable ends the program with the view hidden.
     */
    @SuppressLint("SetTextI18n")
    private fun playGlobalGiftEffect(program: Program, lifecycle: IVisualLifecycle) {
        clGlobalGif.setVisibleOrGone(true)
        clGlobalMsg.setVisibleOrGone(false)
        // Cleared here and set again 600 ms after the slide-in ends, so the selected state changes
        // once the banner is in place.
        tv_content?.isSelected = false
        try {
            parser.decodeFromAssets(
                "svga/global_gift2.svga",
                object : SVGAParser.ParseCallback {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        Timber.d("decodeFromAssets onComplete")
                        // If the view is no longer active when decoding finishes, it returns
                        // without any lifecycle callback.
                        if (!isActive()) return
                        val drawable = SVGADrawable(videoItem, SVGADynamicEntity())
                        val globalGiftJSON = program.giftData.globalGiftJson()
                        var globalGiftContent: GlobalGiftContent? = null
                        if (!TextUtils.isEmpty(globalGiftJSON)) {
                            // Malformed JSON yields null instead of throwing, leaving the gift
                            // views untouched.
                            globalGiftContent = try { GsonUtil.getInstance().fromJson(
                                globalGiftJSON,
                                GlobalGiftContent::class.java
                            ) } catch (e: Exception) { null }
                            // The text takes the gift product name first and the sender name
                            // second, in the argument order of live_global_gift_content.
                            globalGiftContent?.let { data ->
                                tv_content?.text = String.format(context.getString(R.string.live_global_gift_content), program.giftProduct.name, data.sender()?.name)
                                data.receiver()?.let {
                                    glideLoadCoverUtils?.loadCircleCover(
                                        context,
                                        it.portraitUrl,
                                        R.drawable.ic_account_pic_default,
                                        iv_global_gift
                                    )
                                    tv_global_gift_name?.text = it.name

                                    // Same level rule as the message branch: above 0 drives the
                                    // badge drawables' level and text, otherwise the badge is
                                    // hidden but keeps its space.
                                    if(it.userLevel > 0) {
                                        level_layout.visibility = View.VISIBLE
                                        level_layout.background?.level = it.userLevel
                                        level_layout.findViewById<ImageView>(R.id.level_pic).drawable?.level = it.userLevel
                                        level_layout.findViewById<TextView>(R.id.level_text).text = context?.getString(R.string.live_user_level, it.userLevel.toString())
                                    } else {
                                        level_layout.visibility = View.INVISIBLE
                                    }
                                }
                            }
                            // Written to the field, not the local, so startAnimator and onClick
                            // see the parsed content; stays null when the JSON was empty.
                            this@GlobalGiftView.globalGiftContent = globalGiftContent
                        }
                        // Reported even without parsed content, since the effect still plays.
                        lifecycle.onReady()
                        svg_global_gift2.setCallback(object : SVGACallback {
                            override fun onPause() {
                                lifecycle.onPause()
                            }

                            override fun onFinished() {
                                // A previous message banner may have left 4000 ms on the shared
                                // animator.
                                endAnimator.startDelay = 0
                                endAnimator.start()
                            }

                            override fun onRepeat() {
                            }

                            override fun onStep(frame: Int, percentage: Double) {

                            }
                        })
                        svg_global_gift2?.setImageDrawable(drawable)
                        // Keeps the last drawn frame after playback stops instead of clearing it,
                        // so the effect stays visible during the slide-out.
                        svg_global_gift2?.clearsAfterStop = false
                        // Shows frame 1 without playing, so the banner slides in with a still
                        // effect until startAnimator ends.
                        svg_global_gift2?.stepToFrame(1, false)
                        lifecycle.onStart()
                        goAnimator?.start()
                        startAnimator?.start()
                        // Logs an impression with the content's uid and gift id only when the JSON
                        // parsed and the parent is a VisualFeastLayout.
                        this@GlobalGiftView.globalGiftContent?.let {
                            if(parent is VisualFeastLayout){
                                (parent as VisualFeastLayout).mCastBoxEventLogger?.track("all_rm_broadcast_imp",it.uid().toString(),it.giftId().toString())
                            }
                        }
                    }

                    // Decode failure hides the view and ends the program without onReady or
                    // onStart.
                    override fun onError() {
                        Timber.d("decodeFromAssets onError")
                        visibility = INVISIBLE
                        lifecycle.onEnd()
                    }
                })
        } catch (throwable: Throwable) {
            visibility = INVISIBLE
            lifecycle.onEnd()
        }
    }

    /**
     * Opens the room from the gift content when present, otherwise from the message content;
     * nothing happens without a room id. Only gift banners log a click, under the same parent
     * condition as the impression.
     */
    override fun onClick(v: View?) {
        val id = if(globalGiftContent != null) {
            globalGiftContent?.roomId()
        } else {
            globalMsgContent?.roomId()
        }
        if(id != null) {
            AppRouter.openLiveRoom(id.toString(), "lv_global_gift")
            globalGiftContent?.let {
                if(parent is VisualFeastLayout){
                    (parent as VisualFeastLayout).mCastBoxEventLogger?.track("all_rm_broadcast_clk",it.uid().toString(),it.giftId().toString())
                }
            }
        }
    }

    /**
     * Stops every animator and drops its listeners. Cancelling before removing listeners lets a
     * running endAnimator still report onCancel and hide the view; reading the lazy properties
     * here also builds any animator not yet created.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        goAnimator?.let {
            it.cancel()
            it.removeAllListeners()
        }
        startAnimator?.let {
            it.cancel()
            it.removeAllListeners()
        }
        endAnimator?.let {
            it.cancel()
            it.removeAllListeners()
        }
        svg_global_gift2?.clearAnimation()
    }

    companion object {
        /**
         * Starting scale for the pulse on tv_global_gift_go.
         */
        const val INIT_GIFT_COVER_SCALE = 0.75f
    }

}
