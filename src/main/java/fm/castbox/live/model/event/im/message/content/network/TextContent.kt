/*
 * Holds a chat text message, typed ContentType.TEXT, with an optional extra string that is null
 * when not given.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class TextContent(
        @SerializedName("text")
        val text: String?,

        @SerializedName("extra")
        val extra: String? = null,
) : MessageContent(ContentType.TEXT, null, "CB:Chatroom:Text") {
    /**
     * Shows both fields, e.g. TextContent(text=hi, extra=null) when no extra was given.
     */
    override fun toString(): String = "TextContent(text=$text, extra=$extra)"
}
