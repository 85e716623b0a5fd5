/*
 * Plays a global-gift SVGA animation in one visual-show slot and makes it clickable to open the
 * gift's live room. handlePerform passes each Program to playGlobalGiftEffect. That method decodes
 * a bundled SVGA asset and, in the parser callback, parses the program's gift JSON into a
 * GlobalGiftContent. It draws that into GlobalGiftContentView, captures it as a bitmap and injects
 * it, with the gift product image, into the animation's dynamic layers. The IVisualLifecycle gets
 * prepare and start when playback begins, pause when the animation pauses, and finish on
 * completion, decode error or thrown exception. globalGiftContent is shared between the callback
 * and onClick, so clicks and impression logs act only on the latest successful parse.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import fm.castbox.live.model.event.im.message.content.network.GlobalGiftContent
import fm.castbox.net.GsonUtil
import kotlinx.android.synthetic.main.live_global_gift_anim_view2.view.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.ui.widget.GlobalGiftContentView
import live.stream.audio.voice.chat.cuddle.util.AssetBitmapLoader

class GlobalGiftView2(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    VisualShowLayout(context, attrs, defStyleAttr), View.OnClickListener {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflated with attachToRoot false so the init block can add it with its own full-size
     * LayoutParams; init forces this lazy value during construction.
     */
    val content: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.live_global_gift_anim_view2, this, false)
    }

    /**
     * Never added to the view hierarchy here; it only lays out gift text so it can be captured as
     * a bitmap for the animation.
     */
    val globalGiftContentView: GlobalGiftContentView by lazy {
        GlobalGiftContentView(context)
    }

    val parser = SVGAParser(context)

    /**
     * Null until a gift JSON parse succeeds, and reset at every decode completion; onClick and the
     * impression log read it.
     */
    private var globalGiftContent: GlobalGiftContent? = null

    init {
        with(content) {
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER_VERTICAL or Gravity.START
            )
            addView(this, lp)
            // A click anywhere on the inflated content goes to onClick.
            setOnClickListener(this@GlobalGiftView2)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        timber.log.Timber.d("global gift view onAttachedToWindow")
    }

    override fun handlePause() {

    }

    override fun handleResume() {

    }

    override fun handlePerform(program: Program, lifecycle: IVisualLifecycle) {
        playGlobalGiftEffect(program, lifecycle)
    }

    /**
     * Any failure path hides the view and calls lifecycle.finish.
     */
    private fun playGlobalGiftEffect(item: Program, lifecycle: IVisualLifecycle) {
        try {
            parser.decodeFromAssets("svga/global_gift.svga", object : SVGAParser.ParseCallback {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    timber.log.Timber.d("decodeFromAssets onComplete")
                    val dy = SVGADynamicEntity()
                    val drawable = SVGADrawable(videoItem, dy)
                    // Null jsonContent becomes an empty string so the check below skips parsing;
                    // the animation then plays with no dynamic layers, no impression log and a
                    // click that does nothing.
                    val fireBaseGiftContent = item.giftData.jsonContent ?: ""
                    // Cleared before parsing so a failed or empty parse cannot leave the previous
                    // gift clickable.
                    this@GlobalGiftView2.globalGiftContent = null
                    if (!TextUtils.isEmpty(fireBaseGiftContent)) try {
                        val gson = GsonUtil.JsonConverter.getInstance()
                        val globalGiftObj = gson.fromJson(
                            fireBaseGiftContent, GlobalGiftContent::class.java
                        )

                        // setData must run before the bitmap capture below, so the captured text
                        // shows this gift.
                        globalGiftContentView.setData(globalGiftObj)
                        this@GlobalGiftView2.globalGiftContent = globalGiftObj

                        // Fill the animation's gift image and text layers
                        dy.setDynamicImage(
                            item.giftProduct.resUrl, "img_72"
                        )
                        // The ?.let skips the text layer when no bitmap comes back, leaving only
                        // the product image layer set.
                        AssetBitmapLoader.captureBitmap(globalGiftContentView as? LinearLayout)
                            ?.let { bitmap ->
                                dy.setDynamicImage(
                                    bitmap, "wenzi"
                                )
                            }
                    } catch (e: Exception) {
                        // A parse or render failure is only logged and the animation still plays;
                        // if it happened before globalGiftContent was assigned, the field stays
                        // null.
                        timber.log.Timber.d(e, "global gift content parse failed")
                    }


                    // prepare is called before the animation starts and start after it becomes
                    // visible, matching the callback's later pause and finish.
                    lifecycle.prepare()
                    svg_global_gift2.callback = object : SVGACallback {
                        override fun onFinished() {
                            // Hidden before finish is reported so the view is already invisible
                            // when the lifecycle ends.
                            setVisibility(View.INVISIBLE)
                            lifecycle.finish()
                        }

                        override fun onPause() {
                            lifecycle.pause()
                        }

                        override fun onStep(frame: Int, percentage: Double) {

                        }

                        override fun onRepeat() {

                        }

                    }
                    svg_global_gift2.setImageDrawable(drawable)
                    svg_global_gift2.startAnimation()
                    setVisibility(View.VISIBLE)
                    lifecycle.start()
                    // Copied to a local val so the smart cast to non-null works on the mutable
                    // property.
                    val giftContentLocal = this@GlobalGiftView2.globalGiftContent
                    val engineParent = parent
                    if (giftContentLocal != null) {
                        if (engineParent is VisualFeastLayout) {
                            engineParent.mCastBoxEventLogger?.log(
                                "all_rm_broadcast_imp",
                                giftContentLocal.giftId().toString(),
                                giftContentLocal.uid().toString()
                            )
                        }
                    }
                }

                // A decode failure ends the lifecycle without prepare or start having been called.
                override fun onError() {
                    timber.log.Timber.d("decodeFromAssets onError")
                    setVisibility(View.INVISIBLE)
                    lifecycle.finish()
                }
            })

        } catch (e: Throwable) {
            setVisibility(View.INVISIBLE)
            lifecycle.finish()
        }
    }

    /**
     * Before any successful parse globalGiftContent is null and a click does nothing.
     */
    override fun onClick(v: View?) {
        globalGiftContent?.let {
            AppRouter.openLiveRoom(it.roomId().toString(), "lv_global_gift")
            val engineParent = parent
            if (engineParent is VisualFeastLayout) {
                engineParent.mCastBoxEventLogger?.log(
                    "all_rm_broadcast_clk",
                    it.giftId().toString(),
                    it.uid().toString()
                )
            }
        }
    }

}
