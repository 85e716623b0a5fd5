/*
 * Binds one whisper chat row. The sender's info and icon views are bound from the event. The text
 * line is built from a string resource that holds the target's name and the whisper text, and the
 * name range is tinted. A tap passes a user to the adapter's onUserClick callback, after the
 * adapter's single-click check allows it.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.msg

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.WhisperContent

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.ui.widget.IMMessageUserIconView
import live.stream.audio.voice.chat.cuddle.ui.widget.IMMessageUserInfoView

/** Renders whisper (private) chat messages. */
class MsgWhisperViewHolder(itemView: View) : MsgBaseViewHolder<WhisperContent>(itemView) {

    override fun bindView(item: MessageEvent<WhisperContent>, adapter: MsgAdapter) {
        itemView.findViewById<IMMessageUserInfoView>(R.id.im_msg_text_user_info)
                .bind(item, adapter)
        itemView.findViewById<IMMessageUserIconView>(R.id.im_msg_text_user_icon)
                .bind(item, adapter)
        val whisperInfo = item.content
        whisperInfo?.run {
            val context = itemView.context
            val string = context.getString(R.string.live_chat_room_whisper_private_user,
                    destUserInfo?.name,
                    whisperInfo.whisperMsg)
            try {
                val spannableString = SpannableString(string)
                val anchorSpanColor = ForegroundColorSpan(
                        Color.parseColor("#FFF5A623"))
                // A null target name counts as length 0, so the tinted range still covers the
                // characters from 8 to 9.
                val destName = destUserInfo?.name?.length ?: 0
                // The fixed offsets assume the name starts at index 8 of the formatted resource
                // text. For a name "Ann" (length 3) the span covers 8 to 12. If the text is
                // shorter than that end, setSpan throws, and the catch below shows the untinted
                // string instead.
                spannableString.setSpan(anchorSpanColor, 8, 9 + destName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                itemView.findViewById<TextView>(R.id.im_msg_whisper_tv_msg)
                        .text = spannableString
            } catch (e: Exception) {
                // This fallback keeps the row readable when the span cannot be applied.
                itemView.findViewById<TextView>(R.id.im_msg_whisper_tv_msg)
                        .text = string
            }
            itemView.findViewById<TextView>(R.id.im_msg_whisper_tv_msg).setOnClickListener {
                if (!adapter.singleClickUtil.canClick()) return@setOnClickListener
                //判断是否是自己
                if (adapter.cuddleStore.account.uid == destUserInfo?.uid) {
                    adapter.onUserClick.invoke(item.sender!!.userInfo)
                } else {
                    destUserInfo?.let { adapter.onUserClick.invoke(it) }
                }
            }
        }
    }
}
