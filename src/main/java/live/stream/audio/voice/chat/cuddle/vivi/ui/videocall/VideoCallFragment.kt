/*
 * A full-screen dialog for one call, built either from a FirestoreVideoCall or from a room id and
 * a user id. onViewCreated draws the other party, wires reject and accept to the server, then
 * follows each snapshot of the Firebase store. A missing or different call closes the dialog,
 * CONNECTED opens the video chat once, and any other status redraws the label and the accept
 * button. The host can learn of the close through dissMissCallback.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.videocall

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.util.LocationHelper
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.FirestoreVideoCall
import live.stream.audio.voice.chat.cuddle.vivi.noble.RxSchedulers
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogFragment
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsType
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone

/**
 * The ringing screen of a one-to-one video call, driven by the user's Firestore video_call
 * document: STATUS_CALLING on the caller's side (hang up), STATUS_RINGING on the callee's (accept
 * or reject); STATUS_CONNECTED opens the chat room, and a document without a call closes it.
 */
class VideoCallFragment : BaseDialogFragment() {

    @Inject lateinit var locationHelper: LocationHelper
    @Inject lateinit var liveManager: LiveManager
    @Inject lateinit var fireStoreHelper: FirestoreHelper
    @Inject lateinit var liveDataManager: LiveDataManager
    @Inject lateinit var castBoxEventLogger: CastBoxEventLogger
    @Inject lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject lateinit var preferencesHelper: LocalPreferences
    @Inject lateinit var multimediaStore: MultimediaStore
    @Inject lateinit var remoteConfig: RemoteConfig

    /**
     * This is optional: onDestroyView runs it only when a host has set it.
     */
    lateinit var dissMissCallback: () -> Unit

    /**
     * Read once from the arguments; it is null when the room-id newInstance was used.
     */
    private val videoCall by lazy { arguments?.getSerializable("videoCall") as? FirestoreVideoCall }
    private val source by lazy { arguments?.getString("source") ?: "" }
    /**
     * Set when the chat room is opened, so later snapshots neither open it again nor dismiss a
     * second time.
     */
    private var opened = false

    override fun injectFragment(component: FragmentComponent?) {
        component?.inject(this)
    }

    override fun layoutResId() = R.layout.fragment_video_call

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full screen; this is done here, where the dialog and its
        // window exist.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a stored call, the screen assumes the incoming side: status RINGING shows
        // Accept, and the name shows the target uid.
        val call = videoCall ?: FirestoreVideoCall().apply {
            vid = arguments?.getString("roomId")
            opName = arguments?.getString("targetUid")
            status = STATUS_RINGING
        }
        view.findViewById<TextView>(R.id.tvName).text = call.opName
        glideLoadCoverUtils.loadCircleCover(requireContext(), call.opPictureUrl, R.drawable.ic_account_pic_default, view.findViewById(R.id.ivHead))
        showStatus(view, call)
        view.findViewById<ImageView>(R.id.ivReject).setOnClickListener {
            // The callee rejects and the caller cancels; success closes the dialog, while an error
            // only shows a toast.
            val request = if (call.status == STATUS_RINGING) liveDataManager.rejectVideoChat() else liveDataManager.cancelVideoChat()
            request.compose(RxSchedulers.observerIOMain()).subscribe({ dismissAllowingStateLoss() }, { ToastUtil.show(it.toString()) })
        }
        view.findViewById<ImageView>(R.id.ivAccept).setOnClickListener {
            liveDataManager.acceptVideoChat().compose(RxSchedulers.observerIOMain()).subscribe({
                // Code 0 does nothing here, because the CONNECTED snapshot opens the chat. Codes
                // 1003 and 205 show tips, other codes toast the message, and the dialog stays open
                // in every case.
                when (it.code) {
                    0 -> {}
                    1003 -> TipsDialogFragment.newInstance(TipsType.TIPS_BLOCK.name).show(childFragmentManager, "TipsDialogFragment")
                    205 -> TipsDialogFragment.newInstance(TipsType.TIPS_NOT_ENOUGH_MONEY.name, "0", it.msg).show(childFragmentManager, "TipsDialogFragment")
                    else -> ToastUtil.show(it.msg)
                }
            }, { ToastUtil.show(it.toString()) })
        }
        accountManager.observeFirebaseStore()
            .compose(bindToLifecycle())
            .compose(RxSchedulers.observerIOMain())
            .subscribe({
                val current = it.videoCall
                // A different vid means the document now holds another call, so this screen closes
                // as well.
                if (current == null || current.vid != call.vid) {
                    // The call is over on the server (cancelled, rejected, timed out or ended).
                    if (!opened) dismissAllowingStateLoss()
                } else if (current.status == STATUS_CONNECTED && !opened) {
                    // Set first, so a later CONNECTED snapshot cannot open the chat again.
                    opened = true
                    AppRouter.openVideoChat(current.vid, current, source)
                    dismissAllowingStateLoss()
                } else {
                    showStatus(view, current)
                }
            }, {})
    }

    private fun showStatus(view: View, call: FirestoreVideoCall) {
        // Any status other than RINGING, CONNECTED included, reads as calling and hides Accept.
        view.findViewById<TextView>(R.id.tvStatus).setText(if (call.status == STATUS_RINGING) R.string.video_call_incoming else R.string.video_call_calling)
        view.findViewById<View>(R.id.ivAccept).setVisibleOrGone(call.status == STATUS_RINGING)
    }

    override fun onDestroyView() {
        // The callback fires on every view teardown, including the dismiss after the chat opens.
        if (::dissMissCallback.isInitialized) dissMissCallback.invoke()
        super.onDestroyView()
    }

    companion object {
        /**
         * These are the status codes as read from the call document; any value not listed here
         * falls through to the calling display.
         */
        const val STATUS_CALLING = 1
        const val STATUS_RINGING = 2
        const val STATUS_CONNECTED = 5

        /**
         * Entry point for a call taken from the Firestore document; source is passed on to the
         * chat room.
         */
        fun newInstance(videoCall: FirestoreVideoCall, source: String): VideoCallFragment {
            val fragment = VideoCallFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("videoCall", videoCall)
                putString("source", source)
            }
            return fragment
        }

        /**
         * Entry point by room id and user id; source stays empty and no picture URL is known.
         */
        fun newInstance(roomId: String, targetUid: String): VideoCallFragment {
            val fragment = VideoCallFragment()
            fragment.arguments = Bundle().apply {
                putString("roomId", roomId)
                putString("targetUid", targetUid)
            }
            return fragment
        }
    }
}
