/*
 * Holds a ready-made game state change content and passes that same object to sendMessage on each
 * invocation.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.event.im.message.content.network.GameStateChangeContent

class SendGameStateChange(private val content: GameStateChangeContent) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.sendMessage(content)
    }
}
