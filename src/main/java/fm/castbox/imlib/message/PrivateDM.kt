/*
 * Wraps a DMContent as a chat message tagged "CB:Private:Dm" and converts it for transport in two
 * ways. encode and decodeContent turn it into JSON bytes and back with the Gson instance from
 * IMMessageUtils. writeToParcel and the Parcel constructor move it field by field across a Parcel.
 * The parcel path needs a fixed order: the content fields come first and the superclass data after
 * them, so both sides must read and write in the same sequence.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.DMContent
import fm.castbox.live.model.event.im.message.content.network.DMMessageContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

/**
 * The flag ORs the counted and persisted bits together, so both behaviours apply to this message
 * type.
 */
@MessageTag(value = "CB:Private:Dm", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class PrivateDM : CustomContent<DMContent> {

    constructor(content: DMContent) : super(content)

    constructor(data: ByteArray) : this(decodeContent(data))

    /**
     * readContent runs first and consumes the content fields, then readFromParcel reads the
     * superclass data that super.writeToParcel wrote last.
     */
    protected constructor(parcel: Parcel) : this(readContent(parcel)) {
        readFromParcel(parcel)
    }

    override fun encode(): ByteArray {
        val jsonStr = IMMessageUtils.getMessageGson2().toJson(content)

        Logger.log("IMEngine", jsonStr)

        return jsonStr.toByteArray()
    }

    /**
     * Field order here must match readContent one for one, and booleans are written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, content.dmMessageContent)
        ParcelUtils.writeToParcel(dest, content.sendType)
        ParcelUtils.writeToParcel(dest, if (content.isSelfSent) 1 else 0)
        ParcelUtils.writeToParcel(dest, content.status)
        ParcelUtils.writeToParcel(dest, content.retryCount)
        ParcelUtils.writeToParcel(dest, content.expireTime)
        ParcelUtils.writeToParcel(dest, if (content.isEncrypted) 1 else 0)
        ParcelUtils.writeToParcel(dest, if (content.isRecalled) 1 else 0)
        ParcelUtils.writeToParcel(dest, content.createTime)
        ParcelUtils.writeToParcel(dest, content.readCount)

        super.writeToParcel(dest, flags)
    }

    companion object {
        private fun decodeContent(data: ByteArray) : DMContent {
            val jsonStr = String(data)

            // The !! throws if Gson returns null, for example when the data is empty.
            val ret = IMMessageUtils.getMessageGson2().fromJson(jsonStr, DMContent::class.java)!!

            Logger.log("IMEngine", "==>DECODE:{$jsonStr}")

            return ret
        }

        private fun readContent(parcel: Parcel): DMContent {
            val content = parcel.readParcelable<DMMessageContent>(DMMessageContent::class.java!!.getClassLoader())

            val sendType = ParcelUtils.readIntFromParcel(parcel)

            // Only the value 1 decodes as true; any other int is treated as false.
            val isSelfSent = ParcelUtils.readIntFromParcel(parcel) == 1

            val status = ParcelUtils.readIntFromParcel(parcel)

            val retryCount = ParcelUtils.readIntFromParcel(parcel)

            val expireTime = ParcelUtils.readIntFromParcel(parcel)

            val isEncrypted = ParcelUtils.readIntFromParcel(parcel) == 1

            val isRecalled = ParcelUtils.readIntFromParcel(parcel) == 1

            val createTime = ParcelUtils.readLongFromParcel(parcel)

            val readCount = ParcelUtils.readIntFromParcel(parcel)

            return DMContent(
                    content, sendType, isSelfSent, status, retryCount, expireTime, isEncrypted, isRecalled, createTime,
                    readCount)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PrivateDM> = object : Parcelable.Creator<PrivateDM> {

            override fun createFromParcel(source: Parcel): PrivateDM {
                return PrivateDM(source)
            }

            override fun newArray(size: Int): Array<PrivateDM?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are flattened.
     */
    override fun describeContents(): Int {
        return 0
    }
}
