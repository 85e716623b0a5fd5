package live.stream.audio.voice.chat.cuddle.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import fm.castbox.live.model.event.im.message.content.network.EmojiContent
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostItem
import live.stream.audio.voice.chat.cuddle.ui.live.plugins.call.SpeakerTipsView
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

/**
 * One seat of the dating game's board (a child of the board, tagged with its index): the seat's
 * user with his portrait and name, an add mark while the seat is free, the mute mark and the
 * speaking ring. A tap hands the seat's item and index to the item click listener.
 */
class DatingGameUserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    var data: MultiHostItem = MultiHostItem()
        private set

    private var rootStore: RootStore? = null
    private var imageLoader: GlideLoadCoverUtils? = null
    private var svgaHelper: SvgaHelper? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.item_live_multi_host, this, true)
    }

    fun bind(item: MultiHostItem, rootStore: RootStore, imageLoader: GlideLoadCoverUtils, svgaHelper: SvgaHelper) {
        data = item
        this.rootStore = rootStore
        this.imageLoader = imageLoader
        this.svgaHelper = svgaHelper
        reset()
    }

    fun setItemClickListener(listener: (MultiHostItem, Int) -> Unit) {
        setOnClickListener { listener(data, tag as? Int ?: 0) }
    }

    /** Draws the seat again from its item. */
    fun reset() {
        val user = data.liveUserInfo
        val speaker = findViewById<SpeakerTipsView>(R.id.speaker_tips)
        findViewById<View>(R.id.add).visibility = if (user == null && !data.isLocked) View.VISIBLE else View.GONE
        findViewById<View>(R.id.add_mark).visibility = View.GONE
        findViewById<View>(R.id.user_avatar).visibility = View.GONE
        val icon = findViewById<ImageView>(R.id.user_icon)
        val name = findViewById<TextView>(R.id.user_name)
        if (user == null) {
            icon.visibility = View.GONE
            name.visibility = View.GONE
            name.text = ""
            findViewById<View>(R.id.mute).visibility = View.GONE
            speaker.visibility = View.INVISIBLE
            speaker.stop()
            return
        }
        icon.visibility = View.VISIBLE
        imageLoader?.loadCircleCover(context, user.portraitUrl, R.drawable.ic_account_pic_default, icon)
        name.visibility = View.VISIBLE
        name.text = user.name
        findViewById<View>(R.id.mute).visibility = if (data.isMuted) View.VISIBLE else View.GONE
        if (data.isSpeaking) {
            speaker.visibility = View.VISIBLE
            speaker.start()
        } else {
            speaker.visibility = View.INVISIBLE
            speaker.stop()
        }
        data.emojiContent?.let { showEmoji(it) }
    }

    /** Plays the emoji on the seat once. */
    fun showEmoji(content: EmojiContent?) {
        val parser = svgaHelper?.parser ?: return
        content ?: return
        findViewById<EmojiSvgaView>(R.id.user_emoji).showEmoji(content.emoji, 0, 0, parser)
        data.emojiContent = null
    }

    /** Frees the seat. */
    fun clear() {
        data = MultiHostItem()
        reset()
    }
}
