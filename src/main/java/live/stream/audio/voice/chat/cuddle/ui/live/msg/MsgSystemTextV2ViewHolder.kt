/*
 * Builds one styled string from the segments of a system text message and shows it in the row's
 * msg TextView. Segments with blank or null text are skipped, and each remaining segment is
 * appended in order with its optional color and size spans.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.msg

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.SystemTextV2Content
import live.stream.audio.voice.chat.cuddle.R

/**
 * @ClassName   MsgSystemTextV2ViewHolder
 */
class MsgSystemTextV2ViewHolder(itemView: View) :
    MsgBaseViewHolder<SystemTextV2Content>(itemView) {

    @SuppressLint("SetTextI18n")
    override fun bindView(item: MessageEvent<SystemTextV2Content>, adapter: MsgAdapter) {
        val spannable = SpannableStringBuilder()
        (item.content as? SystemTextV2Content)?.segments?.filter { it.text.isNullOrBlank().not() }?.forEach { s ->
            val p0 = spannable.length
            spannable.append(s.text)
            // p0 and p1 bracket only the segment just appended, so styling never spreads to its
            // neighbours: after "Hi " (3 chars), a segment "Bob" spans 3 to 6.
            val p1 = spannable.length
            // A blank color is skipped, so the segment keeps the TextView's default color.
            s.color?.takeIf { it.isNotBlank() }?.let { c -> spannable.setSpan(ForegroundColorSpan(Color.parseColor(c)), p0, p1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
            // The size is in dp, because dip is true; a null, zero or negative size keeps the
            // default size.
            s.size?.let { size -> if (size > 0) spannable.setSpan(AbsoluteSizeSpan(size, true), p0, p1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)}
        }

        itemView.findViewById<TextView>(R.id.msg).text = spannable
        adapter.bindMessageView(itemView.findViewById(R.id.msg))
    }

}
