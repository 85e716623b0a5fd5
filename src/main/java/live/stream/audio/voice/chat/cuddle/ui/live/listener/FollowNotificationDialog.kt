/*
 * Shows a two-button dialog. OK logs a follow_notification "open" event, opens the system
 * notification settings through ActivityNavigator, and dismisses. Cancel only dismisses.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import android.view.View
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseRxDialogFragment
import live.stream.audio.voice.chat.cuddle.util.ActivityNavigator
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/** After a follow, while notifications are off: asks the user to turn them on, or not now. */
class FollowNotificationDialog : BaseRxDialogFragment() {

    @Inject
    lateinit var clickUtil: SingleClickUtil

    @Inject
    lateinit var eventLogger: CastBoxEventLogger

    /**
     * Injection fills clickUtil and eventLogger. Both are lateinit, so any click handled before
     * injection would throw.
     */
    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.dialog_follow_notification

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.ok).setOnClickListener {
            // When clickUtil refuses the tap, OK neither logs nor opens the settings. Cancel is
            // not checked against clickUtil.
            if (!clickUtil.canClick()) return@setOnClickListener
            eventLogger.logEvent("follow_notification", "open", "")
            ActivityNavigator.openNotificationSettings(requireActivity())
            dismiss()
        }
        view.findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
    }
}
