/*
 * Passes every start-room result, successful or not, to the fragment reached through the join
 * handler that created this object.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import fm.castbox.live.model.data.room.BroadcasterRoom
import live.stream.audio.voice.chat.cuddle.data.model.Result

class RoomResultHandler(val joinHandler: RoomJoinHandler) :
    (Result<BroadcasterRoom>) -> Unit {

    override fun invoke(result: Result<BroadcasterRoom>) {
        joinHandler.fragment.handleStartRoomResult(result)
    }
}
