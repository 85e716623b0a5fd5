/*
 * Hosts visual-effect child views and feeds gift and global messages to a Director queue. After
 * inflation, init maps each child by type to a DisplayBehavior, tags it with its index as priority
 * and registers it. Both schedule overloads wrap a message in a Program and enqueue it only while
 * the director is enabled. disable and enable toggle that flag, and disable also clears the queue
 * and hides the layout. These four methods are synchronized on the layout instance, so a thread
 * cannot enqueue while another disables.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import fm.castbox.live.model.event.im.message.content.network.GiftContent
import fm.castbox.live.model.event.im.message.content.network.GlobalMsgContent
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.GiftProduct
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger

class VisualFeastLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val director = Director()

    @Volatile
    var svgaParserCount = 1

    /**
     * Read by child views such as GlobalGiftView2 to log impressions and clicks; while null,
     * nothing is logged.
     */
    var mCastBoxEventLogger: CastBoxEventLogger? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        init()
    }

    fun init() {
        val childCount = childCount
        timber.log.Timber.d("init count:$childCount")
        for (index in 0 until childCount) {
            with(getChildAt(index)) {
                timber.log.Timber.d("init [${index}]:${javaClass}")
                // Children of any other type map to UNKNOWN and are not registered.
                val behavior = when (this) {
                    is CrossWelcomeView -> DisplayBehavior.WELCOME
                    is CrossGiftView -> DisplayBehavior.CROSS
                    is DropGiftView -> DisplayBehavior.DROP
                    is SvgaGiftView -> DisplayBehavior.SVGA
                    is GlobalGiftView -> DisplayBehavior.GLOBAL_GIFT
                    is CrossWelcomeWithSvg -> DisplayBehavior.WELCOME_WITH_SVG
                    else -> DisplayBehavior.UNKNOWN
                }

                if (behavior != DisplayBehavior.UNKNOWN) {
                    // The child's position becomes its priority tag, e.g. the third child gets 2;
                    // the cast below assumes each listed type is a VisualShowLayout.
                    setTag(R.id.visual_show_priority, index)
                    director.register(behavior, this as VisualShowLayout)
                }
            }
        }
    }

    @Synchronized
    fun schedule(giftContent: GiftContent, giftProduct: GiftProduct) {
        val sender = giftContent.sender()
        val uid = sender?.uid
        // Messages without a sender uid are dropped with a log; while disabled they are dropped
        // silently.
        if (uid != null) {
            if (director.isEnabled) {
                director.enqueue(Program(giftContent, giftProduct))
            }
        } else {
            timber.log.Timber.d("content sender invalid!")
        }
    }

    @Synchronized
    fun schedule(msgContent: GlobalMsgContent) {
        if (director.isEnabled) {
            // The global message gets a placeholder product whose only set field is display
            // "global_gift", and its content is built by applyGlobalMsg.
            val giftProduct = GiftProduct().also {
                it.display = "global_gift"
            }
            val giftContent = GiftContent(-1).also { giftContent ->
                giftContent.applyGlobalMsg(msgContent)
            }
            director.enqueue(Program(giftContent, giftProduct))
        }
    }

    @Synchronized
    fun disable() {
        director.isEnabled = false
        // Queued programs are discarded, and enable does not restore them.
        director.clear()
        visibility = View.GONE
    }

    @Synchronized
    fun enable() {
        director.isEnabled = true
        visibility = View.VISIBLE
    }

    fun setVisualFeastCallback(callback: VisualFeastCallback) {
        director.callback = callback
    }

    fun isSvgaStriking(): Boolean {
        return director.isStriking()
    }

    fun setEventLogger(mEventLogger: CastBoxEventLogger) {
        mCastBoxEventLogger = mEventLogger
    }
}
