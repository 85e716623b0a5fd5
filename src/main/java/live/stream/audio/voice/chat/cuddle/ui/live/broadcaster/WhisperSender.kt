/*
 * Starts a whisper by checking the cached coin balance and then requesting the fee deduction for
 * the broadcast room on the io scheduler. Replies go to a WhisperResultHandler that carries the
 * message and user, and errors go to WhisperErrorHandler.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import timber.log.Timber
import fm.castbox.live.model.data.info.UserInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WhisperSender(val fragment: BroadcasterFragment) :
    (UserInfo, String) -> Unit {

    override fun invoke(userinfo: UserInfo, msg: String) {
        val broadcasterApi = fragment.mRootStore
        val currentCoinBalance = broadcasterApi.liveBalance()

        val coinBalanceDTO = currentCoinBalance.current()

        // the balance may not be loaded yet
        if (coinBalanceDTO != null) {
            Timber.d("whisper coin_balance=%d", coinBalanceDTO.coinBalance)

            // When the balance is known and below 1, no request is made. An unknown balance still
            // falls through to the server request.
            if (coinBalanceDTO.coinBalance < 1) {
                fragment.showInsufficientBalance()
                return
            }
        }

        val observable0 =
            fragment.mLiveDataManager
                .deductWhisperFee(fragment.broadcastRoom.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        fragment.lifecycleSubscribe(
            observable0,
            WhisperResultHandler(this, msg, userinfo),
            WhisperErrorHandler
        )
    }
}
