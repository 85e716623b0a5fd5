/*
 * Keeps the chat's messages in one list and turns each message's content type into a view type, a
 * layout and a view holder. addData drops every type that LAYOUTS does not list, which is what
 * lets onCreateViewHolder look up a layout and build a holder without a check. On binding, each
 * holder gets its message and this adapter. Through the adapter it reaches shared helpers: HTML
 * escaping and parsing, bubble lookup, text shadow, the click guard, the user-click callback and
 * the share report. mRoom must be set before anything reads room or calls onRoomShared.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.msg

import android.graphics.Color
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.MessageContent
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.ChatBubbleProduct
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger
import live.stream.audio.voice.chat.cuddle.engine.sensitive_words.SensitiveWordsFilter
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/**
 * The chat of a live room: one row per message, newest last. Each content type has its own view
 * holder; messages of other types are not listed.
 */
class MsgAdapter : RecyclerView.Adapter<MsgBaseViewHolder<*>>() {

    @Inject
    lateinit var cuddleStore: CuddleStore
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var logger: EventLogger
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var singleClickUtil: SingleClickUtil
    @Inject
    lateinit var liveManager: LiveManager
    @Inject
    lateinit var eventLogger: EventLogger
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var firestoreHelper: FirestoreHelper
    @Inject
    lateinit var sensitiveWordsFilter: SensitiveWordsFilter
    @Inject
    lateinit var svgaHelper: SvgaHelper
    @Inject
    lateinit var liveDataManager: LiveDataManager

    /**
     * This is lateinit, so reading room or calling onRoomShared before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRoom: Room

    val room: Room
        get() = mRoom

    /**
     * addData and remove notify the RecyclerView of their changes; a change made straight to this
     * list does not.
     */
    val data: MutableList<MessageEvent<*>> = mutableListOf()

    /** Called with the user whose name or portrait was tapped. */
    var onUserClick: (UserInfo) -> Unit = {}

    /** Adds the messages this chat can show; answers how many were added. */
    fun addData(messages: List<MessageEvent<*>>): Int {
        // LAYOUTS is the filter: a batch of TEXT, a type missing from LAYOUTS, and WELCOME keeps
        // two messages, in their original order.
        val shown = messages.filter { LAYOUTS.containsKey(it.content.type) }
        if (shown.isNotEmpty()) {
            // The start is taken before addAll, so the inserted range begins at the old size: with
            // 5 rows and 2 new messages this notifies (5, 2).
            val start = data.size
            data.addAll(shown)
            notifyItemRangeInserted(start, shown.size)
        }
        // This returns 0 for an empty batch or a batch with nothing showable, and then nothing is
        // notified.
        return shown.size
    }

