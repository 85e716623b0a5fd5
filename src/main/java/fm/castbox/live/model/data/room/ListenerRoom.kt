package fm.castbox.live.model.data.room


/**
 * The server's answer to entering a room.
 */
class ListenerRoom
