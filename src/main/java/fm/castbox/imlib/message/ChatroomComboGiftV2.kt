/*
 * Wraps a combo-gift payload as an IM message that moves two ways. `encode` and the `ByteArray`
 * constructor turn it into and out of JSON bytes using the shared message Gson. `writeToParcel`,
 * the `Parcel` constructor and `CREATOR` carry it between Android components. The parcel holds the
 * six content fields first and the superclass data after them. Reading mirrors this: `readContent`
 * rebuilds the content, then `readFromParcel` consumes the rest, so both sides must keep the same
 * order and types.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.ComboGiftContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(flag = 3, value = "CB:Chatroom:ComboGiftV2")
class ChatroomComboGiftV2 : CustomContent<ComboGiftContent> {

    constructor (content: ComboGiftContent) : super(content)

    constructor (data: ByteArray) : super(
            decode(data)
    ) {
    }

    /**
     * Uses the same Gson source as `decode`, so the bytes written here are what `decode` parses.
     * The JSON text is logged, then returned as UTF-8 bytes.
     */
    override fun encode(): ByteArray? {
        val gson = IMMessageUtils.getMessageGson2()
        val giftStr = gson.toJson(content)
        Logger.log("IMEngine", giftStr)
        return giftStr.toByteArray()
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, content.giftId)
        ParcelUtils.writeToParcel(dest, content.num)
        ParcelUtils.writeToParcel(dest, content.cacheKey)
        ParcelUtils.writeToParcel(dest, content.ts)
        ParcelUtils.writeToParcel(dest, content.combo)
        ParcelUtils.writeToParcel(dest, content.coinServer)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * `readContent` runs inside the `super` call, so the content exists and the parcel is already
     * past its six fields when `readFromParcel` starts on the superclass data.
     */
    protected constructor (`in`: Parcel) : super(readContent(`in`)) {
        readFromParcel(`in`)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomComboGiftV2> = object : Parcelable.Creator<ChatroomComboGiftV2> {

            override fun createFromParcel(source: Parcel): ChatroomComboGiftV2 {
                return ChatroomComboGiftV2(source)
            }

            override fun newArray(size: Int): Array<ChatroomComboGiftV2?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Gson returns null for an empty payload, and the non-null assertion then throws instead
         * of creating a message with no content. Malformed JSON throws from Gson itself.
         */
        private fun decode(data: ByteArray): ComboGiftContent {
            val jsonStr = String(data)
            val gson = IMMessageUtils.getMessageGson2()
            val giftContent = gson.fromJson(
                    jsonStr,
                    ComboGiftContent::class.java)!!
            Logger.log("IMEngine", "==>DECODE:{$jsonStr}")
            return giftContent
        }

        // Reads the fields in the same order writeToParcel writes them
        private fun readContent(parcel: Parcel): ComboGiftContent {
            val giftId = ParcelUtils.readIntFromParcel(parcel)
            // Only `num` is asserted non-null, so a parcel holding null at this position throws
            // here.
            val num = ParcelUtils.readIntFromParcel(parcel)!!
            val cacheKey = ParcelUtils.readFromParcel(parcel)
            val ts = ParcelUtils.readIntFromParcel(parcel)
            val combo = ParcelUtils.readIntFromParcel(parcel)
            val coinServer = ParcelUtils.readFromParcel(parcel)
            return ComboGiftContent(giftId, num, cacheKey = cacheKey, ts = ts, combo = combo, coinServer = coinServer)
        }

    }

}
