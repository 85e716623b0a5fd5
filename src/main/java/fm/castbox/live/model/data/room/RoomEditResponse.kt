package fm.castbox.live.model.data.room


/**
 * The server's answer to a room edit.
 */
class RoomEditResponse
