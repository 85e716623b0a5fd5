/*
 * Wraps an `EndContent` payload (`rid`, `cacheKey`, `ts`, `id`) as an IM message. `encode` and the
 * `ByteArray` constructor move it as JSON bytes through the shared message Gson. `writeToParcel`,
 * the protected `Parcel` constructor and `CREATOR` move it through an Android `Parcel`. There, the
 * four content fields precede the superclass data and are read back first by `readContent`.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.EndContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(
    flag = 3,
    value = "CB:Chatroom:End"
)
class ChatroomEnd : CustomContent<EndContent> {


    constructor(content: EndContent) : super(content)

    /**
     * The payload is decoded before the superclass is built, so an empty or malformed payload
     * fails construction instead of producing a message.
     */
    constructor(data: ByteArray) : super(decode(data))

    override fun encode(): ByteArray? {
        val gson = IMMessageUtils.getMessageGson2()
        val giftStr = gson.toJson(content)
        Logger.log("IMEngine", giftStr)
        return giftStr.toByteArray()
    }

    /**
     * This write order is the contract `readContent` follows. `ts` is read back as a `Long`, so
     * the content's `ts` type and that read must agree, or `id` and the superclass fields shift.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, content.rid)
        ParcelUtils.writeToParcel(dest, content.cacheKey)
        ParcelUtils.writeToParcel(dest, content.ts)
        ParcelUtils.writeToParcel(dest, content.id)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilding the content inside the `super` call leaves the parcel positioned at the
     * superclass fields when `readFromParcel` runs.
     */
    protected constructor(`in`: Parcel) : super(readContent(`in`)) {
        readFromParcel(`in`)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomEnd> = object : Parcelable.Creator<ChatroomEnd> {

            override fun createFromParcel(source: Parcel): ChatroomEnd {
                return ChatroomEnd(source)
            }

            override fun newArray(size: Int): Array<ChatroomEnd?> {
                return arrayOfNulls(size)
            }
        }

        private fun decode(data: ByteArray): EndContent {
            val jsonStr = String(data)
            val gson = IMMessageUtils.getMessageGson2()
            val content = gson.fromJson(
                jsonStr,
                EndContent::class.java
            )!!
            Logger.log("IMEngine", "==>DECODE:{$jsonStr}")
            return content
        }

        // Reads the fields in the same order writeToParcel writes them
        private fun readContent(parcel: Parcel): EndContent {
            val rid = ParcelUtils.readFromParcel(parcel)
            val cacheKey = ParcelUtils.readFromParcel(parcel)
            // `ts` is the only field here read as a `Long`, while `rid`, `cacheKey` and `id` use
            // the generic read.
            val ts = ParcelUtils.readLongFromParcel(parcel)
            val id = ParcelUtils.readFromParcel(parcel)
            return EndContent(rid, cacheKey, ts, id)
        }

    }

}
