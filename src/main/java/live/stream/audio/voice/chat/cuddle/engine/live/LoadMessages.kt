/*
 * Stores a target id, the id of the last message and a count, then passes all three unchanged, in
 * that order, to the wrapper's loadMessages.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

class LoadMessages(private val targetId: Int, private val lastMessageId: Int, private val count: Int) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.loadMessages(targetId, lastMessageId, count)
    }
}
