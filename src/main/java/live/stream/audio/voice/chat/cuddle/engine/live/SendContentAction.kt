/*
 * Holds ready-built web message content and, when invoked, hands it unchanged to the wrapper's
 * sendContent.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.event.im.message.content.network.WebMsgContent

class SendContentAction(private val content: WebMsgContent) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.sendContent(content)
    }

}
