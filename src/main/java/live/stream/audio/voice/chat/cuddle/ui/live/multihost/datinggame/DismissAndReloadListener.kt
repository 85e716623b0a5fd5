/*
 * Dialog button callback that closes the dialog and then calls AppRouter.openWalletCoins,
 * whichever button fired.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter

internal object DismissAndReloadListener : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, whichButton: DialogAction) {
        dialog.dismiss()
        AppRouter.openWalletCoins()
    }
}
