/*
 * Wraps a ComboGiftContent as a counted, persisted chatroom message tagged
 * "CB:Chatroom:ComboGift". encode writes it as JSON through the Gson instance from IMMessageUtils,
 * and the ByteArray constructor parses that JSON back. writeToParcel and the protected Parcel
 * constructor carry six gift fields ahead of the superclass data, so the two must keep the same
 * order.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.ComboGiftContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:ComboGift", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class ChatroomComboGift : CustomContent<ComboGiftContent> {

    constructor(content: ComboGiftContent) : super(content)

    constructor(data: ByteArray) : super(kotlin.run {
        val json = String(data)
        val content = IMMessageUtils.getMessageGson2().fromJson(json, ComboGiftContent::class.java)!!
        Logger.log("IMEngine", "==>DECODE:{$json}")
        content
    })

    /**
     * Reads giftId, count, giftName, comboCount, price and message in the order writeToParcel
     * wrote them. The named arguments are still evaluated as written, left to right. The !! makes
     * a null count in the parcel throw a NullPointerException.
     */
    protected constructor(parcel: Parcel) : super(ComboGiftContent(ParcelUtils.readIntFromParcel(parcel), ParcelUtils.readIntFromParcel(parcel)!!, ParcelUtils.readFromParcel(parcel), comboCount = ParcelUtils.readIntFromParcel(parcel), price = ParcelUtils.readIntFromParcel(parcel), message = ParcelUtils.readFromParcel(parcel))) {
        readFromParcel(parcel)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomComboGift> = object : Parcelable.Creator<ChatroomComboGift> {
            override fun createFromParcel(source: Parcel): ChatroomComboGift = ChatroomComboGift(source)

            override fun newArray(size: Int): Array<ChatroomComboGift?> = arrayOfNulls(size)
        }
    }

    override fun encode(): ByteArray? {
        val json = IMMessageUtils.getMessageGson2().toJson(content)
        Logger.log("IMEngine", json)
        return json.toByteArray()
    }


    /**
     * This field order is the contract with the Parcel constructor. Changing it on one side only
     * would shift values silently, for example price landing in comboCount.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, content.giftId)
        ParcelUtils.writeToParcel(dest, content.count)
        ParcelUtils.writeToParcel(dest, content.giftName)
        ParcelUtils.writeToParcel(dest, content.comboCount)
        ParcelUtils.writeToParcel(dest, content.price)
        ParcelUtils.writeToParcel(dest, content.message)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

}
