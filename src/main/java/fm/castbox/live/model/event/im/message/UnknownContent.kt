package fm.castbox.live.model.event.im.message

import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * The content of a message that could not be read.
 */
class UnknownContent : MessageContent(ContentType.UNKNOWN, null)

fun createUnknownContent(): UnknownContent = UnknownContent()
