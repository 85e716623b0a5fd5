package live.stream.audio.voice.chat.cuddle.ui.live.msg

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.MessageContent

/** One row of the room's chat, bound to a message of content type T by MsgAdapter. */
abstract class MsgBaseViewHolder<T : MessageContent>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context?
        get() = itemView.context

    abstract fun bindView(item: MessageEvent<T>, adapter: MsgAdapter)
}
