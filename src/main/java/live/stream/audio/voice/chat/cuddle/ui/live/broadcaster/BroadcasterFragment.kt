package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.data.room.BroadcasterRoom
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.event.im.base.IMEvent
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.rtc.base.RTCEvent
import fm.castbox.live.model.event.rtc.AudioVolumeIndicationEvent
import fm.castbox.live.model.event.rtc.RtcJoinEvent
import fm.castbox.live.model.event.rtc.RtcLeaveEvent
import fm.castbox.live.model.handler.EventCallback
import fm.castbox.live.model.handler.EventHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.GameDataReducer
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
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
import live.stream.audio.voice.chat.cuddle.ui.base.lifecycleSubscribe as subscribeFor
import live.stream.audio.voice.chat.cuddle.ui.live.BackFragment
import live.stream.audio.voice.chat.cuddle.ui.live.BroadcasterMenuListener
import live.stream.audio.voice.chat.cuddle.ui.live.FlyCommentAdapter
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceDialog
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity
import live.stream.audio.voice.chat.cuddle.ui.live.listener.EmojiDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.live.listener.RoomMemberAdapter
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapter
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BaseBroadcasterMultiHostFragment
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostFragment
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListAdapter
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListDialogFragment
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.BroadcasterDatingGameFragment
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkDialog
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameFragment
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkItemFragment
import live.stream.audio.voice.chat.cuddle.ui.live.plugins.call.RoomMultiCallPlugins
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameTaskQueue
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelFragment
import live.stream.audio.voice.chat.cuddle.ui.live.whisper.WhisperInputView
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper
import live.stream.audio.voice.chat.cuddle.ui.time.TimeHelper
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/**
 * The host's own room screen (LiveActivity shows it for the room's owner). Once the microphone is
 * granted it starts the broadcast on the server (RoomJoinHandler), joins the room's chat and voice
 * channel as the speaker, and keeps the room alive with a heartbeat. The host reads the chat, sees
 * his listeners, opens his menu and his call-in list, whispers to a listener, and ends the live,
 * after which the broadcast's summary (BroadcasterClosedFragment) is shown.
 */
