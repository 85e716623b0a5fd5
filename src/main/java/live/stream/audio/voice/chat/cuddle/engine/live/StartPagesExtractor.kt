/*
 * Pulls the StartPages payload out of a Result, for use as a map step after
 * StartPagesPresenceFilter.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.model.StartPages

object StartPagesExtractor: Function<Result<StartPages>, StartPages?> {

    override fun apply(result: Result<StartPages>): StartPages? {
        return extractData(result)
    }

    private fun extractData(result: Result<StartPages>): StartPages? {
        // Null data comes back as null, so the presence filter must run first in an RxJava 2
        // chain.
        return result.data
    }

}
