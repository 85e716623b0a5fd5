/*
 * Wraps a GiftContent as a custom chatroom message, serialised to JSON bytes through messageGson2
 * for the IM channel and to a Parcel for Android. writeToParcel writes nine content fields and
 * then the base fields; the Parcel constructor mirrors that, rebuilding the content in readContent
 * before readFromParcel consumes the rest.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.GiftContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:Gift", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class ChatroomGift : CustomContent<GiftContent> {

    constructor(content: GiftContent) : super(content)

    constructor(data: ByteArray) : super(decode(data))

    override fun encode(): ByteArray = IMMessageUtils.messageGson2.toJson(content).also { Logger.log("IMEngine", it) }.toByteArray()

    protected constructor(parcel: Parcel) : super(readContent(parcel)) {
        readFromParcel(parcel)
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {

        ParcelUtils.writeToParcel(parcel, content.giftId)
        ParcelUtils.writeToParcel(parcel, content.giftType)
        ParcelUtils.writeToParcel(parcel, content.giftName)
        ParcelUtils.writeToParcel(parcel, content.goldCost)
        ParcelUtils.writeToParcel(parcel, content.total)
        ParcelUtils.writeToParcel(parcel, content.iconUrl)
        // The flag goes out as 1 or 0; on reading, a null or any value other than 1 becomes false.
        ParcelUtils.writeToParcel(parcel, if (content.broadcast) 1 else 0)
        ParcelUtils.writeToParcel(parcel, content.userId)
        ParcelUtils.writeToParcel(parcel, content.priceType)
        // This call must stay last, since the Parcel constructor reads the base fields only after
        // readContent has consumed all nine content fields.
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        private fun decode(data: ByteArray): GiftContent = String(data).let {
            // The !! throws on a null Gson result, so a payload that parses to nothing makes the
            // byte constructor fail.
            IMMessageUtils.messageGson2.fromJson(it, GiftContent::class.java)!!.also { _ ->
                Logger.log("IMEngine", "==>DECODE:{$it}")
            }
        }

        private fun readContent(parcel: Parcel): GiftContent  {
            val giftId = ParcelUtils.readIntFromParcel(parcel)
            // The !! means a parcel whose type slot holds null throws here, while a null giftId is
            // replaced with 0 below.
            val type = ParcelUtils.readIntFromParcel(parcel)!!
            val giftName = ParcelUtils.readFromParcel(parcel)
            val goldCost = ParcelUtils.readIntFromParcel(parcel)
            val total = ParcelUtils.readIntFromParcel(parcel)
            val iconUrl = ParcelUtils.readFromParcel(parcel)
            val broadcast = ParcelUtils.readIntFromParcel(parcel).let { it != null && it == 1 }

            val userId = ParcelUtils.readFromParcel(parcel)
            val priceType = ParcelUtils.readIntFromParcel(parcel)

            // Named arguments let the reads above follow parcel order without depending on the
            // constructor's parameter order; only giftId is passed positionally.
            return GiftContent(giftId ?: 0, giftType = type, giftName = giftName, goldCost = goldCost, total = total, iconUrl = iconUrl, broadcast = broadcast, userId = userId, priceType = priceType)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomGift> = object : Parcelable.Creator<ChatroomGift> {
            override fun createFromParcel(source: Parcel): ChatroomGift = ChatroomGift(source)

            override fun newArray(size: Int): Array<ChatroomGift?> = arrayOfNulls(size)
        }
    }
}
