package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * userInfo won the lucky wheel id; winFee is the prize.
 */
class LuckyWheelWinContent(
        @SerializedName("user_info")
        val userInfo: UserInfo?,

        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("text")
        val text: String? = null,

        @SerializedName("win_fee")
        val winFee: Int = 0,
) : MessageContent(ContentType.LUCKY_WHEEL_WIN, null, "CB:Chatroom:LuckyWheelWin")
