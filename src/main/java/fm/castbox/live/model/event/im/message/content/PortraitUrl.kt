/*
 * Function form of the portraitUrl property, returning the same value.
 */
package fm.castbox.live.model.event.im.message.content

fun MessageContent.getPortraitUrl(): String = portraitUrl
