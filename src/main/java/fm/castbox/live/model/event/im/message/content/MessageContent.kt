/*
 * Shared base for message payloads, with JSON field names set through Gson annotations; type is
 * fixed, while sender and msgType stay mutable.
 */
package fm.castbox.live.model.event.im.message.content

import com.google.gson.annotations.SerializedName

import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.event.im.message.ContentType

abstract class MessageContent(
        @SerializedName("type")
        val type: ContentType,

        @SerializedName("sender")
        var sender: LiveUserInfo?,

        @SerializedName("message_type")
        var msgType: String? = null,

        ) {
}
