/*
 * Singleton MaterialDialog button callback that dismisses the dialog and then calls
 * AppRouter.openWalletCoins.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object DismissAndStopEngineListener : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
        // This runs after dismissal on every click, whichever button the callback is attached to.
        live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter.openWalletCoins()
    }
}
