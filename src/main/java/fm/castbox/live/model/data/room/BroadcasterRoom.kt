package fm.castbox.live.model.data.room


/**
 * The server's answer to starting a room.
 */
class BroadcasterRoom
