/*
 * Payload stating whether a user holds admin status, built with a null sender and a fixed message
 * type.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class AdminContent(
        @SerializedName("admin")
        val admin: Boolean,

        @SerializedName("user")
        val user: UserInfo?,

        @SerializedName("extra")
        val extra: String? = null,

        ) : MessageContent(ContentType.ADMIN, null, "CB:Chatroom:Admin")
