/*
 * Dialog button callback that first dismisses the dialog and then runs the supplied confirm
 * action, whichever button was pressed.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal class DialogConfirmListener(private val onConfirm: () -> Unit) : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
        onConfirm.invoke()
    }
}
