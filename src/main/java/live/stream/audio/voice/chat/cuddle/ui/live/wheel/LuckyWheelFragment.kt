package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseFragment

/** The room's lucky-wheel holder (at R.id.lucky_wheel_layout): the wheel screens run inside it; closeWheel takes them down. */
class LuckyWheelFragment : BaseFragment() {

    @Inject
    lateinit var store: RootStore

    @Inject
    lateinit var firestoreHelper: FirestoreHelper

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.fragment_live_lucky_wheel

    /** Removes whatever wheel screen is showing (the room is ending). */
    fun closeWheel() {
        if (!isAdded) return
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments.forEach { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
    }
}
