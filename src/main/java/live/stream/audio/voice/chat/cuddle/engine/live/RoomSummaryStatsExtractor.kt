/*
 * Pulls the RoomSummaryStats payload out of a Result, so an RxJava map step can emit the summary
 * stats.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.room.RoomSummaryStats
import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result

object RoomSummaryStatsExtractor: Function<Result<RoomSummaryStats>, RoomSummaryStats?> {

    override fun apply(result: Result<RoomSummaryStats>): RoomSummaryStats? {
        return extractData(result)
    }

    private fun extractData(result: Result<RoomSummaryStats>): RoomSummaryStats? {
        // Null data comes back as null, and RxJava 2 reports a null mapper result as an error.
        return result.data
    }

}
