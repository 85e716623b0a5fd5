/*
 * Carries one non-null userId string, typed ContentType.FOLLOW and named CB:Chatroom:Follow.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class FollowContent(
        @SerializedName("user_id")
        val userId: String,
) : MessageContent(ContentType.FOLLOW, null, "CB:Chatroom:Follow")
