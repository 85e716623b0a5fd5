/*
 * Wraps a prebuilt emoji content and passes that same instance to sendMessage each time it is
 * invoked on a wrapper.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.event.im.message.content.network.EmojiContent

class SendEmoji(private val content: EmojiContent) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.sendMessage(content)
    }
}
