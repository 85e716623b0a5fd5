/*
 * ShareContent2 is only another name for the ShareContent type.
 */
package fm.castbox.live.model.event.im.message.content.network

typealias ShareContent2 = ShareContent
