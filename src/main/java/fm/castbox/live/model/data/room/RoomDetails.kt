package fm.castbox.live.model.data.room


/**
 * A room's details as the server gives them.
 */
class RoomDetails
