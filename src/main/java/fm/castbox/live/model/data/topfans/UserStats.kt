package fm.castbox.live.model.data.topfans


/**
 * A user's figures in the live service.
 */
class UserStats
