/*
 * Binds each FirestoreChat of a thread to item_message, with a null title or text shown as empty
 * and the time shown relative to now. A tap routes the message's url through schemePathFilter and
 * logs it. That happens only if the url is not blank and singleClickUtil allows the click. convert
 * reads imageLoader, singleClickUtil, appLogger and schemePathFilter, so those lateinit fields
 * must be set before the first bind.
 */
package live.stream.audio.voice.chat.cuddle.ui.message

import android.text.format.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreChat
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/** A thread's messages: the sender's picture and name, the text and its time; a message with a link opens it. */
class MessageListAdapter : BaseQuickAdapter<FirestoreChat, BaseViewHolder>(R.layout.item_message) {

    lateinit var chatMessageStore: CuddleStore
    lateinit var imageLoader: GlideLoadCoverUtils
    lateinit var imageLoaderAlt: GlideLoadCoverUtils
    lateinit var preferencesManager: PreferencesManager
    lateinit var appLogger: CastBoxEventLogger
    lateinit var schemePathFilter: SchemePathFilter
    lateinit var singleClickUtil: SingleClickUtil

    override fun convert(helper: BaseViewHolder, item: FirestoreChat) {
        helper.setText(R.id.message_title, item.title ?: "")
        helper.setText(R.id.message_text, item.text ?: "")
        helper.setText(R.id.message_time, DateUtils.getRelativeTimeSpanString(item.time))
        imageLoader.loadCircleCover(mContext, item.pic, R.drawable.ic_account_pic_default, helper.getView(R.id.message_icon))
        // The listener is set again on every bind, so a recycled row acts on its current message.
        helper.itemView.setOnClickListener {
            val url = item.url
            // The blank check comes first, so canClick is only asked for rows that have a link.
            if (!url.isNullOrBlank() && singleClickUtil.canClick()) {
                appLogger.logEvent("message_link_click", "", url)
                schemePathFilter.route(mContext, url)
            }
        }
    }
}
