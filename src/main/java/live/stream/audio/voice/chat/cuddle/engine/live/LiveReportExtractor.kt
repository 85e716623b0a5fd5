/*
 * Pulls the LiveReport payload out of a Result, for use as an RxJava map step after
 * LiveReportPresenceFilter.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.report.LiveReport
import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result

object LiveReportExtractor: Function<Result<LiveReport>, LiveReport?> {

    override fun apply(result: Result<LiveReport>): LiveReport? {
        return extractData(result)
    }

    private fun extractData(result: Result<LiveReport>): LiveReport? {
        // Null data passes straight through, and RxJava 2 treats a null from map as an error.
        return result.data
    }

}
