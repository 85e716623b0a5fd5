/*
 * Drives a paid call from two arguments, a Room and a FirestoreVideoCall, by starting three RxJava
 * streams in onViewCreated that share the ended flag. The fee stream charges the call's id once a
 * minute and counts paid minutes. The heartbeat stream pings every ten seconds, and the Firestore
 * stream watches the user's current call. The fee stream's code 205, the Firestore stream losing
 * the call and the user's hang-up each check ended, set it once, leave the RTC room and then close
 * the activity, directly or after a tip. The streams are bound to the lifecycle, while remoteVideo
 * is registered by hand and unregistered in onDestroyView.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.videochat

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import fm.castbox.live.model.data.info.JoinVideoChatRequest
import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.event.rtc.UserJoinEvent
import fm.castbox.live.model.event.rtc.base.RTCEvent
import fm.castbox.live.model.handler.EventCallback
import fm.castbox.live.model.handler.EventHandler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.live.BackFragment
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapter
import live.stream.audio.voice.chat.cuddle.ui.time.TimeHelper
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.FirestoreVideoCall
import live.stream.audio.voice.chat.cuddle.vivi.noble.RxSchedulers
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogFragment
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsType

/**
 * The one-to-one video chat room: joins the call's RTC room, reports it open, pays the per-minute
 * fee (the server charges the caller), keeps the user alive, and ends the call on hang-up or back.
 * When the video_call document loses the call the other side has left.
 */
class VideoChatFragment : BackFragment() {

    @Inject lateinit var multimediaStore: MultimediaStore
    @Inject lateinit var msgAdapter: MsgAdapter
    @Inject lateinit var preferencesManager: PreferencesManager
    @Inject lateinit var liveDataManager: LiveDataManager
    @Inject lateinit var liveManager: LiveManager
    /**
     * debug is a plain JVM field, not an injected lateinit, so it reads false until
     * VideoChatFragmentInjector.injectDebug sets it.
     */
    @JvmField var debug: Boolean = false
    @Inject lateinit var timeHelper: TimeHelper
    @Inject lateinit var jumpRouter: SchemePathFilter
    @Inject lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject lateinit var fireStoreHelper: FirestoreHelper
    @Inject lateinit var singleClickUtil: SingleClickUtil
    @Inject lateinit var paymentHelper: PaymentHelper
    @Inject lateinit var adjustEventLogger: AdjustEventLogger
    @Inject lateinit var remoteConfig: RemoteConfig

    /**
     * This is read lazily on first use; the arguments must hold a Room under "room", or one of the
     * double-bang operators throws.
     */
    private val room by lazy { arguments!!.getParcelable<Room>("room")!! }
    /**
     * A missing "videoCall" entry yields null, and casting null to this non-null type throws, as
     * does an entry of another type.
     */
    private val videoCall by lazy { arguments!!.getSerializable("videoCall") as FirestoreVideoCall }
    @Volatile private var ended = false
    /**
     * Only fee answers with code 0 increment this. Because interval(0, …) fires at once, the label
     * first shows 1 before a full minute has passed.
     */
    private var paidMinutes = 0

