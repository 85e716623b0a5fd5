package live.stream.audio.voice.chat.cuddle.ui.live

import io.reactivex.functions.Consumer
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

/**
 * Shows the message of a result with code 1008 in a toast, if it is not blank
 */
internal object ResultCodeToastConsumer : Consumer<Result<Void>> {
    override fun accept(it: Result<Void>) {
        // Every other code, success included, shows nothing.
        when (it.code) {
            1008 -> {
                // Unlike the other toast consumers, whitespace-only messages are skipped here as
                // well.
                if (it.msg != null && !it.msg.isBlank()) {
                    ToastUtil.show(it.msg)
                }
            }
        }
    }
}
