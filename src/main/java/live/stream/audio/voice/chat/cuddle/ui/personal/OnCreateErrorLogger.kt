/*
 * Logs only the throwable's message through a format string; the throwable itself is not passed.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import fm.castbox.live.model.log.Logger

object OnCreateErrorLogger : (Throwable)->Unit {

    override fun invoke(err: Throwable) {
        Logger.logFormat("err %s",err.message)
    }
}
