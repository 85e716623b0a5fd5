/*
 * When the whisper fee request fails, prints the stack trace and shows the same not-enough-coins
 * toast used for unknown result codes.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

/**
 * Error handler for whisper messages.
 */
object WhisperErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        it.printStackTrace()
        ToastUtil.show(R.string.toast_whisper_coin_no)
    }
}
