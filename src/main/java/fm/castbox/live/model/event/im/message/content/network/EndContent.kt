package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * The room rid has ended.
 */
class EndContent(
        @SerializedName("rid")
        val rid: String?,

        @SerializedName("cache_key")
        val cacheKey: String?,

        @SerializedName("ts")
        val ts: Long?,

        @SerializedName("id")
        val id: String?,
) : MessageContent(ContentType.END, null, "CB:Chatroom:End")
