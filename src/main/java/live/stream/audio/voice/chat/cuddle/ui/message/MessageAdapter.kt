/*
 * Binds each MessagesItem to item_message and takes the text, time and picture from its
 * firestoreChat, falling back to blanks when it is null. Item types 1 and 2 share the same layout,
 * so both render alike. A tap, throttled by singleClickUtil, logs the click and opens the thread
 * by the sender's uid. convert reads imageLoader, singleClickUtil and appLogger, so those lateinit
 * fields must be set before the first bind.
 */
package live.stream.audio.voice.chat.cuddle.ui.message

import android.text.format.DateUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/** The message centre's rows: a sender's picture and name, and his newest message; a tap opens the thread. */
class MessageAdapter : BaseMultiItemQuickAdapter<MessagesItem, BaseViewHolder>(null) {

    lateinit var chatMessageStore: CuddleStore
    lateinit var preferencesManager: PreferencesManager
    lateinit var imageLoader: GlideLoadCoverUtils
    lateinit var liveDataManager: LiveDataManager
    lateinit var appLogger: CastBoxEventLogger
    lateinit var schemePathFilter: SchemePathFilter
    lateinit var singleClickUtil: SingleClickUtil

    init {
        addItemType(1, R.layout.item_message)
        addItemType(2, R.layout.item_message)
    }

    override fun convert(helper: BaseViewHolder, item: MessagesItem) {
        val chat = item.firestoreChat
        // A null chat leaves the title, text and time empty and passes a null pic to the loader,
        // together with the default drawable.
        helper.setText(R.id.message_title, chat?.title ?: "")
        helper.setText(R.id.message_text, chat?.text ?: "")
        helper.setText(R.id.message_time, if (chat == null) "" else DateUtils.getRelativeTimeSpanString(chat.time))
        imageLoader.loadCircleCover(mContext, chat?.pic, R.drawable.ic_account_pic_default, helper.getView(R.id.message_icon))
        // The listener is set again on every bind, so a recycled row opens its current item.
        helper.itemView.setOnClickListener {
            if (singleClickUtil.canClick()) {
                // The uid comes from systemChat, so a row whose chat is null still opens, with a
                // null title and pic.
                appLogger.logEvent("message_thread_click", "", item.systemChat.uid.toString())
                AppRouter.openMessageList(item.systemChat.uid, chat?.title, chat?.pic)
            }
        }
    }
}
