/*
 * Pulls the RoomCurStats payload out of a Result, so an RxJava map step can emit the current room
 * stats.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.room.RoomCurStats
import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result

object RoomCurStatsExtractor: Function<Result<RoomCurStats>, RoomCurStats?> {

    override fun apply(result: Result<RoomCurStats>): RoomCurStats? {
        return extractData(result)
    }

    private fun extractData(result: Result<RoomCurStats>): RoomCurStats? {
        // Null data is passed through as is, so a chain with no null check would fail here.
        return result.data
    }

}
