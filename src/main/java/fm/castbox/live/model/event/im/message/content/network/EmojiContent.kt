/*
 * Emoji payload under CB:Chatroom:Emoji; all four fields are nullable with no defaults, so Kotlin
 * callers pass each one, and Gson leaves missing keys null.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

class EmojiContent(
        @SerializedName("emoji")
        val emoji: String?,

        @SerializedName("multiple")
        val multiple: Int?,

        @SerializedName("cost")
        val cost: Int?,

        @SerializedName("ts")
        val ts: Int?,
) : MessageContent(ContentType.EMOJI, null, "CB:Chatroom:Emoji")
