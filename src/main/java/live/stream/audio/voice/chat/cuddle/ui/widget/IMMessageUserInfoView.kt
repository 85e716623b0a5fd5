/*
 * Builds a horizontal row of two text views in code, the name followed by the level. bind fills
 * both from the message sender, and a message without a sender leaves both empty.
 */
package live.stream.audio.voice.chat.cuddle.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import fm.castbox.live.model.event.im.message.MessageEvent
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapter

/** The sender line of a chat message: the sender's name and level. */
class IMMessageUserInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val name = TextView(context)
    private val level = TextView(context)

    init {
        orientation = HORIZONTAL
        addView(name)
        addView(level)
        // Only the level gets left padding, which separates it from the name.
        level.setPadding(resources.getDimensionPixelSize(R.dimen.dp8), 0, 0, 0)
    }

    fun bind(item: MessageEvent<*>, adapter: MsgAdapter) {
        val sender = item.sender
        name.text = sender?.name.orEmpty()
        // The level number is formatted into the live_user_level string; for example, level 12 is
        // passed in as "12".
        level.text = if (sender == null) "" else context.getString(R.string.live_user_level, sender.userLevel.toString())
    }
}
