package fm.castbox.live.model.mc

import fm.castbox.live.model.data.room.Room
import fm.castbox.live.model.data.token.RtcToken

/**
 * A voice channel to join: the room, its token, and whether the user speaks.
 */
class JoinInfo(val room: Room, val rtcInfo: RtcToken, val isPublisher: Boolean)
