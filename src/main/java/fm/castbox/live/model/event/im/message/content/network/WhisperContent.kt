/*
 * Payload with whisper text and an optional destination user; both fields are mutable, and the
 * sender starts null.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class WhisperContent(
    @SerializedName("whisper_msg")
    var whisperMsg: String,

    @SerializedName("dest_user_info")
    var destUserInfo: UserInfo?,
) : MessageContent(ContentType.WHISPER, null, "CB:Chatroom:Whisper") {

    /**
     * Lists only this class's two fields, not the inherited type, sender or message type.
     */
    override fun toString(): String {
        return "WhisperContent(whisperMsg='" + whisperMsg + "', destUserInfo=" + destUserInfo + ")"
    }
}
