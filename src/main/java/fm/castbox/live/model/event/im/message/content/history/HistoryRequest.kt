package fm.castbox.live.model.event.im.message.content.history

/**
 * Asks for up to count direct messages with targetId older than lastMessageId.
 */
class HistoryRequest(val targetId: Int, val lastMessageId: Int, val count: Int)
