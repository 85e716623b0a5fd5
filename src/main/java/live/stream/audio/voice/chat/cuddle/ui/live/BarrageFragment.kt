/*
 * Shows a scrolling barrage of head lines and fly comments for one room, fed from the RootStore
 * head-line and fly-comment streams and from LiveManager IM message events that carry
 * FlyCommentContent. Product lists from the store are cached and passed to the view, and head
 * lines use them to resolve avatar and badge product ids. onViewCreated configures barrage_view
 * with click and show callbacks: shown items go either to mAddMsgDataCallback or into LiveManager
 * as game messages. The IM handler is added at the end of onViewCreated and removed in
 * onDestroyView, so it only runs while the view exists.
 */
package live.stream.audio.voice.chat.cuddle.ui.live

import android.os.Bundle
import android.view.View
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.FlyCommentContent
import fm.castbox.live.model.event.rtc.base.RTCEvent
import fm.castbox.live.model.handler.EventCallback
import fm.castbox.live.model.handler.EventHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_barrage.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.AvatarProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.BadgeProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreFlyComment
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreHeadLine
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreNotice
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreFlyCommentReducer
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreHeadLineReducer
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment
import live.stream.audio.voice.chat.cuddle.ui.base.subscribeWithLifecycle
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

class BarrageFragment: BaseFragment() {

