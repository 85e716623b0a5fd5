/*
 * Shows the shared adult-notice layout with the text asking for a birthday; its only button closes
 * the dialog.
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

/** Asks a user with no birthday on their account to give one before an explicit room opens. */
class AdultDialogs : BaseRxDialogFragment() {

    @JvmField
    var eventLogger: EventLogger? = null

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.dialog_adult_notice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The message is set in code because AdultsOnlyDialog uses the same layout with another
        // text.
        view.findViewById<TextView>(R.id.adult_message).setText(R.string.live_adult_birthday_needed)
        // dismissAllowingStateLoss closes the dialog even after the activity has saved its state,
        // where a plain dismiss would throw.
        view.findViewById<View>(R.id.adult_ok).setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity) {
            // The activity must be a FragmentActivity or the cast throws. The tag adult_dlg names
            // this dialog in the fragment manager.
            AdultDialogs().show((activity as FragmentActivity).supportFragmentManager, "adult_dlg")
        }
    }
}
