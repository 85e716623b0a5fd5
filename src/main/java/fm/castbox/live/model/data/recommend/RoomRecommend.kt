package fm.castbox.live.model.data.recommend


/**
 * A room the server recommends.
 */
class RoomRecommend
