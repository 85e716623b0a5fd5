/*
 * Carries a forbid notice with a user id and a reason as a RongCloud custom message tagged
 * CB:Chatroom:Forbid. Content arrives ready-made, as JSON bytes decoded through Gson, or from a
 * Parcel, and encode writes it back as JSON bytes and logs the string. Parcel data is laid out as
 * user id, then reason, then the superclass fields.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.ForbidContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:Forbid", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class ChatroomForbid : CustomContent<ForbidContent> {
    companion object {
        private fun decodeContent(data: ByteArray): ForbidContent {
            val jsonStr = String(data)
            return IMMessageUtils.getMessageGson2().fromJson(jsonStr, ForbidContent::class.java)!!.apply { Logger.log(
                    "IMEngine",
                    "==>DECODE:{$jsonStr}"
            )
            }
        }

        private fun readContent(`in`: Parcel): ForbidContent {
            // Argument order matters: Kotlin evaluates arguments left to right, so the first
            // string read is the user id and the second is the reason, matching writeToParcel.
            return ForbidContent(ParcelUtils.readFromParcel(`in`), ParcelUtils.readFromParcel(`in`))
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomForbid> = object : Parcelable.Creator<ChatroomForbid> {
            override fun createFromParcel(source: Parcel): ChatroomForbid {
                return ChatroomForbid(source)
            }

            override fun newArray(size: Int): Array<ChatroomForbid?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(content: ForbidContent) : super(content)

    constructor(data: ByteArray) : super(decodeContent(data))

    constructor(parcel: Parcel) : super(readContent(parcel)) {
        readFromParcel(parcel)
    }

    override fun encode(): ByteArray {
        return IMMessageUtils.getMessageGson2()
                .toJson(content)
                .apply { Logger.log("IMEngine", this) }
                .toByteArray()
    }

    /**
     * The write order here is the contract with readContent, so adding or reordering a field needs
     * the same change on the read side.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, content.userId)
        ParcelUtils.writeToParcel(dest, content.reason)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
