/*
 * Payload wrapping a raw JSON string, kept as text and not parsed here, under the WEB_MSG content
 * type.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class WebMsgContent(
    @SerializedName("json")
    val json: String? = null,
) : MessageContent(ContentType.WEB_MSG, null, "CB:Chatroom:WebMsg")
