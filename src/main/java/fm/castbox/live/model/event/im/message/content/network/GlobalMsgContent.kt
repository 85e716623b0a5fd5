package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * A headline shown in every room, linking to the room roomId.
 */
class GlobalMsgContent(
        @SerializedName("text")
        val text: String?,

        @SerializedName("room_id")
        val roomId: String? = null,

        @SerializedName("svga_url")
        val svgaUrl: String? = null,
) : MessageContent(ContentType.GLOBAL_MSG, null, "CB:Chatroom:GlobalMsg") {

    fun text(): String? = text

    fun sender(): LiveUserInfo? = sender

    fun roomId(): String? = roomId

    /** The message's type icon: an SVGA animation, or a picture Glide loads. */
    fun svgaUrl(): String? = svgaUrl
}
