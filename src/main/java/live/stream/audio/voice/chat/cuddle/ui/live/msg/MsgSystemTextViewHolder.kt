/*
 * Shows the plain text of a system message in the row's msg TextView, then passes that view to the
 * adapter's bindMessageView.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.msg

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.SystemTextContent
import live.stream.audio.voice.chat.cuddle.R

/**
 * @ClassName   MsgSystemTextViewHolder
 */
class MsgSystemTextViewHolder(itemView: View) : MsgBaseViewHolder<SystemTextContent>(itemView) {

    @SuppressLint("SetTextI18n")
    override fun bindView(item: MessageEvent<SystemTextContent>, adapter: MsgAdapter) {
        // If the content is of another type or its text is null, the TextView is left empty.
        itemView.findViewById<TextView>(R.id.msg).text =
            (item.content as? SystemTextContent)?.text
        adapter.bindMessageView(itemView.findViewById(R.id.msg))
    }

}
