/*
 * Singleton MaterialDialog button callback that dismisses the dialog and then calls
 * AppRouter.openWalletCoins.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object DismissAndStopEngineAction : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        // The dialog closes before openWalletCoins runs, and the pressed button is never checked,
        // so any attached button triggers it.
        dialog.dismiss()
        live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter.openWalletCoins()
    }
}
