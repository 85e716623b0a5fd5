package fm.castbox.live.model.event.im.message.content.local

import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * Made on the device and shown in the room's message list; never sent.
 */
class ImContent : MessageContent(ContentType.IM, null)
