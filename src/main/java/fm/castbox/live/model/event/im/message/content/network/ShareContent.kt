/*
 * Payload naming a user, plus optional extra text, under the SHARE content type; the sender is
 * left null at construction.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class ShareContent(
        @SerializedName("user")
        val user: UserInfo?,

        @SerializedName("extra")
        val extra: String? = null,

        ) : MessageContent(ContentType.SHARE, null, "CB:Chatroom:Share")
