/*
 * Another name for LikeContent; both refer to the same class.
 */
package fm.castbox.live.model.event.im.message.content.network

typealias CountMessage = LikeContent
