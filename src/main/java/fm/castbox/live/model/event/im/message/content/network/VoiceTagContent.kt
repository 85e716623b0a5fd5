/*
 * Holds a voice tag, typed ContentType.VOICE_TAG. tagValue is typed non-null, yet a Gson read that
 * lacks tag_value can leave it null.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class VoiceTagContent(
        @SerializedName("tag_name")
        val tagName: String?,

        @SerializedName("tag_value")
        val tagValue: String,
) : MessageContent(ContentType.VOICE_TAG, null, "CB:Chatroom:VoiceTag")
