/*
 * Shows a welcome row for a new user. The welcome string is formatted with the user's name, and a
 * drawable is laid over its first three characters. A tap on the whole row passes the sender's
 * user info to the adapter's onUserClick, after the single-click check allows it.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.msg

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.WelcomeContent

import live.stream.audio.voice.chat.cuddle.R

class NewbieGuideViewHolder(itemView: View) : MsgBaseViewHolder<WelcomeContent>(itemView) {

    override fun bindView(item: MessageEvent<WelcomeContent>, adapter: MsgAdapter) {
        //欢迎
        val content = item.content

        content?.run {
            val spannableStringBuilder = SpannableStringBuilder()

            val text = itemView.context.resources.getString(R.string.newbie_welcome)
                    .format(user?.name)
            spannableStringBuilder.append(text)
            // The ImageSpan draws ic_new in place of characters 0 to 3. The resource text must be
            // at least three characters long, or setSpan throws.
            spannableStringBuilder.setSpan(ImageSpan(
                    itemView.context, R.drawable.ic_new),
                    0, 3,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            itemView.findViewById<TextView>(R.id.tvWelcome).text = spannableStringBuilder
        }


        // The listener is set outside the content check, so the row stays clickable even when the
        // content is null.
        itemView.setOnClickListener {
            if (!adapter.singleClickUtil.canClick()) return@setOnClickListener
            adapter.onUserClick.invoke(item.sender!!.userInfo)
        }
    }

}
