/*
 * Payload named CB:Chatroom:FlyComment: count is required, text may be null, and commentType
 * defaults to 0 when the caller leaves it out.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class FlyCommentContent(
        @SerializedName("count")
        val count: Int,

        @SerializedName("text")
        val text: String?,

        @SerializedName("comment_type")
        val commentType: Int = 0,
) : MessageContent(ContentType.FLY_COMMENT, null, "CB:Chatroom:FlyComment")
