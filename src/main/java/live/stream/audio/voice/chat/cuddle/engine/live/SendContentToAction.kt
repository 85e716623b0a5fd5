/*
 * Holds a message and a recipient; invoking it passes both by name to the wrapper's sendContentTo,
 * addressing that single user.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.event.im.message.content.MessageContent2

class SendContentToAction(private val content: MessageContent2, private val dest: LiveUserInfo) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.sendContentTo(content = content,dest = dest)
    }

}
