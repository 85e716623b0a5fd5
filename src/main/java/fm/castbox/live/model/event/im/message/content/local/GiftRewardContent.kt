package fm.castbox.live.model.event.im.message.content.local

import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * Made on the device and shown in the room's message list; impLogged is set once its
 * impression has been logged.
 */
class GiftRewardContent : MessageContent(ContentType.GIFT_REWARD, null) {
    var impLogged: Boolean = false
}
