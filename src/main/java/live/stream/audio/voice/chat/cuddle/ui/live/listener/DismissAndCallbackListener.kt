/*
 * Button callback that dismisses the dialog and then runs the onPositive lambda given at
 * construction.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

class DismissAndCallbackListener(private val onPositive: () -> Unit) : MaterialDialog.SingleButtonCallback {
    override
    fun onClick(dialog: MaterialDialog, which: DialogAction) {
        // Dismissal comes first, so the dialog is closed even if onPositive throws.
        dialog.dismiss()
        onPositive()
    }
}