    companion object {
        /**
         * The room is stored under the "room" key, and onCreate reads it back with !!, so a
         * fragment built without this factory crashes on creation.
         */
        fun newInstance(room: Room): BarrageFragment {
            val fragment = BarrageFragment()
            val bundle = Bundle()
            bundle.putParcelable("room", room)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var mLiveManager: LiveManager
    @Inject
    lateinit var mSVGAParserHelper : SvgaHelper
    @Inject
    lateinit var mEventLogger: CastBoxEventLogger
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    private lateinit var mRoom: Room
    /**
     * Starts empty and is replaced on each products emission; head lines shown before the first
     * emission resolve their product ids to 0.
     */
    private var mAvatarProducts: List<AvatarProduct> = arrayListOf()
    private var mBadgeProducts: List<BadgeProduct> = arrayListOf()

    /**
     * Set from outside and may never be set; the show callback checks isInitialized before calling
     * it.
     */
    lateinit var mAddMsgDataCallback: (FlyCommentContent) -> Unit


    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_barrage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRoom = arguments!!.getParcelable<Room>("room")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each products emission updates the cached lists and pushes them to the view if it is
        // still present.
        subscribeWithLifecycle(this, this.mRootStore.observeProducts()
            .observeOn(AndroidSchedulers.mainThread()),
            {
                mAvatarProducts = it.getProducts(AvatarProduct::class.java)
                mBadgeProducts = it.getProducts(BadgeProduct::class.java)
                barrage_view?.mAvatarProducts = mAvatarProducts
                barrage_view?.mBadgeProducts = mBadgeProducts
            }, {})

        // Reset the stored head lines and fly comments before observing them
        FirestoreHeadLineReducer.methods(mRootStore).updateHeadLines(
            arrayListOf<FirestoreHeadLine>()
        )
        FirestoreFlyCommentReducer.methods(mRootStore).updateFlyComments(
            arrayListOf<FirestoreFlyComment>()
        )

        subscribeWithLifecycle(this, this.mRootStore.observeHeadLines()
            .observeOn(AndroidSchedulers.mainThread()),
            {
                // Emissions can arrive on the main thread after the fragment is detached, so they
                // are dropped once isAdded is false.
                if (!isAdded) return@subscribeWithLifecycle
                barrage_view?.addData(it)
            }, {
                Logger.logError(it, "observeFirestoreHeadLines error!")
            })

        subscribeWithLifecycle(this, this.mRootStore.observeFlyComments()
            .observeOn(AndroidSchedulers.mainThread()),
            {
                if (!isAdded) return@subscribeWithLifecycle
                barrage_view?.addData(it)
            }, {
                Logger.logError(it, "observeFirestoreFlyComments error!")
            })

        barrage_view?.apply {
            mSVGAParserHelper = this@BarrageFragment.mSVGAParserHelper
            glideLoadCoverUtils = this@BarrageFragment.glideLoadCoverUtils
            // The viewer counts as broadcaster when the account uid equals the room owner's uid.
            isBroadcaster = this@BarrageFragment.mRootStore.account.uid == mRoom.userInfo.uid
            mRoomId = mRoom.id
            mOnItemClick = {
                if (it is FirestoreFlyComment && it.commentType == 3) {
                    if (it.roomId != mRoom!!.id) {
                        if (this@BarrageFragment.mRootStore.account.uid != mRoom.userInfo.uid) {
                            AppRouter.openLiveRoom(it.roomId, "lv_global_gift")
                            mEventLogger.logEvent("comments", "global_message_clk", this@BarrageFragment.mRootStore.account.uid.toString())
                        }
                    }
                }
            }
            // Fly comments are only logged and forwarded to mAddMsgDataCallback; other notices are
            // turned into game messages in LiveManager.
            mOnItemShow = setMOnItemShow@{
                if (it != null && it is FirestoreFlyComment) {
                    val avatar = it.avatar
                    val badge = it.badge

                    val lordLevel = it.lordLevel
                    val chatBubble = it.chatBubble

                    // Comments of type 3 log an impression each time they are shown.
                    if (it.commentType == 3) {
                        mEventLogger.logEvent("comments", "global_message_imp", this@BarrageFragment.mRootStore.account.uid.toString())
                    }

                    if (this@BarrageFragment::mAddMsgDataCallback.isInitialized) {
                        this@BarrageFragment.mAddMsgDataCallback.invoke(it.toFlyCommentContent())
                    }

                } else if (it != null && it is FirestoreNotice){
                    // Product ids default to 0 and are looked up only for head lines, by matching
                    // the item's avatar and badge against each product's resource; an unmatched
                    // resource keeps 0.
                    var pidAvatar = 0
                    var pidBadge = 0
                    if (it is FirestoreHeadLine) {
                        val avatar = this.mAvatarProducts.find { a->a.resource == it.avatar }
                        val badge = this.mBadgeProducts.find { a->a.resource == it.badge }
                        pidAvatar = avatar?.pid ?: 0
                        pidBadge = badge?.pid ?: 0
                    }

                    val userLiveInfo = LiveUserInfo(it.uid, it?.name?: "" , 0, it.pictureUrl ?: "", pidAvatar, pidBadge, null,-1,0)
                    userLiveInfo.userLevel = it.userLevel
                    // Admin status is copied from the first history message whose uid string
                    // equals this item's uid, and is false when none matches.
                    var hasBelong = mLiveManager.getHistoryMessage().find {
                        a-> a.uid == it.uid.toString()
                    }
                    userLiveInfo.isAdmin = hasBelong?.userInfo?.isAdmin ?: false
                    // Items from the current account are not resent as game messages, so the
                    // user's own notices are not repeated in the chat.
                    if (this@BarrageFragment.mRootStore.account.uid == it.uid){
                        return@setMOnItemShow
                    }
                    // Head lines are wrapped in the live_global_message format string around their
                    // text; other notices send their text as is, or an empty string when it is
                    // null.
                    if (it is FirestoreHeadLine || (it is FirestoreFlyComment && it.commentType == 3)) {
                        var msg = String.format(context.getString(R.string.live_global_message), it.text)
                        mLiveManager.sendGameMessage(msg, userLiveInfo)
                    }else {
                        mLiveManager.sendGameMessage(it.text ?: "", userLiveInfo)
                    }
                }
            }

        }

        mLiveManager.addEventHandler(eventHandler)

    }


    /**
     * Declared as a property so the same instance can be added in onViewCreated and removed in
     * onDestroyView.
     */
    private val eventHandler = EventHandler(object : EventCallback {

        override fun onEvent(event: IMEvent): Boolean {
            // Every path returns true, including when the fragment is not added.
            if(!isAdded) return true

            if (event is MessageEvent<*>) {
                // Only message events whose content is FlyCommentContent reach the barrage; all
                // other IM events are ignored.
                if (event.content !is FlyCommentContent) {
                    return true
                }
                val content = event.content as FlyCommentContent
                Logger.log("handleIMEvent ${event.content}")

                // Sender fields, including the text, are copied only when a sender is present;
                // with a null sender the comment keeps just its type and a host level of 0.
                val comment = FirestoreFlyComment(content.commentType, content?.sender?.hostLevel ?: 0)
                content.sender?.apply {
                    comment.name =  name
                    comment.pictureUrl = portraitUrl
                    comment.uid = uid
                    // Missing avatar and badge ids become 0, and missing chat bubble and lord
                    // level become -1.
                    comment.avatar = avatarId ?: 0
                    comment.badge = badgeId ?: 0

                    comment.text = content.text
                    comment.userLevel = userLevel

                    comment.chatBubble = chatBubble ?: -1
                    comment.lordLevel = lordLevel ?: -1

                }

                barrage_view?.addData(comment)
            }

            return true
        }

        // RTC events are left to the callback's default handling.
        override fun onEvent(event: RTCEvent): Boolean {
            return super.onEvent(event)
        }
    })

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the handler here keeps IM events from reaching barrage_view after the view is
        // destroyed.
        mLiveManager.removeEventHandler(eventHandler)
    }

}
