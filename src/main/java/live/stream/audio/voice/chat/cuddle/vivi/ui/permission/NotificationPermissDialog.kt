/*
 * A dialog fragment showing the notification permission layout, whose settings button opens the
 * app's system settings through ActivityNavigator.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.permission

import android.os.Bundle
import android.view.View
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseRxDialogFragment
import live.stream.audio.voice.chat.cuddle.util.ActivityNavigator

/**
 * Asks the user to turn notifications on; its button opens the app's system settings. The host
 * dismisses it once notifications are enabled.
 */
class NotificationPermissDialog : BaseRxDialogFragment() {

    lateinit var multimediaStore: MultimediaStore
    lateinit var eventLogger: CastBoxEventLogger

    /**
     * The fragment component fills multimediaStore and eventLogger; because both are lateinit,
     * either one throws if it is read before this runs.
     */
    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.dialog_notification_permission

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is looked up in the inflated view, so the layout must contain
        // notification_permission_settings.
        view.findViewById<View>(R.id.notification_permission_settings).setOnClickListener {
            // activity is null while the fragment is detached, so a click at that time does
            // nothing.
            activity?.let { ActivityNavigator.openAppSettings(it) }
        }
    }
}
