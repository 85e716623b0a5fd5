/*
 * Closes the dialog on any button press and does nothing else. It behaves the same as the other
 * dismiss-only callback.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal object DismissOnlyListener : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
