/*
 * Like SendMessageAction but with an explicit sender: each invocation wraps the text in a new
 * TextContent and sends it along with the stored LiveUserInfo.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.event.im.message.content.network.TextContent

class SendTextAction(private val text:String, private val sender:LiveUserInfo):Function1<LiveEngineWrapper,Unit>{
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.sendContent(content = TextContent(text, ""),sender = sender)
    }

}
