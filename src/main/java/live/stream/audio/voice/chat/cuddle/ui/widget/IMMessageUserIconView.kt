/*
 * Shows the message sender's portrait as a circle, with the default account picture as the
 * placeholder. A message without a sender passes a null URL to the loader.
 */
package live.stream.audio.voice.chat.cuddle.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import fm.castbox.live.model.event.im.message.MessageEvent
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

/** The sender's round portrait beside a chat message. */
class IMMessageUserIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun bind(item: MessageEvent<*>, adapter: MsgAdapter) {
        // A new loader object is created on every bind.
        GlideLoadCoverUtils().loadCircleCover(context, item.sender?.portraitUrl, R.drawable.ic_account_pic_default, this)
    }
}
