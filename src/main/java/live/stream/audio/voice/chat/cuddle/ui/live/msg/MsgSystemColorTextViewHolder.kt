/*
 * Renders a system message whose text may carry its own size and color, next to the user info and
 * user icon views bound from the same message. Content values are applied inside a try, so a color
 * string that cannot be parsed stops only the later steps, and the text already set stays. The
 * adapter's message style is applied after the try in every case.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.msg

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.SystemColorTextContent
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.ui.widget.IMMessageUserIconView
import live.stream.audio.voice.chat.cuddle.ui.widget.IMMessageUserInfoView

class MsgSystemColorTextViewHolder(itemView: View) : MsgBaseViewHolder<SystemColorTextContent>(itemView) {

    override fun bindView(item: MessageEvent<SystemColorTextContent>, adapter: MsgAdapter) {
        itemView.findViewById<IMMessageUserInfoView>(R.id.im_msg_text_user_info).bind(item, adapter)
        itemView.findViewById<IMMessageUserIconView>(R.id.im_msg_text_user_icon).bind(item, adapter)
        try {
            val content = item.content()
            if (content != null) {
                itemView.findViewById<TextView>(R.id.msg).text = adapter.formatMessage(content.text())
                // Only a positive size is applied, and the setter reads it as sp, so 14 gives
                // 14sp. Zero or less keeps the current size.
                if (content.textSize() > 0) {
                    itemView.findViewById<TextView>(R.id.msg).textSize = content.textSize().toFloat()
                }
                if (!TextUtils.isEmpty(content.textColor())) {
                    itemView.findViewById<TextView>(R.id.msg).setTextColor(Color.parseColor(content.textColor()))
                }
            }
        } catch (e: Exception) {
        }
        val msg = itemView.findViewById<TextView>(R.id.msg)
        adapter.applyMessageStyle(msg)
    }

}
