/*
 * Logs any throwable passed in as an error, with a fixed account-profile message.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import fm.castbox.live.model.log.Logger

object AccountProfileErrorLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        Logger.logError(it, "getAccountProfile error!")
    }

}
