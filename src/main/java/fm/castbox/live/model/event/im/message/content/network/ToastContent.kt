/*
 * Holds a toast message, typed ContentType.TOAST. Like TextContent, it has a text and an optional
 * extra string.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class ToastContent(
        @SerializedName("text")
        val text: String?,

        @SerializedName("extra")
        val extra: String? = null,
) : MessageContent(ContentType.TOAST, null, "CB:Chatroom:Toast")
