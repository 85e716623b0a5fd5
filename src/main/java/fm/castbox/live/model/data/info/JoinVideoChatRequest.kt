package fm.castbox.live.model.data.info

import fm.castbox.live.model.data.room.Room

/**
 * Asks the live engine to join a video chat's room.
 */
class JoinVideoChatRequest(val room: Room)
