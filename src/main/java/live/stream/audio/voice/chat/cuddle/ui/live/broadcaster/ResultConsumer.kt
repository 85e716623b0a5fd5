package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import io.reactivex.functions.Consumer
import live.stream.audio.voice.chat.cuddle.data.model.Result

/**
 * A named success consumer object to consume the result(s), doing nothing.
 */
object ResultConsumer : Consumer<Result<Void>> {

    /**
     * Accepts every result, whatever its code, without acting on it.
     */
    override fun accept(it: Result<Void>) {
    }
}
