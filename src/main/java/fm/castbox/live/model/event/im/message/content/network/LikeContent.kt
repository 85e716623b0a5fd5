package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * A like: count taps in one go.
 */
class LikeContent(
        @SerializedName("count")
        val count: Int,

        @SerializedName("text")
        val text: String,
) : MessageContent(ContentType.LIKE, null, "CB:Chatroom:Like")
