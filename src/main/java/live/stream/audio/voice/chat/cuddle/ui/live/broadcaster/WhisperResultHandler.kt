/*
 * Acts on the reply to a whisper fee deduction according to its result code. Code 205 shows the
 * insufficient-balance prompt, and 1000 opens the frozen-account dialog. Code 0 sends and records
 * the whisper, and any other code shows a toast. The message and recipient are kept here so
 * WhisperSendRunnable can read them back.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import timber.log.Timber
import androidx.fragment.app.FragmentActivity
import fm.castbox.live.model.data.info.UserInfo
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.ui.gift.AccountFrozenDialog
import live.stream.audio.voice.chat.cuddle.ui.live.whisper.WhisperInputView
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

class WhisperResultHandler(
    val sender: WhisperSender,
    val msg: String,
    val userinfo: UserInfo
) : (Result<Void>) -> Unit {

    override fun invoke(result: Result<Void>) {
        when (result.code) {

            205 -> {
                sender.fragment.showInsufficientBalance()
            }

            1000 -> {
                // The fragment's context is cast to FragmentActivity, so this branch requires the
                // fragment to be hosted by one.
                AccountFrozenDialog().show(
                    (sender.fragment.context as FragmentActivity).supportFragmentManager,
                    "account frozen"
                )
            }

            0 -> {
                // The fragment's view must still exist when the result arrives, because the input
                // view is looked up from it.
                val inputWhisper = sender.fragment.view!!.findViewById<WhisperInputView>(R.id.input_whisper)

                // deliver the whisper shortly after the fee was deducted
                inputWhisper.postDelayed(WhisperSendRunnable(this), 300)

                // The input is cleared and hidden at once; the delayed send reads the message from
                // this handler, not from the view.
                inputWhisper.clearInput()

                inputWhisper.hideInput()

                // track the first successful whisper only once
                if (sender.fragment.mPreferencesManager.whisperSent != true) {
                    sender.fragment.mEventTracker.trackEvent("EVENT_TOKEN")
                    sender.fragment.mPreferencesManager.whisperSent = true
                }

                Timber.d(
                    "whisper deduct fee success, userinfo=%s; message=%s",
                    userinfo.toString(), msg
                )

                // analytics content is cut to 90 characters
                val callerContext: HashMap<String, Any> = HashMap()
                // For example, a 120-character message is logged as its first 90 characters;
                // messages of 90 or fewer pass unchanged.
                callerContext["content"] = if (msg.length > 90) msg.substring(0, 90) else msg
                sender.fragment.mEventLogger.logEvent(
                    "whisper_send",
                    sender.fragment.broadcastRoom.id.toString(),
                    userinfo.uid.toString(), extra = callerContext
                )

                sender.fragment.onWhisperSent()
            }

            else -> {
                ToastUtil.show(R.string.toast_whisper_coin_no)
            }
        }
    }
}
