/*
 * Lets only those Result values that carry a non-null LiveReport through an RxJava filter, so a
 * later extractor never sees null.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.report.LiveReport
import io.reactivex.functions.Predicate
import live.stream.audio.voice.chat.cuddle.data.model.Result

object LiveReportPresenceFilter: Predicate<Result<LiveReport>> {

    override fun test(result: Result<LiveReport>): Boolean {
        return isDataPresent(result)
    }

    private fun isDataPresent(result: Result<LiveReport>): Boolean {
        return result.data != null
    }

}
