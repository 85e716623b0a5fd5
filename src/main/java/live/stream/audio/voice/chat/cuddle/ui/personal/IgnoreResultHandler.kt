package live.stream.audio.voice.chat.cuddle.ui.personal

import live.stream.audio.voice.chat.cuddle.data.model.Result

/**
 * A handler that ignores any Result it receives and does nothing.
 */
object IgnoreResultHandler : (Result<Void>) -> Unit {

    override fun invoke(p1: Result<Void>) {
    }
}
