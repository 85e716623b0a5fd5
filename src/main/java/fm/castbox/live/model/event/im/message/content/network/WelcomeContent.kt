/*
 * Holds a room-entry message, typed ContentType.WELCOME, with a UserInfo, four number fields, a
 * text and a flag. user, level and isNewUser read through info and flag.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * A user entering the room: his level, whether he is new, and the welcome text.
 */
class WelcomeContent(
        @SerializedName("info")
        val info: UserInfo?,

        @SerializedName("number1")
        val number1: Int,

        @SerializedName("number2")
        val number2: Int,

        @SerializedName("text")
        val text: String?,

        @SerializedName("number3")
        val number3: Int?,

        @SerializedName("number4")
        val number4: Int?,

        @SerializedName("flag")
        val flag: Boolean,
) : MessageContent(ContentType.WELCOME, null, "CB:Chatroom:Welcome") {

    val user: UserInfo?
        get() = info

    /**
     * Null whenever info is null; otherwise it is info's userLevel.
     */
    val level: Int?
        get() = info?.userLevel

    /**
     * Only the raw flag; no other field is checked.
     */
    val isNewUser: Boolean
        get() = flag
}
