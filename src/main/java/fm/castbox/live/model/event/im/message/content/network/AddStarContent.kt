/*
 * All three fields are nullable, so Gson leaves null for missing keys; the superclass gets
 * ContentType.ADD_STAR and the name CB:Chatroom:AddStar.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class AddStarContent(
        @SerializedName("text")
        val text: String?,

        @SerializedName("count")
        val count: Int?,

        @SerializedName("star_type")
        val starType: Int?,
) : MessageContent(ContentType.ADD_STAR, null, "CB:Chatroom:AddStar")
