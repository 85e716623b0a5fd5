/*
 * Wraps the stored string in a new TextContent on each invocation and sends it; unlike
 * SendTextAction, it passes no sender.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.event.im.message.content.network.TextContent

class SendMessageAction(private val message: String) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.sendContent(TextContent(message, ""))
    }

}
