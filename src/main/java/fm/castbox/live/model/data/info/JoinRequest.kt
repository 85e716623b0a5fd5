package fm.castbox.live.model.data.info

import fm.castbox.live.model.data.room.Room

/**
 * Asks the live engine to join a room: its IM channel, then its voice channel as a speaker
 * (publisher) or a listener.
 */
class JoinRequest(val room: Room, val isPublisher: Boolean)
