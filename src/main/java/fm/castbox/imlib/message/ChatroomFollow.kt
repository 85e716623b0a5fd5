/*
 * Wraps a follow event that holds only a user id as a RongCloud custom message tagged
 * CB:Chatroom:Follow. It is built from a FollowContent, from JSON bytes decoded with Gson, or from
 * a Parcel, and encode serializes the content back to JSON bytes. writeToParcel puts the user id
 * ahead of the superclass data, and the Parcel constructor reads it back first.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.FollowContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:Follow", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class ChatroomFollow : CustomContent<FollowContent> {
    companion object {
        private fun decodeContent(data: ByteArray): FollowContent {
            val jsonStr = String(data)
            return IMMessageUtils.getMessageGson2().fromJson(jsonStr, FollowContent::class.java)!!.apply { Logger.log(
                    "IMEngine",
                    "==>DECODE:{$jsonStr}"
            )
            }
        }

        private fun readContent(`in`: Parcel): FollowContent {
            // A null user id read from the parcel fails here with a NullPointerException rather
            // than producing an empty FollowContent.
            return FollowContent(ParcelUtils.readFromParcel(`in`)!!)
        }

        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomFollow> = object : Parcelable.Creator<ChatroomFollow> {
            override fun createFromParcel(source: Parcel): ChatroomFollow {
                return ChatroomFollow(source)
            }

            override fun newArray(size: Int): Array<ChatroomFollow?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(content: FollowContent) : super(content)

    constructor(data: ByteArray) : super(decodeContent(data))

    protected constructor(parcel: Parcel) : super(readContent(parcel)) {
        readFromParcel(parcel)
    }

    override fun encode(): ByteArray {
        return IMMessageUtils.getMessageGson2()
                .toJson(content)
                .apply { Logger.log("IMEngine", this) }
                .toByteArray()
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, content.userId)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