    /** The other side's video goes into the big frame once he joins the call's RTC room. */
    private val remoteVideo = EventHandler(object : EventCallback {
        override fun handleRTCEvent(event: RTCEvent): Boolean {
            // Each UserJoinEvent replaces whatever the remote frame holds with a fresh view for
            // the joining uid. If the fragment has no view, or setUpRemoteView gives null, the
            // frame is left unchanged.
            if (event is UserJoinEvent) view?.findViewById<FrameLayout>(R.id.flRemote)?.let { frame ->
                liveManager.setUpRemoteView(event.uid)?.let { frame.removeAllViews(); frame.addView(it) }
            }
            return false
        }
    })

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId() = R.layout.fragment_video_chat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fee and report calls use the document's vid and fall back to the room id when the
        // document has none.
        val vid = videoCall.vid ?: room.id
        // The handler is registered before the join starts, so a join event raised by that join
        // already reaches remoteVideo.
        liveManager.register(remoteVideo)
        liveManager.joinVideoChat(JoinVideoChatRequest(room))
        liveManager.setupLocalVideo()?.let { view.findViewById<FrameLayout>(R.id.flLocal).addView(it) }
        view.findViewById<View>(R.id.ivHangUp).setOnClickListener { hangUp() }
        // Both callbacks are empty, so a failed open report is dropped and the call goes on.
        liveDataManager.videoChatRoomReport(vid, "1").compose(RxSchedulers.observerIOMain()).subscribe({}, {})
        // The fee is paid at the start of every minute; without coins the call ends.
        Observable.interval(0, 60, TimeUnit.SECONDS)
            .takeWhile { !ended }
            .flatMap { liveDataManager.videoFeeSpend(vid) }
            .compose(bindToLifecycle())
            .compose(RxSchedulers.observerIOMain())
            .subscribe({
                // A 205 while the call is live calls end() first, which sets ended. The next tick
                // then fails takeWhile and the stream completes, and a second 205 already in
                // flight is ignored by the !ended check.
                if (it.code == 205 && !ended) {
                    end()
                    // The answer's msg is passed on unchanged as the price argument of the tip.
                    val price = it.msg
                    // The tip shows the balance as it is now, after the minutes paid.
                    accountManager.dispatch(LiveBalanceStateReducer.RefreshAction(liveDataManager))
                        .observeOn(AndroidSchedulers.mainThread()).ignoreElements().subscribe({
                            // A missing balance shows as 0.
                            val balance = accountManager.liveBalance().balance?.coinBalance ?: 0
                            TipsDialogFragment.newInstance(TipsType.TIPS_NOT_ENOUGH_MONEY.name, balance.toString(), price).apply {
                                // Dismissing the tip finishes the whole activity, not just this
                                // fragment.
                                dissMissCallback = { activity?.finish() }
                            }.show(childFragmentManager, "TipsDialogFragment")
                        }, {})
                } else if (it.code == 0) {
                    // The count is pre-incremented. For example, after successful answers at 0 s
                    // and 60 s the label is formatted with 2.
                    view.findViewById<TextView>(R.id.tvTime).text = getString(R.string.video_chat_minutes, ++paidMinutes)
                }
            }, {})
        // The heartbeat first fires 10 s in and then every 10 s. It has no takeWhile on ended, so
        // it keeps running until the lifecycle binding disposes it, even after the call has ended.
        Observable.interval(10, 10, TimeUnit.SECONDS)
            .flatMap { liveDataManager.videoChatHeartBeat() }
            .compose(bindToLifecycle())
            .subscribe({}, {})
        accountManager.observeFirebaseStore()
            .compose(bindToLifecycle())
            .compose(RxSchedulers.observerIOMain())
            .subscribe({
                val call = it.videoCall
                // The other side counts as gone when the user's video_call entry is null or names
                // another vid, for example a change from "a" to "b". This path leaves the RTC room
                // without calling videoChatEnd.
                if (!ended && (call == null || call.vid != videoCall.vid)) {
                    ended = true
                    liveManager.leaveVideoChat(room)
                    // A missing opName is passed as an empty string.
                    TipsDialogFragment.newInstance(TipsType.TIPS_OFFLINE.name, videoCall.opName ?: "").apply {
                        dissMissCallback = { activity?.finish() }
                    }.show(childFragmentManager, "TipsDialogFragment")
                }
            }, {})
    }

    override fun onDestroyView() {
        // The Rx streams are disposed through bindToLifecycle, but the RTC handler is not, so it
        // is removed here to stop it touching a destroyed view.
        liveManager.unregister(remoteVideo)
        super.onDestroyView()
    }

    /**
     * ended is set before anything else so that the fee stream's takeWhile and every !ended check
     * stop at once; the result of the end report is ignored.
     */
    private fun end() {
        ended = true
        liveManager.leaveVideoChat(room)
        liveDataManager.videoChatEnd().compose(RxSchedulers.observerIOMain()).subscribe({}, {})
    }

    private fun hangUp() {
        // The guard stops a second tap, or a tap after the other side has left, from leaving and
        // reporting again; the activity finishes either way.
        if (!ended) end()
        activity?.finish()
    }

    override fun onBackPressed(): Boolean {
        // Back goes through hangUp, so it ends the call exactly as the hang-up button does.
        hangUp()
        return true
    }
}
