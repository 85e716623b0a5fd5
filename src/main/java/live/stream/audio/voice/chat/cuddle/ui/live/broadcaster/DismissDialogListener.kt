/*
 * Dialog button callback that only dismisses its own dialog. It never inspects the button action
 * passed in, so every wired button acts alike.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

/**
 * Named dismiss-only dialog click listener.
 */
object DismissDialogListener : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialogInterface: MaterialDialog, handleWhich: DialogAction) {
        dialogInterface.dismiss()
    }
}
