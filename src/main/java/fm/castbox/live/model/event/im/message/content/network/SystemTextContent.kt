/*
 * Holds a plain system line, typed ContentType.SYSTEM_TEXT. Unlike the classes beside it, it
 * passes MessageContent no third string.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class SystemTextContent(
        @SerializedName("text")
        val text: String?,
) : MessageContent(ContentType.SYSTEM_TEXT, null)
