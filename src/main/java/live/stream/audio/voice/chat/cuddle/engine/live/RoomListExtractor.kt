/*
 * Pulls the RoomList payload out of a Result, for use as an RxJava map step on room list
 * responses.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.room.RoomList
import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.model.Result

object RoomListExtractor: Function<Result<RoomList>, RoomList?> {

    override fun apply(result: Result<RoomList>): RoomList? {
        return extractData(result)
    }

    private fun extractData(result: Result<RoomList>): RoomList? {
        // Returns null when the Result holds no data; no presence filter exists for this type.
        return result.data
    }

}
