/*
 * Marks a scratch message, typed ContentType.SCRATCH; it carries no fields of its own.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class ScratchContent : MessageContent(ContentType.SCRATCH, null, "CB:Chatroom:Scratch")
