/*
 * Holds a user's info and, when invoked, sends it through the wrapper's sendContent wrapped in a
 * new ShareContent2.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.content.network.ShareContent2

class SendUserAction(private val userInfo: UserInfo) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.sendContent(ShareContent2(userInfo))
    }

}
