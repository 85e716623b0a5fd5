/*
 * Carries a LikeContent, a count plus text, as a custom chatroom message. It is serialized to JSON
 * bytes through encode and to a Parcel through writeToParcel. The decoding constructor and the
 * Parcel constructor each rebuild the content before the base class receives it.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.LikeContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:Like", flag = 3)
class ChatroomLike : CustomContent<LikeContent> {
    constructor(content: LikeContent) : super(content)

    constructor(data: ByteArray) : super(decode(data))

    override fun encode(): ByteArray {
        val s = IMMessageUtils.getMessageGson2().toJson(content)
        Logger.log("IMEngine", s)
        return s.toByteArray()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatroomLike> {
            override fun createFromParcel(source: Parcel): ChatroomLike {
                return ChatroomLike(source)
            }

            override fun newArray(size: Int): Array<ChatroomLike?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Kotlin's String(ByteArray) decodes as UTF-8, matching the toByteArray call in encode.
         */
        private fun decode(data: ByteArray): LikeContent {
            val log = String(data)
            val result = IMMessageUtils.getMessageGson2().fromJson(log, LikeContent::class.java)!!
            Logger.log("IMEngine", "==>DECODE:{$log}")
            return result
        }
    }

    /**
     * Count and text must be read back in the order writeToParcel wrote them, ahead of the base
     * class fields. Either !! throws if the parcel held null in that slot.
     */
    protected constructor(parcel: Parcel) : super(LikeContent(ParcelUtils.readIntFromParcel(parcel)!!,
            ParcelUtils.readFromParcel(parcel)!!)) {
        readFromParcel(parcel)
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(parcel, content.count)
        ParcelUtils.writeToParcel(parcel, content.text)
        super.writeToParcel(parcel, flags)
    }

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
