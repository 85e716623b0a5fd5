package fm.castbox.live.model.data.room


/**
 * A page of rooms.
 */
class RoomList
