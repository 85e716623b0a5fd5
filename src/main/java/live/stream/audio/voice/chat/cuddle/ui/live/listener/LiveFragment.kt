package live.stream.audio.voice.chat.cuddle.ui.live.listener

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fm.castbox.live.model.data.info.JoinRequest
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.data.topfans.LiveUser
import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.content.network.CallContent
import fm.castbox.live.model.event.im.message.content.network.EndContent
import fm.castbox.live.model.event.im.message.content.network.GiftContent
import fm.castbox.live.model.event.im.message.content.network.GlobalMsgContent
import fm.castbox.live.model.handler.EventCallback
import fm.castbox.live.model.handler.EventHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.GiftProduct
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelFragment
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkItemFragment
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.gift.widget.VisualFeastLayout
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe
import live.stream.audio.voice.chat.cuddle.ui.live.BackFragment
import live.stream.audio.voice.chat.cuddle.ui.live.BarrageFragment
import live.stream.audio.voice.chat.cuddle.ui.live.FlyCommentAdapter
import live.stream.audio.voice.chat.cuddle.ui.live.ListenerMenuListener
import live.stream.audio.voice.chat.cuddle.ui.live.ListeningUsersDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.live.LiveUserInfoDialog
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BaseLiveMultiHostFragment
import live.stream.audio.voice.chat.cuddle.ui.live.LiveKeepFragment
import live.stream.audio.voice.chat.cuddle.ui.live.NewbieGuideAdapter
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapter
import live.stream.audio.voice.chat.cuddle.ui.live.rank.ActivitiesRankFragment
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameTaskQueue
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper
import live.stream.audio.voice.chat.cuddle.ui.share.LiveShareDialog
import live.stream.audio.voice.chat.cuddle.ui.time.TimeHelper
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/**
 * A listener's page of one room in the room pager. Shown, it enters the room on the server, then
 * joins its chat and voice channel through LiveManager, and lists the room's messages and
 * listeners; the listener can write in the chat, follow the host, open the room menu, and exit.
 * Back offers to keep the room playing or to exit it; the exit button leaves the room.
 */
class LiveFragment : BackFragment(), ListenerMenuListener {

    @Inject
    lateinit var appRater: AppRaterHelper
    @Inject
    lateinit var rootStore: CuddleStore
    @Inject
    lateinit var liveManager: LiveManager
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var liveDataManager: LiveDataManager
    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var castboxPreferences: LocalPreferences
    @Inject
    lateinit var msgAdapter: MsgAdapter
    @Inject
    lateinit var roomMemberAdapter: RoomMemberAdapter
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var clickUtil: SingleClickUtil
    @Inject
    lateinit var db: SchemePathFilter
    @Inject
    lateinit var rxBus: RxBus
    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger
    @Inject
    lateinit var firestoreHelper: FirestoreHelper
    @Inject
    lateinit var svgaHelper: SvgaHelper
    @Inject
    lateinit var webGameTaskQueue: WebGameTaskQueue
    @Inject
    lateinit var timeHelper: TimeHelper
    @Inject
    lateinit var flyCommentAdapter: FlyCommentAdapter
    @Inject
    @JvmField
    var flag: Boolean = false
    @Inject
    lateinit var newbieGuideAdapter: NewbieGuideAdapter

    private lateinit var room: Room
    private var eventSource = ""
    private var isFollowing = false
    private var followStateLoad: io.reactivex.disposables.Disposable? = null
    private var entered = false
    /** On the host's line (a call-in he accepted): the menu then offers emojis. */
    private var calling = false
    private val listeners = ArrayList<LiveUser>()

