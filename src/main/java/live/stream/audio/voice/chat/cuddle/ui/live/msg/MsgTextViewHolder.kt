/*
 * Binds a user text message row: the sender info and avatar views, the message text, and an
 * optional chat bubble. The text goes through the adapter's formatText and is parsed as HTML into
 * two TextViews: the plain msg view and tvNobleMsg inside the bubble frame. If the sender's
 * chatBubble maps to a product with a non-empty resource, the bubble image is loaded and
 * tvNobleMsg gets a gradient background. At the end, exactly one of the frame and msg is visible.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.msg

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bumptech.glide.request.target.Target
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.TextContent
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.ui.widget.CustomImageView
import live.stream.audio.voice.chat.cuddle.ui.widget.IMMessageUserIconView
import live.stream.audio.voice.chat.cuddle.ui.widget.IMMessageUserInfoView
import live.stream.audio.voice.chat.cuddle.util.glide.GlideApp
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone

@SuppressLint("SetTextI18n")
class MsgTextViewHolder(itemView: View) : MsgBaseViewHolder<TextContent>(itemView) {
    override fun bindView(item: MessageEvent<TextContent>, adapter: MsgAdapter) {
        itemView.findViewById<IMMessageUserInfoView>(R.id.im_msg_text_user_info).bind(item, adapter)
        itemView.findViewById<IMMessageUserIconView>(R.id.im_msg_text_user_icon).bind(item, adapter)
        // tvNobleMsg is filled on every bind, even when its frame ends up hidden.
        itemView.findViewById<TextView>(R.id.tvNobleMsg).text =
            Html.fromHtml(adapter.formatText((item.content as? TextContent)?.text))
        itemView.findViewById<TextView>(R.id.msg).text =
            Html.fromHtml(adapter.formatText((item.content as? TextContent)?.text))
        adapter.bindMessageView(itemView.findViewById(R.id.msg))

        // This stays false unless a non-empty bubble resource is found, and false selects the
        // plain msg view.
        var showNoble = false
        val chatBubbleProduct = adapter.getChatBubbleProduct((item.sender?.chatBubble))
        if (chatBubbleProduct?.resource?.isNotEmpty() == true) {
            showNoble = true
            chatBubbleProduct?.resource?.let {
                if (it.isNotEmpty()) {
                    // SIZE_ORIGINAL loads the bubble image at its full pixel size instead of
                    // scaling it to the view.
                    GlideApp.with(itemView.context).load(chatBubbleProduct?.resource)
                        .override(Target.SIZE_ORIGINAL)
                        .into(itemView.findViewById<CustomImageView>(R.id.ivChatBubble))
                    // Product colors are expected without the '#', which is prepended here. A null
                    // or empty color falls back to a fixed default on its side of the
                    // left-to-right gradient.
                    itemView.findViewById<TextView>(R.id.tvNobleMsg).background =
                        GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                Color.parseColor(if (chatBubbleProduct.startColor.isNullOrEmpty()) "#3023ae" else "#${chatBubbleProduct.startColor}"),
                                Color.parseColor(if (chatBubbleProduct.endColor.isNullOrEmpty()) "#c86dd7" else "#${chatBubbleProduct.endColor}")
                            )
                        ).apply {
                            // The 6dp radius is converted to pixels for the current screen
                            // density.
                            cornerRadius = UiUtils.dpToPx(6f)
                        }
                }
            }
        }

        // Visibility is set on every bind, so a recycled row that showed a bubble switches back to
        // plain text when the next item has no bubble.
        itemView.findViewById<FrameLayout>(R.id.flNobility).setVisibleOrGone(showNoble)
        itemView.findViewById<TextView>(R.id.msg).setVisibleOrGone(showNoble.not())
    }
}
