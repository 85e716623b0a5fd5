/*
 * Drives the PK badge of one room from its Firestore document. onViewCreated starts listening,
 * each snapshot's pkData goes through onPkData, and onDestroyView removes the listener and any
 * countdown. onPkData keeps the previous PkData so it can tell a repeat of the same status from a
 * change, which means timers, the PK screen and the result dialog fire once per PK rather than
 * once per snapshot. Only the host's instance runs the timers and sends timeOutPk, endPk and
 * clearPk, while every viewer sees the screen and the result. The timedOut flag links the invite
 * timer to the later null snapshot, so an invite that timed out is not reported as rejected.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.firebase.firestore.ListenerRegistration
import fm.castbox.live.model.data.room.Room
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.PkData
import live.stream.audio.voice.chat.cuddle.data.firebase.PkResuleCode
import live.stream.audio.voice.chat.cuddle.data.firebase.PkStateCode
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseLifecycleFragment
import live.stream.audio.voice.chat.cuddle.ui.base.subscribeObservable
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/**
 * The room's PK (at R.id.pk_item_layout of the room screen): it follows the PK of the room's
 * Firestore document and shows it while PkHelper says so. The host's app moves the PK on: an
 * unanswered invite times out, a running PK ends when its time is up, and an ended one is cleared
 * once its result (win or lose, as the server decided) is shown. An invite of the host's that
 * leaves without his own time-out was rejected by the opponent.
 */
class LivePkItemFragment : BaseLifecycleFragment() {

    lateinit var liveDataManager: LiveDataManager
    lateinit var fireStoreHelper: FirestoreHelper
    lateinit var rootStore: CuddleStore
    @JvmField var debug: Boolean = false
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    lateinit var eventBus: RxBus
    lateinit var clickUtil: SingleClickUtil
    lateinit var liveManager: LiveManager

    private lateinit var room: Room
    /**
     * Kept so onDestroyView can stop the Firestore listener.
     */
    private var registration: ListenerRegistration? = null
    /**
     * The previous snapshot's PK, compared with the next one to detect repeats.
     */
    private var pkData: PkData? = null
    /**
     * The last PK for which the screen was opened, so a repeated ACCEPT snapshot does not open it
     * again.
     */
    private var startedPk: PkData? = null
    /**
     * The last PK whose result was handled, so the result dialog appears once per PK.
     */
    private var resultPk: PkData? = null
    /**
     * The running invite or PK timer. It is disposed when the status moves on and when the view is
     * torn down.
     */
    private var countdown: Disposable? = null
    /**
     * Set when the host's invite timer fires, then read and cleared when the PK next disappears.
     */
    private var timedOut = false

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_pk_item

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The room comes from newInstance's arguments, so a fragment created any other way fails
        // here.
        room = requireArguments().getParcelable("room")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view stays hidden until the first snapshot decides whether to show it.
        view.visibility = View.GONE
        // Callbacks that arrive while the view is not active are dropped. A null document yields
        // null pkData.
        registration = fireStoreHelper.observeLiveRoom(room.id) { if (isViewActive) onPkData(it?.pkData) }
    }

    override fun onDestroyView() {
        registration?.remove()
        countdown?.dispose()
        super.onDestroyView()
    }

    /**
     * Decides whether this instance runs the host-only timers and server calls.
     */
    private val isHost get() = room.userInfo?.uid == rootStore.account?.uid

    private fun onPkData(data: PkData?) {
        val old = pkData
        pkData = data
        val show = if (isHost) PkHelper.isBroadcasterShowPK(room, data) else PkHelper.isListenerShowPK(room, data)
        view!!.visibility = if (show) View.VISIBLE else View.GONE
        // A repeat needs the same status, PkHelper's repeat check and a countdown that is still
        // live. Example: a second INVITE snapshot for the same invite while the 30-second timer
        // runs keeps that timer instead of restarting it.
        val repeat = data != null && old?.status == data.status && PkHelper.isRepeatPkStatus(old, data) && countdown?.isDisposed == false
        if (!repeat) countdown?.dispose()
        if (data == null) {
            // The host sees the rejected dialog for a vanished invite only when his own timer has
            // not fired first.
            if (isHost && old?.status == PkStateCode.INVITE.code && !timedOut) {
                LivePkRejectedDialog.newInstance(null).show(childFragmentManager, "pk rejected")
            }
            // Reset so the next invite starts fresh.
            timedOut = false
            return
        }
        glideLoadCoverUtils.loadCoverWithDefault(requireContext(), data.pictureUrl, R.drawable.ic_account_pic_default,
                view!!.findViewById<ImageView>(R.id.pk_item_iv_photo), false, null)
        val state = view!!.findViewById<TextView>(R.id.pk_item_tv_state)
        when (data.status) {
            PkStateCode.INVITE.code -> {
                state.setText(R.string.live_pk_invite_sent)
                // Only the host starts the timer, and only for a new invite.
                if (isHost && !repeat) countdown = after(INVITE_SECONDS) {
                    // The flag is set before the request, so the null snapshot that follows the
                    // time-out is not taken for a rejection.
                    timedOut = true
                    subscribeObservable(call(liveDataManager.timeOutPk()), TimeOutPkCallback, PkErrorPrinter2)
                }
            }
            PkStateCode.ACCEPT.code -> {
                state.setText(R.string.live_bottom_bar_pk)
                // The PK screen opens once per PK for every viewer, even when the countdown
                // restarts.
                if (!PkHelper.isRepeatPkStatus(startedPk, data)) {
                    startedPk = data
                    LivePkScreen.newInstance(data).show(childFragmentManager, "pk screen")
                }
                // Example: with pkSeconds 300, the host sends endPk five minutes after the ACCEPT
                // snapshot reaches this device.
                if (isHost && !repeat) countdown = after(data.pkSeconds) {
                    subscribeObservable(call(liveDataManager.endPk()), EndPkCallback, PkErrorPrinter6)
                }
            }
            PkStateCode.END.code, PkStateCode.END_LEAVE.code -> {
                if (!PkHelper.isRepeatPkStatus(resultPk, data)) {
                    resultPk = data
                    // A result other than WIN or LOSE shows no dialog, but the host still clears
                    // the PK below.
                    if (data.result == PkResuleCode.WIN.code || data.result == PkResuleCode.LOSE.code) {
                        LivePkResultDialog.newInstance(data).show(childFragmentManager, "pk result")
                    }
                }
                // The host requests clearing on every END snapshot, repeats included.
                if (isHost) subscribeObservable(call(liveDataManager.clearPk()), ClearPkCallback, PkErrorPrinter9)
            }
        }
    }

    /**
     * A one-shot timer that delivers on the main thread. The returned Disposable lets onPkData
     * cancel it.
     */
    private fun after(seconds: Int, action: () -> Unit): Disposable =
            subscribeObservable(Observable.timer(seconds.toLong(), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()),
                    { action() }, PkErrorPrinter11)

    /**
     * Server calls run on io, and their results arrive on the main thread.
     */
    private fun call(observable: Observable<Result<Void>>): Observable<Result<Void>> =
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    companion object {
        /** How long the host's invite waits for the opponent's answer. */
        private const val INVITE_SECONDS = 30

        fun newInstance(room: Room): LivePkItemFragment = LivePkItemFragment().apply {
            arguments = Bundle().apply { putParcelable("room", room) }
        }
    }
}
