/*
 * Holds a gift shown across rooms, typed ContentType.GLOBAL_GIFT. The sender given is passed to
 * MessageContent as a LiveUserInfo: kept as is when it already is one and wrapped by
 * LiveUserInfo(it) otherwise, and a null sender stays null. receiver stays a plain UserInfo, and
 * the method accessors return the same values as the properties.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * A gift shown in every room: giftCount of giftId from sender to receiver.
 */
class GlobalGiftContent(
        @SerializedName("gift_count")
        val giftCount: Int,

        @SerializedName("gift_id")
        val giftId: Int,

        @SerializedName("gift_type")
        val giftType: Int,

        sender: UserInfo?,

        @SerializedName("receiver")
        val receiver: UserInfo?,

        @SerializedName("room_id")
        val roomId: String? = null,
) : MessageContent(ContentType.GLOBAL_GIFT, sender?.let { it as? LiveUserInfo ?: LiveUserInfo(it) }, "CB:Chatroom:GlobalGift") {

    fun sender(): LiveUserInfo? = sender

    fun receiver(): UserInfo? = receiver

    fun roomId(): String? = roomId

    fun giftId(): Int = giftId

    /** The sender's uid, 0 when unknown. */
    fun uid(): Int = sender?.uid ?: 0
}
