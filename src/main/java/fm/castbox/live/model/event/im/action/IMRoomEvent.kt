package fm.castbox.live.model.event.im.action

import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.error.LiveIMException

/**
 * The outcome of a room join or leave, posted to the IM state machine: eventType 2 joined,
 * 3 quit, 4 failed with error.
 */
class IMRoomEvent(val eventType: Int, val room: Room, val error: LiveIMException? = null)
