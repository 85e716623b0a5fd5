package live.stream.audio.voice.chat.cuddle.ui.live

import io.reactivex.functions.Consumer
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.util.ui.ToastUtil

/**
 * Shows the message of a result in a toast, if it has one
 */
internal object ResultToastConsumer : Consumer<Result<Void>> {
    /**
     * Null and empty messages are skipped, but a whitespace-only message is still shown in a
     * toast.
     */
    override fun accept(it: Result<Void>) {
        if (it.msg != null && it.msg.isNotEmpty()) {
            ToastUtil.show(it.msg)
        }
    }
}