class BroadcasterFragment : BackFragment(), BroadcasterMenuListener,
        VoiceCallListDialogFragment.CallListStatusCallback {

    @Inject
    lateinit var store: CuddleStore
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
    lateinit var localPreferences: LocalPreferences
    @Inject
    lateinit var msgAdapter: MsgAdapter
    @Inject
    lateinit var roomMemberAdapter: RoomMemberAdapter
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var voiceCallListAdapter: VoiceCallListAdapter
    @Inject
    lateinit var multiHostCallListAdapter: MultiHostCallListAdapter
    @Inject
    lateinit var singleClickUtil: SingleClickUtil
    @Inject
    lateinit var schemePathFilter: SchemePathFilter
    @Inject
    lateinit var appRaterHelper: AppRaterHelper
    @Inject
    lateinit var rxBus: RxBus
    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger
    @Inject
    lateinit var firestoreHelper: FirestoreHelper
    @Inject
    lateinit var storeHelper: StoreHelper
    @Inject
    lateinit var svgaHelper: SvgaHelper
    @Inject
    lateinit var webGameTaskQueue: WebGameTaskQueue
    @Inject
    lateinit var timeHelper: TimeHelper
    @Inject
    @JvmField
    var flag: Boolean = false
    @Inject
    lateinit var flyCommentAdapter: FlyCommentAdapter

    // The names the room's helpers (RoomJoinHandler, WhisperSender, WhisperResultHandler) use.
    val mLiveManager get() = liveManager
    val mLiveDataManager get() = liveDataManager
    val mRootStore get() = store
    val mPreferencesManager get() = preferencesManager
    val mEventTracker get() = adjustEventLogger
    val mEventLogger get() = eventLogger

    /** The room being broadcast. */
    lateinit var broadcastRoom: Room
    /** Whether the room joined before this screen was the one broadcast (set by RoomJoinHandler). */
    var inSameRoom = false

    private var eventSource = ""
    private var started = false
    private var voiceJoined = false
    private var heartbeat: Disposable? = null
    private var callList: VoiceCallListDialogFragment? = null

    private val handler = EventHandler(object : EventCallback {
        override fun handleIMEvent(event: IMEvent): Boolean {
            if (event is MessageEvent<*> && msgAdapter.addData(listOf(event)) > 0) {
                view?.findViewById<RecyclerView>(R.id.msg_list)?.scrollToPosition(msgAdapter.itemCount - 1)
            }
            return false
        }

        override fun handleRTCEvent(event: RTCEvent): Boolean {
            if (event is RtcJoinEvent && !voiceJoined) {
                voiceJoined = true
                // The host's time on air counts toward the rater, until the voice leaves.
                appRaterHelper.recordStartPlayTime(context)
                // The host is on air: call-in requests reach the call list from now on, open or not
                // (a multi-host room's requests go to its own call list).
                if (!broadcastRoom.isMultiHost && !broadcastRoom.isDatingGame) voiceCallListAdapter.init(broadcastRoom)
            }
            // Who speaks on the host's line lights up in the call ball.
            if (event is AudioVolumeIndicationEvent) view?.findViewById<RoomMultiCallPlugins>(R.id.multi_call_plugins)?.updateUserActive(event.uid, event.speaking)
            // The host's voice left the channel: the live has ended.
            if (event is RtcLeaveEvent && voiceJoined) showBroadcastClosed()
            return false
        }
    })

    /** The callers on the host's line (accepted in the single-host call list) float in the call ball. */
    private val ballUids = mutableSetOf<Int>()
    private val callers = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = showCallers()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = showCallers()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = showCallers()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = showCallers()
    }

    private fun showCallers() {
        val ball = view?.findViewById<RoomMultiCallPlugins>(R.id.multi_call_plugins) ?: return
        val onLine = voiceCallListAdapter.data.filter { it.call.status == 2 }
        (ballUids - onLine.map { it.user.uid }).forEach { ball.removeUser(it) }
        onLine.forEach { ball.addUser(it.user.userInfo) }
        ballUids.clear()
        ballUids.addAll(onLine.map { it.user.uid })
    }

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.fragment_live_broadcaster

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        broadcastRoom = arguments.getParcelable("room") ?: Room(arguments.getString("roomId") ?: "")
        eventSource = arguments.getString("event_source") ?: ""
        msgAdapter.mRoom = broadcastRoom
        // A tap on a listener in the chat opens the whisper bar for him.
        msgAdapter.onUserClick = { user -> whisperTo(user) }
        voiceCallListAdapter.registerAdapterDataObserver(callers)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.room_name).text = broadcastRoom.name
        view.findViewById<TextView>(R.id.host_name).text = broadcastRoom.userInfo.name
        glideLoadCoverUtils.loadCircleCover(requireContext(), broadcastRoom.userInfo.portraitUrl, R.drawable.ic_account_pic_default,
                view.findViewById<ImageView>(R.id.host_avatar))
        view.findViewById<RecyclerView>(R.id.msg_list).apply {
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = msgAdapter
        }
        view.findViewById<RecyclerView>(R.id.members).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = roomMemberAdapter
        }
        view.findViewById<View>(R.id.send).setOnClickListener { sendText() }
        view.findViewById<View>(R.id.close).setOnClickListener { if (singleClickUtil.canClick()) confirmEnd() }
        view.findViewById<View>(R.id.menu).setOnClickListener {
            if (singleClickUtil.canClick()) {
                BroadcasterMenuDialogFragment.newInstance(broadcastRoom).also { it.mListener = this }
                        .show(childFragmentManager, "broadcaster menu")
            }
        }
        view.findViewById<View>(R.id.call_list).setOnClickListener { if (singleClickUtil.canClick()) showCallList() }
        view.findViewById<WhisperInputView>(R.id.input_whisper).onSend = WhisperSender(this)
        // A multi-host room shows the host's seat grid.
        if ((broadcastRoom.isMultiHost || broadcastRoom.isDatingGame) && savedInstanceState == null) {
            // A dating-game room shows the dating game's board instead.
            val seats = (if (broadcastRoom.isDatingGame) BroadcasterDatingGameFragment() else BroadcasterMultiHostFragment()).apply { arguments = Bundle().apply { putParcelable("room", broadcastRoom) } }
            childFragmentManager.beginTransaction().replace(R.id.multi_host_layout, seats).commitNow()
        }
        if (savedInstanceState == null) childFragmentManager.beginTransaction().replace(R.id.lucky_wheel_layout, LuckyWheelFragment.newInstance(broadcastRoom)).commit()
        if (savedInstanceState == null) childFragmentManager.beginTransaction().replace(R.id.pk_item_layout, LivePkItemFragment.newInstance(broadcastRoom)).commit()
        liveManager.register(handler)
        // The broadcast starts once the microphone is granted; without it the screen closes.
        val join = RoomJoinHandler(this)
        (activity as? LiveActivity)?.checkPermissions(join) ?: join(true)
    }

    override fun onDestroy() {
        liveManager.unregister(handler)
        heartbeat?.dispose()
        if (voiceJoined) voiceCallListAdapter.onDestroy()
        multiHostCallListAdapter.onDestroy()
        voiceCallListAdapter.unregisterAdapterDataObserver(callers)
        super.onDestroy()
    }

    private fun whisperTo(user: UserInfo) {
        if (user.uid != store.account.uid) view?.findViewById<WhisperInputView>(R.id.input_whisper)?.showInput(user)
    }

    fun isBroadcastReady(): Boolean = isAdded && !started && broadcastRoom.id.isNotEmpty()

    fun <T> lifecycleSubscribe(observable: Observable<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
            subscribeFor(observable, onNext, onError)

    /** The server's answer to starting the broadcast: join the room as its speaker, or give up. */
    fun handleStartRoomResult(result: Result<BroadcasterRoom>) {
        if (result.code != 0) {
            Toast.makeText(context, result.msg ?: getString(R.string.live_broadcast_start_failed), Toast.LENGTH_SHORT).show()
            activity?.finish()
            return
        }
        started = true
        // The balance that the room's paid actions (lock, whisper) check.
        onWhisperSent()
        liveManager.joinRoom(fm.castbox.live.model.data.info.JoinRequest(broadcastRoom, true))
        heartbeat = Observable.interval(0, HEARTBEAT_SECONDS, TimeUnit.SECONDS)
                .flatMap { liveDataManager.heartbeat().onErrorResumeNext(Observable.empty()) }
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        // A PK that ended while the host was away leaves his room (a running one stays).
        lifecycleSubscribe(liveDataManager.clearPk().subscribeOn(Schedulers.io()), ClearPkLogger, { })
        loadListeners()
    }

    /** The broadcast could not start: the server hears why, and the screen closes. */
    fun handleStartRoomError() {
        liveDataManager.updateLiveError(ERROR_START, broadcastRoom.id).subscribe({ }, { })
        Toast.makeText(context, R.string.live_broadcast_start_failed, Toast.LENGTH_SHORT).show()
        activity?.finish()
    }

    private fun loadListeners() {
        lifecycleSubscribe(liveDataManager.getUserList(broadcastRoom.id, "online", 0, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), { list ->
            roomMemberAdapter.setNewData(list.list.toMutableList())
            view?.findViewById<TextView>(R.id.listener_count)?.text = list.list.size.toString()
        }, { })
    }

    private fun sendText() {
        val input = view?.findViewById<EditText>(R.id.input) ?: return
        val text = input.text.toString().trim()
        if (text.isEmpty() || !started) return
        if (msgAdapter.sensitiveWordsFilter.checkInput(text, input, true)) return
        liveManager.sendTextMessage(text)
        input.setText("")
    }

    /** The call-in list: listeners asking to speak, accepted or hung up by the host. */
    private fun showCallList() {
        // In a multi-host room the call list seats the callers on the host's seat grid.
        val seats = childFragmentManager.findFragmentById(R.id.multi_host_layout) as? BaseBroadcasterMultiHostFragment
        if (seats != null) {
            MultiHostCallListDialogFragment().apply { initData(broadcastRoom, multiHostCallListAdapter, seats, this@BroadcasterFragment) }
                    .show(childFragmentManager, "call list")
            return
        }
        val dialog = VoiceCallListDialogFragment()
        dialog.initData(broadcastRoom, voiceCallListAdapter, this)
        callList = dialog
        dialog.show(childFragmentManager, "call list")
    }

    override fun onCallListStatusCallback(requestCount: Int, acceptCount: Int) {
        view?.findViewById<TextView>(R.id.call_list)?.text = if (requestCount > 0) requestCount.toString() else ""
    }

    /** Asks before ending the live; yes ends it (DismissAndEndListener). */
    private fun confirmEnd() {
        MaterialDialog.Builder(requireContext())
                .title(R.string.live_broadcast_end_title)
                .positiveText(R.string.live_broadcast_end)
                .negativeText(R.string.cancel)
                .onPositive(DismissAndEndListener)
                .show()
    }

    override fun onBackPressed(): Boolean {
        confirmEnd()
        return true
    }

    private fun showBroadcastClosed() {
        if (!isAdded) return
        heartbeat?.dispose()
        appRaterHelper.recordEndPlayTime(AppRaterHelper.UserType.ANCHOR, context)
        callList?.closeCallIn()
        val fragment = BroadcasterClosedFragment().apply {
            arguments = Bundle().apply {
                putParcelable("room", broadcastRoom)
                putString("event_source", eventSource)
            }
        }
        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commitAllowingStateLoss()
    }

    fun showInsufficientBalance() {
        MaterialDialog.Builder(requireContext())
                .content(R.string.toast_whisper_coin_no)
                .positiveText(R.string.live_recharge)
                .negativeText(R.string.cancel)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    AppRouter.openWalletCoins()
                }
                .show()
    }

    /** The balance is loaded anew (at the start, and after a whisper has cost coins). */
    fun onWhisperSent() {
        store.dispatch(LiveBalanceStateReducer.RefreshAction(liveDataManager)).subscribe({ }, { })
    }

    fun showPkPanel() {
        view?.findViewById<View>(R.id.pk_layout)?.visibility = View.VISIBLE
    }

    fun hidePkPanel() {
        view?.findViewById<View>(R.id.pk_layout)?.visibility = View.GONE
    }

    override fun onShareClick() {
        val text = getString(R.string.live_room_share_text, broadcastRoom.name, broadcastRoom.id)
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    /** Mutes (or unmutes) every listener's voice in the host's ears. */
    override fun onSpeakerClick() {
        speakerMuted = !speakerMuted
        liveManager.muteAllAudioStream(speakerMuted)
    }

    private var speakerMuted = false

    /** The PK panel (start and accept tabs) over the room; LivePkDialog.dismiss hides it again. */
    override fun onPkClick() {
        childFragmentManager.beginTransaction().replace(R.id.pk_layout, LivePkDialog.newInstance(broadcastRoom, 0)).commitAllowingStateLoss()
        showPkPanel()
    }

    override fun onEmojiClick() {
        EmojiDialogFragment.newInstance(broadcastRoom, true).show(childFragmentManager, "emoji")
    }

    /** The lucky wheel set-up over the room; its close button (onHide) removes it. */
    override fun onLuckyWheelClick() {
        (childFragmentManager.findFragmentById(R.id.lucky_wheel_layout) as? LuckyWheelFragment)?.onShow(true)
    }

    /** The game entrance (the menu's extra item): its list comes from /live/setting; a picked game opens over the room. */
    override fun onExtraItemClick() {
        GameDataReducer.create(store).fetchGameData(store, liveDataManager)
        val games = GameEntranceDialog.newInstance(broadcastRoom)
        games.setItemClickCallback { game ->
            if (game.isLuckyWheel) onLuckyWheelClick()
            else childFragmentManager.beginTransaction().replace(R.id.top_layout, WebGameFragment.newInstance(game.url)).commitAllowingStateLoss()
        }
        games.show(childFragmentManager, "game entrance")
    }

    override fun onMenuDismiss(room: Room) {
        broadcastRoom = room
    }

    companion object {
        private const val HEARTBEAT_SECONDS = 30L
        private const val ERROR_START = 1

        fun newInstance(room: Room, eventSource: String?): BroadcasterFragment {
            return BroadcasterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("room", room)
                    putString("event_source", eventSource)
                }
            }
        }
    }
}
