/*
 * Logs reminder event failures as a plain message, passing only the message text and not the
 * throwable.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import fm.castbox.live.model.log.Logger

object LiveReminderErrorLogger : (Throwable)-> Unit {

    override fun invoke(it: Throwable) {
        Logger.logMessage("LiveReminderEvent error : ${it.message}")

    }
}
