/*
 * Builds a new AdminContent from the stored admin flag and user info on each invocation and passes
 * it to the wrapper's sendMessage.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.content.network.AdminContent

class SendAdminContent(private val isAdmin: Boolean, private val userInfo: UserInfo) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.sendMessage(AdminContent(isAdmin, userInfo))
    }
}
