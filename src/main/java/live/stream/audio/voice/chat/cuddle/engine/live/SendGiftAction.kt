/*
 * Stores gift details and, when invoked, wraps them in a new GiftContent that is sent through the
 * wrapper's sendContent.
 */
package live.stream.audio.voice.chat.cuddle.engine.live

import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.content.network.GiftContent

class SendGiftAction(private val giftId: Int, private val count: Int, private val pid: Int, private val targetUserInfo: UserInfo?, private val isEffectFinish: Boolean) : Function1<LiveEngineWrapper, Unit> {
    override fun invoke(liveEngine: LiveEngineWrapper) {
        // A null target user yields null targetId and targetName through the safe calls, so the
        // content then carries no target fields.
        liveEngine.sendContent(GiftContent(giftId,count,"",pid = pid,targetId = targetUserInfo?.uid,targetName = targetUserInfo?.name,isEffectFinish = isEffectFinish))
    }

}
