package live.stream.audio.voice.chat.cuddle.ui.personal

import util.logging.Logger

/**
 * Shared stateless error callback; the throwable is only logged here.
 */
object OnResumeErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Logger.error(t, "getAccountProfile error!")
    }
}
