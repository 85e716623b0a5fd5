/*
 * Holds one gift message, typed ContentType.GIFT, with its JSON keys mapped to fields by
 * @SerializedName. Besides the JSON fields it keeps two transient values on the client:
 * repeatAmount, and a GlobalMsgContent attached later through applyGlobalMsg and read back with
 * globalMsgContent. sentUser, user, userInfo and sender() all return the same inherited sender.
 * effectFinished mirrors isEffectFinish and globalGiftJson() mirrors jsonContent, so callers using
 * different names always see one value.
 */
package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.data.info.LiveUserInfo
import fm.castbox.live.model.event.im.message.ContentType
import fm.castbox.live.model.event.im.message.content.MessageContent

/**
 * A gift: count of giftId sent (in the game pid) to targetId. A gift with a headline also carries
 * the headline's message, and a global gift its JSON.
 */
class GiftContent(
        @SerializedName("gift_id")
        val giftId: Int = 0,

        @SerializedName("count")
        val count: Int = 0,

        @SerializedName("gift_name")
        val giftName: String? = null,

        @SerializedName("pid")
        val pid: Int? = null,

        @SerializedName("target_id")
        val targetId: Int? = null,

        @SerializedName("target_name")
        val targetName: String? = null,

        @SerializedName("is_effect_finish")
        val isEffectFinish: Boolean = false,

        @SerializedName("gift_type")
        val giftType: Int = 0,

        @SerializedName("gold_cost")
        val goldCost: Int? = null,

        @SerializedName("total")
        val total: Int? = null,

        @SerializedName("icon_url")
        val iconUrl: String? = null,

        @SerializedName("broadcast")
        val broadcast: Boolean = false,

        @SerializedName("user_id")
        val userId: String? = null,

        @SerializedName("price_type")
        val priceType: Int? = null,

        @SerializedName("uid")
        val uid: String? = null,

        @SerializedName("packet_id")
        val packetId: Int? = null,

        @SerializedName("user_icon")
        val userIcon: String? = null,

        @SerializedName("show")
        val show: Boolean = false,

        @SerializedName("message")
        val message: String? = null,

        @SerializedName("combo")
        val combo: Int = 0,

        @SerializedName("json_content")
        val jsonContent: String? = null,
) : MessageContent(ContentType.GIFT, null, "CB:Chatroom:Gift") {

    /** How many more times the same gift came in while this one showed. */
    @Transient
    var repeatAmount: Int = 0

    // @Transient keeps this out of Gson's JSON. It is null until applyGlobalMsg runs, and nothing
    // else sets it.
    @Transient
    private var globalMsg: GlobalMsgContent? = null

    // True for any combo above 0, so a combo of 0 or below counts as no combo.
    val isCombo: Boolean
        get() = combo > 0

    // Never null despite its type, because it returns the Boolean isEffectFinish.
    val effectFinished: Boolean?
        get() = isEffectFinish

    val sentUser: LiveUserInfo?
        get() = sender

    val user: LiveUserInfo?
        get() = sender

    val userInfo: LiveUserInfo?
        get() = sender

    fun sender(): LiveUserInfo? = sender

    fun globalGiftJson(): String? = jsonContent

    fun globalMsgContent(): GlobalMsgContent? = globalMsg

    // Replaces any headline attached before, and there is no call that clears it back to null.
    fun applyGlobalMsg(content: GlobalMsgContent) {
        globalMsg = content
    }
}
