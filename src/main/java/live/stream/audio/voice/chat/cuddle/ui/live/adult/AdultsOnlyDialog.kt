/*
 * Shows the shared adult-notice layout with the adults-only text; its only button closes the
 * dialog.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.adult

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseRxDialogFragment

/** Tells a user whose birthday is not an adult's that an explicit room stays closed to them. */
class AdultsOnlyDialog : BaseRxDialogFragment() {

    @JvmField
    var eventLogger: EventLogger? = null

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.dialog_adult_notice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is set here because AdultDialogs fills the same layout with the birthday
        // request.
        view.findViewById<TextView>(R.id.adult_message).setText(R.string.live_adults_only)
        // dismissAllowingStateLoss lets the button close the dialog even once the activity's state
        // is saved, where a plain dismiss would throw.
        view.findViewById<View>(R.id.adult_ok).setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity) {
            // The cast throws for an activity that is not a FragmentActivity. The tag explicit_dlg
            // keeps this dialog apart from AdultDialogs' adult_dlg.
            AdultsOnlyDialog().show((activity as FragmentActivity).supportFragmentManager, "explicit_dlg")
        }
    }
}
