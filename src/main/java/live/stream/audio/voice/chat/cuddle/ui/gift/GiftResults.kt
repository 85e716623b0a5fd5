/*
 * Subscribes to a gift request off the main thread and handles its Result on the main thread,
 * where the dialogs can be shown. Any other code leaves the panel as it is. An error is only
 * logged, and onSent does not run.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift

import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.ui.widget.dialog.DialogFactory

/**
 * Runs a gift request of a panel page and answers the server's code: 0 runs onSent, 205 (too few
 * coins) offers the wallet, 1000 tells the account is frozen.
 */
fun Fragment.sendGift(request: Observable<Result<Void>>, onSent: () -> Unit) {
    request.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // A result that arrives after the fragment is detached is dropped, because the dialogs
            // need its context and fragment manager; onSent does not run then either.
            if (!isAdded) return@subscribe
            when (it.code) {
                0 -> onSent()
                205 -> DialogFactory.Builder(requireContext())
                    .title(R.string.live_gift_recharge_dialog_title)
                    .content(R.string.live_gift_recharge_dialog_content)
                    .positiveText(R.string.live_gift_recharge_dialog_ok)
                    .negativeText(R.string.cancel)
                    .onPositive { dialog: MaterialDialog, _: DialogAction ->
                        dialog.dismiss()
                        // The dialog is dismissed before the wallet opens.
                        AppRouter.openWalletCoins()
                    }.onNegative { dialog: MaterialDialog, _: DialogAction ->
                        dialog.dismiss()
                    }.show()
                1000 -> AccountFrozenDialog().show(parentFragmentManager, "account frozen")
            }
        }, { timber.log.Timber.e(it) })
}
