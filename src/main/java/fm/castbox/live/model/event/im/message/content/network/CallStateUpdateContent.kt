package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * Whether calling in is enabled, and the state of call id.
 */
class CallStateUpdateContent(
        @SerializedName("enabled")
        val enabled: Boolean,

        @SerializedName("id")
        val id: String?,

        @SerializedName("state")
        val state: Int?,
) : MessageContent(ContentType.CALL_STATE_UPDATE, null, "CB:Chatroom:Update")
