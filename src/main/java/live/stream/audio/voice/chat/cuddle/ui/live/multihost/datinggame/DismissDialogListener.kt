/*
 * Dialog button callback that only dismisses the dialog, whichever button was pressed, and does
 * nothing else.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal object DismissDialogListener : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
