/*
 * Holds a forbid message, typed ContentType.FORBID, with the user_id and reason read from JSON;
 * both may be null.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class ForbidContent(
        @SerializedName("user_id")
        val userId: String?,

        @SerializedName("reason")
        val reason: String?,
) : MessageContent(ContentType.FORBID, null, "CB:Chatroom:Forbid")
