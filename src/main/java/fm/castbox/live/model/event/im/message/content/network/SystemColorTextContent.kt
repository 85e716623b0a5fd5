/*
 * Holds a coloured system line, typed ContentType.SYSTEM_COLOR_TEXT, filled from the JSON keys
 * text, color, cleanup and text_size. textColor() returns color, and textSize is 0 when the object
 * is built without it.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * A system line in colour (e.g. "#FF0000"); cleanup 1 clears the message list first.
 */
class SystemColorTextContent(
        @SerializedName("text")
        val text: String?,

        @SerializedName("color")
        val color: String?,

        @SerializedName("cleanup")
        val cleanup: Int,

        @SerializedName("text_size")
        val textSize: Int = 0,
) : MessageContent(ContentType.SYSTEM_COLOR_TEXT, null, "CB:Chatroom:SystemText") {

    fun text(): String? = text

    fun textSize(): Int = textSize

    fun textColor(): String? = color
}
