/*
 * Singleton callback that logs each throwable it receives with one fixed error message.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import fm.castbox.live.model.log.Logger

object OnResumeErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Logger.error(t, "getAccountProfile error!")
    }
}
