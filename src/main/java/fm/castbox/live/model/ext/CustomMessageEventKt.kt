/*
 * Builds message events from content, either with caller-supplied times and metadata or stamped
 * with the current time. The short overload fills in the long one's defaults. A shared placeholder
 * event stands in where no valid message exists.
 */
package fm.castbox.live.model.ext

import fm.castbox.live.model.event.im.message.MessageDirectional
import fm.castbox.live.model.event.im.message.MessageEvent
import fm.castbox.live.model.event.im.message.UnknownContent
import fm.castbox.live.model.event.im.message.content.MessageContent
import fm.castbox.live.model.event.im.message.createUnknownContent

/**
 * The type argument is fixed to MessageContent whatever the content's runtime subtype, and the
 * result is returned star-projected.
 */
fun toCustomMessageEvent(msgDir: MessageDirectional,
                  content: MessageContent,
                  sentTime: Long,
                  receivedTime: Long,
                  senderUserId: String? = null,
                  messageId: Int = 0,
                  targetUid:String? = null,
                  isOfflineMsg : Boolean = false): MessageEvent<*> {
    return MessageEvent<MessageContent>(msgDir, content, sentTime, receivedTime, senderUserId, messageId, targetUid, isOfflineMsg)
}

/**
 * Sender, message id, target and offline flag take the long overload's defaults: null, 0, null and
 * false.
 */
fun toCustomMessageEvent(msgDir: MessageDirectional,
                  content: MessageContent): MessageEvent<*> {
    // One clock read feeds both times, so sent and received times are equal.
    val timeStamp = System.currentTimeMillis()
    return toCustomMessageEvent(msgDir, content,timeStamp, timeStamp)
}

/**
 * Shared instance with UNKNOWN direction and -1 for both times, which marks it apart from
 * clock-stamped events.
 */
val InvalidMessageEvent = MessageEvent<UnknownContent>(MessageDirectional.UNKNOWN, createUnknownContent(), -1, -1)