    /** The room's messages reach the chat while this page is shown. */
    private val handler = EventHandler(object : EventCallback {
        override fun handleIMEvent(event: IMEvent): Boolean {
            if (event is MessageEvent<*>) {
                (event.content as? GiftContent)?.let { showGiftEffect(it) }
                (event.content as? GlobalMsgContent)?.let { view?.findViewById<VisualFeastLayout>(R.id.visual_feast)?.schedule(it) }
                if (event.content is EndContent) {
                    showRoomClosed()
                } else if (msgAdapter.addData(listOf(event)) > 0) {
                    view?.findViewById<RecyclerView>(R.id.msg_list)?.scrollToPosition(msgAdapter.itemCount - 1)
                }
            }
            return false
        }
    })

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.fragment_live_room

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        room = arguments.getParcelable("room") ?: Room(arguments.getString("roomId") ?: "")
        eventSource = arguments.getString("event_source") ?: ""
        msgAdapter.mRoom = room
        msgAdapter.onUserClick = { AppRouter.openLivePersonalInfo(it.uid) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.room_name).text = room.name
        view.findViewById<TextView>(R.id.host_name).text = room.userInfo.name
        glideLoadCoverUtils.loadCircleCover(requireContext(), room.userInfo.portraitUrl, R.drawable.ic_account_pic_default,
                view.findViewById<ImageView>(R.id.host_avatar))
        view.findViewById<RecyclerView>(R.id.msg_list).apply {
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = msgAdapter
        }
        view.findViewById<RecyclerView>(R.id.members).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = roomMemberAdapter
        }
        // The host's avatar opens his mini profile; a multi-host room shows its seats.
        view.findViewById<View>(R.id.host_avatar).setOnClickListener {
            if (clickUtil.canClick()) LiveUserInfoDialog.newInstance(room.userInfo, room, true).show(childFragmentManager, "user info")
        }
        if ((room.isMultiHost || room.isDatingGame) && savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.multi_host_layout, BaseLiveMultiHostFragment.newInstance(room)).commitAllowingStateLoss()
        }
        updateFollowing(false)
        // The owner does not follow himself.
        view.findViewById<View>(R.id.follow).visibility =
                if (room.userInfo.uid == rootStore.account.uid) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.follow).setOnClickListener { if (clickUtil.canClick()) onFollowClicked() }
        view.findViewById<View>(R.id.send).setOnClickListener { sendText() }
        view.findViewById<View>(R.id.close).setOnClickListener { exitRoom() }
        view.findViewById<View>(R.id.menu).setOnClickListener {
            if (clickUtil.canClick()) {
                RoomMenuDialogFragment.newInstance(room, calling).also { it.mListener = this }.show(childFragmentManager, "room menu")
            }
        }
        view.findViewById<View>(R.id.gift).setOnClickListener {
            if (clickUtil.canClick()) GiftDialogFragment.newInstance(room).show(childFragmentManager, "gift")
        }
        view.findViewById<View>(R.id.listener_count).setOnClickListener {
            if (clickUtil.canClick()) {
                ListeningUsersDialogFragment.newInstance(room, listeners, null).show(childFragmentManager, "listening users")
            }
        }
        if (savedInstanceState == null) childFragmentManager.beginTransaction().replace(R.id.lucky_wheel_layout, LuckyWheelFragment.newInstance(room)).commit()
        if (savedInstanceState == null) childFragmentManager.beginTransaction().replace(R.id.pk_item_layout, LivePkItemFragment.newInstance(room)).commit()
        // The room's standing in the running events, on the room's page.
        if (childFragmentManager.findFragmentById(R.id.activities_rank) == null) childFragmentManager.beginTransaction().replace(R.id.activities_rank, ActivitiesRankFragment.newInstance(room)).commit()
        // The page of the room already joined shows what was said before it was opened.
        if (liveManager.getJoinedRoom() == room.id) {
            msgAdapter.addData(liveManager.getHistoryMessage())
        }
        // Head lines and fly comments cross the room above the chat; a fly comment stays in the chat once it crossed,
        // echoed by the joined room's page only (the pager's other pages have barrages too).
        val barrage = childFragmentManager.findFragmentById(R.id.barrage_layout) as? BarrageFragment
                ?: BarrageFragment.newInstance(room).also {
                    childFragmentManager.beginTransaction().replace(R.id.barrage_layout, it).commitAllowingStateLoss()
                }
        barrage.mAddMsgDataCallback = { if (liveManager.getJoinedRoom() == room.id) liveManager.sendGameMessage(it.text ?: "", it.sender) }
        // The listener's level rising while he is in the room is congratulated (0: not known yet).
        var level = 0
        lifecycleSubscribe(rootStore.observeUserExperience().observeOn(AndroidSchedulers.mainThread()), {
            if (it.level > level && level > 0 && entered) LevelCongratulationDialog.newInstance(it.level).show(childFragmentManager, "level up")
            level = it.level
        }, { Timber.w(it, "level") })
    }

    /** Back offers to keep the room playing or to exit it; back again takes the offer away. */
    override fun onBackPressed(): Boolean {
        val keep = childFragmentManager.findFragmentByTag("keep")
        if (keep != null) {
            childFragmentManager.beginTransaction().remove(keep).commitAllowingStateLoss()
            return true
        }
        if (!entered) return false
        childFragmentManager.beginTransaction().add(R.id.top_layout, LiveKeepFragment.newInstance(room, eventSource), "keep")
                .commitAllowingStateLoss()
        return true
    }

    /** The one-time reward coins for listening, claimed once the listener is in the room. */
    private fun claimRewardCoins() {
        if (preferencesManager.liveRewardCoined == true) return
        val handler = RewardResultHandler(this)
        lifecycleSubscribe(liveDataManager.liveRewardCoin().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), { @Suppress("UNCHECKED_CAST") handler.invoke(it as live.stream.audio.voice.chat.cuddle.data.model.Result<Void?>) }, { Timber.w(it, "reward coin") })
    }

    /** The pager shows this room: enter it on the server, then join its chat and voice channel. */
    fun onFragmentShown() {
        liveManager.register(handler)
        if (entered) return
        lifecycleSubscribe(liveDataManager.enterRoomNew(room.id, null, null, liveManager.getJoinedRoom() == room.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), { result ->
            if (result.code != 0) {
                Toast.makeText(context, result.msg ?: getString(R.string.live_room_enter_failed), Toast.LENGTH_SHORT).show()
                activity?.finish()
                return@lifecycleSubscribe
            }
            entered = true
            // The listener's time in the room counts toward the rater until LiveKeepFragment records its end.
            appRater.recordStartPlayTime(context)
            liveManager.joinRoom(JoinRequest(room, false))
            loadListeners()
            loadFollowState()
            claimRewardCoins()
        }, {
            Toast.makeText(context, R.string.live_room_enter_failed, Toast.LENGTH_SHORT).show()
        })
    }

    /** A gift sent in the room plays its effect, as the catalogue's product of that gift shows it. */
    private fun showGiftEffect(content: GiftContent) {
        val product = rootStore.products?.getProduct(GiftProduct::class.java, content.giftId) ?: return
        view?.findViewById<VisualFeastLayout>(R.id.visual_feast)?.schedule(content, product)
    }

    fun onFragmentHidden() {
        liveManager.unregister(handler)
    }

    override fun onDestroy() {
        liveManager.unregister(handler)
        super.onDestroy()
    }

    private fun loadListeners() {
        lifecycleSubscribe(liveDataManager.getUserList(room.id, "online", 0, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), { list ->
            listeners.clear()
            listeners.addAll(list.list)
            roomMemberAdapter.setNewData(list.list.toMutableList())
            view?.findViewById<TextView>(R.id.listener_count)?.text = list.list.size.toString()
        }, { })
    }

    private fun loadFollowState() {
        if (room.userInfo.uid == 0 || room.userInfo.uid == rootStore.account.uid) return
        followStateLoad = lifecycleSubscribe(liveDataManager.getSocialData(room.userInfo.uid, rootStore.account.uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), { updateFollowing(it.isFollowed) }, { })
    }

    fun updateFollowing(isFollowing: Boolean) {
        this.isFollowing = isFollowing
        view?.findViewById<TextView>(R.id.follow)?.setText(
                if (isFollowing) R.string.live_userinfo_following else R.string.live_userinfo_follow)
    }

    /** Follows (or unfollows) the host; the room hears of a follow. Guests are sent to log in. */
    private fun onFollowClicked() {
        if (tryRequireLogin("live")) return
        // The tap's answer is newer than a follow state still loading.
        followStateLoad?.dispose()
        val hostUid = room.userInfo.uid
        val request = if (isFollowing) liveDataManager.unfollow(hostUid) else liveDataManager.follow(hostUid, null, eventSource)
        lifecycleSubscribe(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), { done ->
            if (!done) return@lifecycleSubscribe
            if (!isFollowing) liveManager.sendFollowMessage()
            updateFollowing(!isFollowing)
        }, { Toast.makeText(context, R.string.live_room_action_failed, Toast.LENGTH_SHORT).show() })
    }

    /** Sends the typed text to the room's chat, unless it holds a sensitive word. */
    private fun sendText() {
        val input = view?.findViewById<EditText>(R.id.input) ?: return
        val text = input.text.toString().trim()
        if (text.isEmpty() || !entered) return
        if (msgAdapter.sensitiveWordsFilter.checkInput(text, input, true)) return
        liveManager.sendTextMessage(text)
        input.setText("")
    }

    /** Leaves the room (chat, voice and server) and closes the screen. */
    private fun exitRoom() {
        eventLogger.logEvent("lv_rm_listener", "exit_clk", room.id)
        if (entered) {
            liveManager.leaveRoom(room)
            // The server hears of it even when the screen is gone before the chat has left.
            liveDataManager.leaveLiveRoom(room.id).subscribe({ }, { Timber.w(it, "leave %s", room.id) })
        }
        activity?.finish()
    }

    private fun showRoomClosed() {
        if (!isAdded) return
        liveManager.leaveRoom(room)
        val fragment = LiveClosedFragment().apply {
            arguments = Bundle().apply {
                putParcelable("room", room)
                putBoolean("isNormalClose", true)
                putString("event_source", eventSource)
            }
        }
        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commitAllowingStateLoss()
    }

    /** The room's share sheet, as the chat's share prompt opens it: a share (not a copied link or the chooser) counts for the share task. */
    override fun onShareClicked() {
        val link = (rootStore.firestoreSettings.share.android?.room ?: "https://room-link.example/vlva/{uid}").replace("{uid}", room.id, false)
        val sheet = LiveShareDialog()
        sheet.shareRoom(room, link, requireContext()) { if (it != "copylink" && it != "more") msgAdapter.onRoomShared() }
        sheet.show(childFragmentManager, "share")
    }

    override fun onEmojiClicked() {
        EmojiDialogFragment.newInstance(room, true).show(childFragmentManager, "emoji")
    }

    override fun onCallInClicked() {
        val call = VoiceCallFragment.newInstance(room)
        call.mCallStatusCallback = object : VoiceCallFragment.CallStatusCallback {
            override fun onCallStatusCallback(callContent: CallContent, startConnectTime: Long) {
                calling = callContent.status == 2
            }
        }
        childFragmentManager.beginTransaction().replace(R.id.top_layout, call).commitAllowingStateLoss()
    }

    /** One like for the room: the server counts it and the room hears it. */
    override fun onLikeClicked() {
        lifecycleSubscribe(liveDataManager.roomLike(room.id, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), { liveManager.sendLikeMessage(1, "") }, { })
    }

    companion object {
        fun newInstance(roomId: String, room: Room, eventSource: String?): LiveFragment {
            return LiveFragment().apply {
                arguments = Bundle().apply {
                    putString("roomId", roomId)
                    putParcelable("room", room)
                    putString("event_source", eventSource)
                }
            }
        }
    }
}
