package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import android.os.Bundle
import android.view.View
import com.google.firebase.firestore.ListenerRegistration
import fm.castbox.live.model.data.room.Room
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLuckyWheel
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment

/**
 * The room's lucky wheel (at R.id.lucky_wheel_layout of the room screen): it follows the wheel of
 * the room's Firestore document and shows the running wheel (the host's or a listener's), or the
 * host's create screen when he opens it from his menu.
 */
class LuckyWheelFragment : BaseFragment(), OnLuckyWheelVisibileListener {

    @Inject
    lateinit var store: RootStore

    @Inject
    lateinit var firestoreHelper: FirestoreHelper

    private lateinit var room: Room
    private var registration: ListenerRegistration? = null
    private var wheel: FirestoreLuckyWheel? = null

    override fun layoutResId(): Int = R.layout.fragment_live_lucky_wheel

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        room = requireArguments().getParcelable("room")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.visibility = View.GONE
        registration = firestoreHelper.listenRoom(room.id) { if (isAdded && getView() != null) onWheel(it?.luckyWheel) }
    }

    override fun onDestroyView() {
        registration?.remove()
        super.onDestroyView()
    }

    private val isHost get() = room.userInfo.uid == store.account.uid

    private fun onWheel(wheel: FirestoreLuckyWheel?) {
        val opened = this.wheel == null && wheel != null
        this.wheel = wheel
        val current = childFragmentManager.findFragmentById(R.id.lucky_wheel_content)
        if (wheel == null) {
            if (current != null && current !is LuckyWheelCreateFragment) onHide()
            return
        }
        when {
            isHost && current is LuckyWheelRunningBroadcasterFragment -> current.onFirestoreChange(wheel)
            !isHost && current is LuckyWheelRunningFragment -> current.onFirestoreChange(wheel)
            else -> {
                val running = if (isHost) LuckyWheelRunningBroadcasterFragment().apply { init(room, wheel, this@LuckyWheelFragment) }
                else LuckyWheelRunningFragment().apply { init(room, wheel, this@LuckyWheelFragment) }
                childFragmentManager.beginTransaction().replace(R.id.lucky_wheel_content, running).commitNowAllowingStateLoss()
            }
        }
        if (opened) onShow(false)
    }

    /** Minimized: the wheel keeps running out of sight. */
    override fun onClose() {
        view?.visibility = View.GONE
    }

    /** Shows the wheel; forced by the host's menu, it opens the create screen when no wheel runs. */
    override fun onShow(force: Boolean) {
        if (force && wheel == null && isHost && childFragmentManager.findFragmentById(R.id.lucky_wheel_content) == null) {
            val create = LuckyWheelCreateFragment().apply { init(room, this@LuckyWheelFragment) }
            childFragmentManager.beginTransaction().replace(R.id.lucky_wheel_content, create).commitNowAllowingStateLoss()
        }
        view?.visibility = View.VISIBLE
    }

    /** A running wheel's screen stays until the room document drops the wheel, so its calls (the host's cancel) finish. */
    override fun onHide() {
        childFragmentManager.findFragmentById(R.id.lucky_wheel_content)?.takeIf { wheel == null }?.let {
            childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        view?.visibility = View.GONE
    }

    /** The host leaves his room: his running wheel is cancelled. */
    fun closeWheel() {
        (childFragmentManager.findFragmentById(R.id.lucky_wheel_content) as? LuckyWheelRunningBroadcasterFragment)?.cancelLuckyWheel()
        onHide()
    }

    /** The host's running wheel holds back the room's back press while it draws. */
    fun onBackPressed(): Boolean =
        (childFragmentManager.findFragmentById(R.id.lucky_wheel_content) as? LuckyWheelRunningBroadcasterFragment)?.onBackPressed() ?: false

    companion object {
        fun newInstance(room: Room): LuckyWheelFragment = LuckyWheelFragment().apply {
            arguments = Bundle().apply { putParcelable("room", room) }
        }
    }
}