    fun remove(position: Int) {
        // A position outside the list is ignored, with no exception and no notify.
        if (position in data.indices) {
            data.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * The view type is the enum ordinal, so every message of one content type shares a pool of
     * recycled holders; onCreateViewHolder reads it back with values()[viewType].
     */
    override fun getItemViewType(position: Int): Int = data[position].content.type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MsgBaseViewHolder<*> {
        val type = ContentType.values()[viewType]
        // getValue throws for a type missing from LAYOUTS; only addData puts messages in the list,
        // so only mapped types get here.
        val view = LayoutInflater.from(parent.context).inflate(LAYOUTS.getValue(type), parent, false)
        // TEXT and SYSTEM_COLOR_TEXT share a layout but get different holders. Of the types
        // LAYOUTS lists, only GAME_SCORE has no branch of its own, so it is the one that falls to
        // else.
        return when (type) {
            ContentType.TEXT -> MsgTextViewHolder(view)
            ContentType.FOLLOW -> MsgFollowViewHolder(view)
            ContentType.WELCOME -> MsgWelcomeViewHolder(view)
            ContentType.SHARE -> MsgShareViewHolder(view)
            ContentType.SYSTEM_TEXT -> MsgSystemTextViewHolder(view)
            ContentType.SYSTEM_TEXT_V2 -> MsgSystemTextV2ViewHolder(view)
            ContentType.SYSTEM_COLOR_TEXT -> MsgSystemColorTextViewHolder(view)
            ContentType.FIRST_RECHARGE -> MsgFirstRechargeViewHolder(view)
            ContentType.GIFT_REWARD -> MsgGiftRewardViewHolder(view)
            ContentType.RECOMMEND_SHARE -> MsgRecommendShareViewHolder(view)
            ContentType.WHISPER -> MsgWhisperViewHolder(view)
            else -> MsgGameScoreViewHolder(view)
        }
    }

    /**
     * The holder was created for this position's content type, and the cast only drops the generic
     * type so the event can be passed on; bindView also gets the adapter for its helpers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: MsgBaseViewHolder<*>, position: Int) {
        (holder as MsgBaseViewHolder<MessageContent>).bindView(data[position] as MessageEvent<MessageContent>, this)
    }

    /**
     * Holders get the same injected SingleClickUtil through this, so they all go through one
     * guard.
     */
    fun clickGuard(): SingleClickUtil = singleClickUtil

    /** The listener shared the room (from a chat prompt or the room menu): the server counts it for the share task. */
    fun onRoomShared() {
        // The report runs on the io scheduler. Its result is ignored and a failure is only logged,
        // so the chat carries on either way; it reads mRoom.id, so mRoom must be set first.
        liveDataManager.reportLiveShareTask(mRoom.id).subscribeOn(Schedulers.io()).subscribe({ }, { Timber.w(it) })
    }

    /**
     * This returns the lambda held at the time of the call; if onUserClick is replaced later, a
     * lambda taken earlier still calls the old one.
     */
    fun userClickListener(): (UserInfo) -> Unit = onUserClick

    fun userInfoClickListener(user: UserInfo) = onUserClick(user)

    /** Chat text is shown through Html.fromHtml: the sender's own markup is shown as typed. */
    fun formatText(text: String?): String = TextUtils.htmlEncode(text.orEmpty())

    /**
     * Pairs with formatText: a sender's "<b>hi</b>" is escaped to "&lt;b&gt;hi&lt;/b&gt;" and
     * shows up here as the literal tags. A null text becomes an empty string in both.
     */
    fun formatMessage(text: String?): Spanned = Html.fromHtml(text.orEmpty())

    /** The chat bubble product the sender wears, from the products the store holds. */
    fun getChatBubbleProduct(pid: Int?): ChatBubbleProduct? =
        pid?.let { id -> cuddleStore.products?.chatBubbleProducts?.firstOrNull { it.pid == id } }

    /** Message text reads over the room's background picture. */
    fun applyMessageStyle(textView: TextView) {
        // A black shadow with a radius of 2, offset 1 pixel down and none sideways.
        textView.setShadowLayer(2f, 0f, 1f, Color.BLACK)
    }

    /**
     * Same as applyMessageStyle; bindMsgView below is the same as well.
     */
    fun bindMessageView(textView: TextView) = applyMessageStyle(textView)

    fun bindMsgView(textView: TextView) = applyMessageStyle(textView)

    companion object {
        // This one map decides both which messages addData keeps and which layout each type
        // inflates. A new type needs an entry here, or its messages are dropped; without its own
        // branch in onCreateViewHolder it gets MsgGameScoreViewHolder.
        private val LAYOUTS = mapOf(
            ContentType.TEXT to R.layout.item_live_msg_user,
            ContentType.SYSTEM_COLOR_TEXT to R.layout.item_live_msg_user,
            ContentType.WELCOME to R.layout.item_live_msg_welcome,
            ContentType.SHARE to R.layout.item_live_msg_share,
            ContentType.FOLLOW to R.layout.item_live_msg_text,
            ContentType.SYSTEM_TEXT to R.layout.item_live_msg_text,
            ContentType.SYSTEM_TEXT_V2 to R.layout.item_live_msg_text,
            ContentType.GAME_SCORE to R.layout.item_live_msg_text,
            ContentType.FIRST_RECHARGE to R.layout.item_live_msg_text,
            ContentType.GIFT_REWARD to R.layout.item_live_msg_text,
            ContentType.RECOMMEND_SHARE to R.layout.item_live_msg_share,
            ContentType.WHISPER to R.layout.item_live_msg_whisper
        )
    }
}
