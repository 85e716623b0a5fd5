/*
 * Singleton MaterialDialog button callback that only dismisses the dialog, ignoring which button
 * was pressed.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object DismissOnlyListener : MaterialDialog.SingleButtonCallback {
    override
    fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
