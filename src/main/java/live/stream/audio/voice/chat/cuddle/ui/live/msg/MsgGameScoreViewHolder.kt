/*
 * Fills a chat row with a game-score message: the HTML string resource gets the escaped user name
 * and the score, Html.fromHtml parses it, and the adapter then sets up the message view.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.msg

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.GameScoreContent

import live.stream.audio.voice.chat.cuddle.R

class MsgGameScoreViewHolder(itemView: View) : MsgBaseViewHolder<GameScoreContent>(itemView) {

    /**
     * Both user and content are asserted non-null, so a score event missing either one throws
     * while binding.
     */
    override fun bindView(item: MessageEvent<GameScoreContent>, adapter: MsgAdapter) {
        // the user name is escaped so that it is shown as plain text inside the HTML message
        val str = itemView.resources.getString(R.string.live_room_game_score_msg, item.user!!.name?.let { TextUtils.htmlEncode(it) }, item.content!!.score.toString())
        itemView.findViewById<TextView>(R.id.msg).text = Html.fromHtml(str)
        adapter.bindMsgView(itemView.findViewById<TextView>(R.id.msg))
    }
}
