/*
 * Logs a failed push-switch report with its throwable at debug level; it serves as the error
 * consumer in updatePushSwitch.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import io.reactivex.functions.Consumer

internal class TokenReportErrorHandler : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        logReportError(e)
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun logReportError(e: Throwable) {
        timber.log.Timber.d(e, "#reportToken report error!!")
    }
}
