/*
 * Payload carrying a timestamp and an optional extra string, with a null sender and a fixed
 * message type.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class AliveContent(
        @SerializedName("timestamp")
        val timestamp: Long,

        @SerializedName("extra")
        val extra: String? = null,

        ) : MessageContent(ContentType.ALIVE, null, "CB:Chatroom:Alive")
