/*
 * A dialog that tells the user the account is frozen. It gets its dependencies from the fragment
 * component, inflates dialog_account_frozen, and closes when OK is tapped.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift

import android.os.Bundle
import android.view.View
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.injection.component.FragmentComponent
import live.stream.audio.voice.chat.cuddle.ui.base.BaseDialogFragment

/** Tells the user that the account is frozen (server code 1000), so it can't spend; OK closes it. */
class AccountFrozenDialog : BaseDialogFragment() {

    /**
     * Filled by component.inject in injectFragment; the fields must not be read before that call.
     */
    @Inject lateinit var multimediaStore: MultimediaStore
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var preferencesHelper: LocalPreferences

    override fun injectFragment(component: FragmentComponent) {
        component.inject(this)
    }

    override fun layoutResId() = R.layout.dialog_account_frozen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // OK only dismisses; the dialog reports no result to its caller.
        view.findViewById<View>(R.id.ok).setOnClickListener { dismiss() }
    }
}
