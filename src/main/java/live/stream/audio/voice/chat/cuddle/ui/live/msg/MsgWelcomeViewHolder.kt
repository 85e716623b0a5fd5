/*
 * Binds a welcome row for a user entering the room. It shows either a new-user hint or the user's
 * name, a level badge, and the VIP and noble icons. Tapping the row passes the sender's userInfo
 * to the adapter's click listener.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.msg

import android.annotation.SuppressLint
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.WelcomeContent
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.vivi.noble.setNobleIconByLevel
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone

/**
 * @ClassName   MsgWelcomeViewHolder
 */
class MsgWelcomeViewHolder(itemView: View) : MsgBaseViewHolder<WelcomeContent>(itemView) {

    @SuppressLint("SetTextI18n")
    override fun bindView(item: MessageEvent<WelcomeContent>, adapter: MsgAdapter) {
        (item.content as? WelcomeContent)?.apply {
            itemView.findViewById<TextView>(R.id.welcome_tv).text =
                if (isNewUser) {
                    // For new users, the name is put into the register hint string and the result
                    // is parsed as HTML; other users see only the name, as plain text.
                    Html.fromHtml(itemView.context.getString(R.string.live_chat_room_new_register_user_hint, user?.name))
                } else {
                    user?.name
                }
        }
        itemView.findViewById<LinearLayout>(R.id.level_layout)
            .setLevel((item.content as? WelcomeContent)?.level ?: 0)
        itemView.findViewById<ImageView>(R.id.iv_vip)
            .setVisibleOrGone((item.content as? WelcomeContent)?.sender?.isVip ?: false)

        itemView.setOnClickListener {
            // A tap does nothing when the message has no sender.
            item.sender?.let { adapter.userInfoClickListener(it.userInfo) }
        }
        // A missing sender passes lordLevel 0 to setNobleIconByLevel.
        itemView.findViewById<ImageView>(R.id.ivNoble).setNobleIconByLevel(item.sender?.lordLevel ?: 0)
    }

    /**
     * The level is written to the layout background's drawable level, to the level_pic drawable
     * level and into the live_user_level string. For level 5, all three get 5.
     */
    private fun ViewGroup.setLevel(level: Int) {
        // A zero or negative level hides the whole layout.
        if (level <= 0) {
            visibility = View.GONE
        } else {
            // VISIBLE is set again here because a recycled row may have been hidden by an earlier
            // item.
            visibility = View.VISIBLE
            background?.level = level
            (findViewById<ImageView>(R.id.level_pic)).drawable?.level = level
            (findViewById<TextView>(R.id.level_text)).text =
                context?.getString(R.string.live_user_level, level.toString())
        }
    }
}
