/*
 * Shows the notice that a user shared the room, with that user's name placed into an HTML string.
 * Tapping it passes the sender's user info to the adapter's user click callback, unless the
 * adapter's click guard blocks the tap.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.msg

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.ShareContent
import live.stream.audio.voice.chat.cuddle.R

class MsgShareViewHolder(itemView: View) : MsgBaseViewHolder<ShareContent>(itemView) {
    override fun bindView(item: MessageEvent<ShareContent>, adapter: MsgAdapter) {
        val context = itemView.context
        val user = item.content()!!.user
        // The name is HTML-escaped first, so markup in it shows as plain text once Html.fromHtml
        // parses the string.
        val name = user?.name?.let { TextUtils.htmlEncode(it) }
        val num = Html.fromHtml(context.getString(R.string.live_room_msg_share_success, name))
        itemView.findViewById<TextView>(R.id.msg).text = num
        itemView.findViewById<TextView>(R.id.msg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (!adapter.clickGuard().canClick()) {
                    return
                }
                adapter.userClickListener().invoke(item.sender()!!.userInfo)
            }
        })
        val msg = itemView.findViewById<TextView>(R.id.msg)
        adapter.applyMessageStyle(msg)
    }


}
