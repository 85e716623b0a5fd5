package fm.castbox.live.model.data.info

/**
 * Asks the live engine to join a video chat.
 */
class JoinVideoChatRequest
