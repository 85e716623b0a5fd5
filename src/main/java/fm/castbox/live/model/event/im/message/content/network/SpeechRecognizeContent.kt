package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * Speech recognized in the room: its text, with the recognizer's code and status.
 */
class SpeechRecognizeContent(
        @SerializedName("text")
        val text: String?,

        @SerializedName("code")
        val code: Int?,

        @SerializedName("status")
        val status: Int?,
) : MessageContent(ContentType.SPEECH_RECOGNIZE, null, "CB:Chatroom:SpeechRecognize")
