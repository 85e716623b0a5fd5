package live.stream.audio.voice.chat.cuddle.ui.live

import io.reactivex.functions.Consumer

/**
 * Logs an error stack trace
 */
internal object ErrorStackTraceLogger : Consumer<Throwable> {
    /**
     * Only prints the trace; nothing is shown to the user or rethrown.
     */
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
