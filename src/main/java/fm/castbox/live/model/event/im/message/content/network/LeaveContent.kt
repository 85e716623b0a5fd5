/*
 * Holds a leave message, typed ContentType.LEAVE, with a nullable UserInfo and text. user is only
 * another name for userInfo.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class LeaveContent(
        @SerializedName("user_info")
        val userInfo: UserInfo?,

        @SerializedName("text")
        val text: String?,
) : MessageContent(ContentType.LEAVE, null, "CB:Chatroom:Leave") {

    val user: UserInfo?
        get() = userInfo
}
