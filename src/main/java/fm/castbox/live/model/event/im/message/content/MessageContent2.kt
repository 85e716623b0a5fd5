/*
 * A second name for MessageContent; both refer to the same type.
 */
package fm.castbox.live.model.event.im.message.content

typealias MessageContent2 = MessageContent
