/*
 * Dialog button callback that dismisses the dialog and then calls AppRouter.stop. It does this no
 * matter which button action it receives.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter

/**
 * Dismisses the dialog and then stops the engine.
 */
object DismissAndEndListener : MaterialDialog.SingleButtonCallback {

    /**
     * The action argument is never read, so every button wired to this callback closes the dialog
     * and stops.
     */
    override fun onClick(dialogInterface: MaterialDialog, handleWhich: DialogAction) {
        dialogInterface.dismiss()
        AppRouter.stop()
    }
}
