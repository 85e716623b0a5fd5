/*
 * Holds a target id; invoking it with an engine wrapper kicks that id.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

class KickAction(private val targetId: Int) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.kick(targetId)
    }

}
