/*
 * Holds a combo-gift payload read by Gson, with ContentType.COMBO_GIFT and the name
 * CB:Chatroom:ComboGift passed to MessageContent. count is the one non-null Int and the one
 * argument needed apart from giftId. Every other field is nullable and defaults to null. count,
 * comboCount and combo are separate keys, each read on its own.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * A gift sent count times in a row.
 */
class ComboGiftContent(
        @SerializedName("gift_id")
        val giftId: Int?,

        @SerializedName("count")
        val count: Int,

        @SerializedName("gift_name")
        val giftName: String? = null,

        @SerializedName("pid")
        val pid: Int? = null,

        @SerializedName("target_uid")
        val targetUid: Int? = null,

        @SerializedName("target_name")
        val targetName: String? = null,

        @SerializedName("combo_count")
        val comboCount: Int? = null,

        @SerializedName("price")
        val price: Int? = null,

        @SerializedName("message")
        val message: String? = null,

        @SerializedName("cache_key")
        val cacheKey: String? = null,

        @SerializedName("ts")
        val ts: Int? = null,

        @SerializedName("combo")
        val combo: Int? = null,

        @SerializedName("coin_server")
        val coinServer: String? = null,
) : MessageContent(ContentType.COMBO_GIFT, null, "CB:Chatroom:ComboGift") {

    /**
     * Returns count unchanged, so the two can never differ.
     */
    val num: Int
        get() = count
}
