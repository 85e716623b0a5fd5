/*
 * Holds a user and a win fee; each invocation packs them by name into a LuckyWheelWinContent and
 * sends it through the wrapper's sendContent.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.content.network.LuckyWheelWinContent

class SendWinNoticeAction(private val userInfo: UserInfo, private val winFee: Int) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        liveEngine.sendContent(LuckyWheelWinContent(userInfo = userInfo,winFee =  winFee))
    }

}
