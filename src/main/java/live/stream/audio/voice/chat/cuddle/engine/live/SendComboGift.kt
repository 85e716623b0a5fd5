/*
 * Turns a gift id, count, pid and an optional target user into a ComboGiftContent and hands it to
 * the wrapper's sendMessage on each invocation.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.content.network.ComboGiftContent

class SendComboGift(
        private val giftId: Int,
        private val count: Int,
        private val pid: Int,
        private val targetUserInfo: UserInfo?
) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        // With no target user, the safe calls pass null for both the uid and the name rather than
        // failing.
        liveEngine.sendMessage(
                ComboGiftContent(
                        giftId,
                        count,
                        "",
                        pid,
                        targetUserInfo?.uid,
                        targetUserInfo?.name,
                )
        )
    }
}
