/*
 * Receives the server result of a push-switch report and only writes a debug message; the result
 * is never inspected, so any response counts as success.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import io.reactivex.functions.Consumer
import live.stream.audio.voice.chat.cuddle.data.model.ProcessedResult
import live.stream.audio.voice.chat.cuddle.data.model.Result

internal class TokenReportSuccessHandler : Consumer<Result<ProcessedResult>> {

    override fun accept(m: Result<ProcessedResult>) {
        logReportSuccess(m)
    }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun logReportSuccess(m: Result<ProcessedResult>) {
        timber.log.Timber.d("#reportToken success!!")
    }
}
