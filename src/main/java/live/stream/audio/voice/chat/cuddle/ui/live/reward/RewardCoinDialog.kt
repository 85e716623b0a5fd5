/*
 * Shows the reward-coin dialog, whose OK button closes it through a click throttle. On dismissal,
 * by OK or any other way, the callback given to setCallback runs once and is then dropped.
 * newInstance stores an integer type in the arguments.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.reward

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/** Tells the listener that the room's reward coins were added to his balance; the callback runs once it closes. */
class RewardCoinDialog : BaseDialogFragment() {

    @Inject
    lateinit var clickUtil: SingleClickUtil

    private var callback: (() -> Unit)? = null

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId(): Int = R.layout.dialog_reward_coin

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When canClick returns false the tap does nothing and the dialog stays open.
        view.findViewById<View>(R.id.ok).setOnClickListener { if (clickUtil.canClick()) dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback lives only in this instance's field, so a dialog the system recreates has
        // none. It is cleared after running, so a second onDismiss does not call it again.
        callback?.invoke()
        callback = null
    }

    companion object {
        fun newInstance(type: Int): RewardCoinDialog = RewardCoinDialog().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }
}
