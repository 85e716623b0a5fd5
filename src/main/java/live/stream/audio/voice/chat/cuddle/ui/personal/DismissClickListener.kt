/*
 * A button callback that only closes its dialog and holds no state, so one shared instance serves
 * every dialog.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object DismissClickListener : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }

}
