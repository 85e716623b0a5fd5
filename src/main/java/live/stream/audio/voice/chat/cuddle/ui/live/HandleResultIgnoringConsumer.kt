package live.stream.audio.voice.chat.cuddle.ui.live

import fm.castbox.live.model.data.utils.HandleResult
import io.reactivex.functions.Consumer
import live.stream.audio.voice.chat.cuddle.data.model.Result

/**
 * Consumes a HandleResult and does nothing with the result
 */
internal object HandleResultIgnoringConsumer : Consumer<Result<HandleResult>> {
    /**
     * Discards the result, including its code and message, so nothing is shown.
     */
    override fun accept(it: Result<HandleResult>) { }
}
