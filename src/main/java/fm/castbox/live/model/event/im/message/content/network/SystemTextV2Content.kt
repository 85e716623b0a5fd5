/*
 * Holds a system line split into segments, typed ContentType.SYSTEM_TEXT_V2. Gson fills the
 * segments list with Segment objects, and the list may be null.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * A system line made of segments, each in its own colour.
 */
class SystemTextV2Content(
        @SerializedName("segments")
        val segments: List<Segment>?,
) : MessageContent(ContentType.SYSTEM_TEXT_V2, null, "CB:Chatroom:SystemTextV2") {

    /**
     * One piece of the line: its own text, colour and size, and size is null when none is given.
     */
    class Segment(
            @SerializedName("text")
            val text: String?,

            @SerializedName("color")
            val color: String?,

            @SerializedName("size")
            val size: Int? = null,
    )
}
