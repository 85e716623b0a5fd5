package live.stream.audio.voice.chat.cuddle.ui.live.msg

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.FollowContent

import live.stream.audio.voice.chat.cuddle.R

class MsgFollowViewHolder(itemView: View) : MsgBaseViewHolder<FollowContent>(itemView) {

    override fun bindView(item: MessageEvent<FollowContent>, adapter: MsgAdapter) {
        // the user name is escaped so that it is shown as plain text inside the HTML message
        itemView.findViewById<TextView>(R.id.msg).text = Html.fromHtml(itemView.resources.getString(R.string.live_chat_room_msg_follow, item.user?.name?.let { TextUtils.htmlEncode(it) }))
        adapter.bindMsgView(itemView.findViewById<TextView>(R.id.msg))
    }
}
