/*
 * Carries a fly-comment payload, a count and a text, as a RongCloud custom message tagged
 * CB:Chatroom:FlyComment. Instances come from a ready FlyCommentContent, from the JSON bytes the
 * IM library hands over, or from a Parcel, and encode turns the content back into JSON bytes.
 * Parcel reads must follow the order in which writeToParcel writes.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.FlyCommentContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

/**
 * The two flags ask the IM library to store the message and count it toward unread totals.
 */
@MessageTag(value = "CB:Chatroom:FlyComment", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class ChatroomFlyComment : CustomContent<FlyCommentContent> {
    companion object {
        /**
         * Bytes decode as UTF-8, matching encode; empty input makes Gson return null, so the !!
         * throws.
         */
        private fun decodeContent(data: ByteArray): FlyCommentContent {
            val jsonStr = String(data)
            return IMMessageUtils.getMessageGson2().fromJson(jsonStr, FlyCommentContent::class.java)!!.apply { Logger.log(
                    "IMEngine",
                    "==>DECODE:{$jsonStr}"
            )
            }
        }

        private fun readContent(`in`: Parcel): FlyCommentContent {
            val c: Int = ParcelUtils.readIntFromParcel(`in`)
            val txt = ParcelUtils.readFromParcel(`in`)
            return FlyCommentContent(count = c, text = txt)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomFlyComment> = object : Parcelable.Creator<ChatroomFlyComment> {
            override fun createFromParcel(source: Parcel): ChatroomFlyComment {
                return ChatroomFlyComment(source)
            }

            override fun newArray(size: Int): Array<ChatroomFlyComment?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(content: FlyCommentContent) : super(content)
    
    constructor(data: ByteArray) : super(decodeContent(data))

    

    /**
     * readContent consumes the count and then the text before the superclass constructor runs, so
     * readFromParcel starts at the part that super.writeToParcel wrote.
     */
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
        ParcelUtils.writeToParcel(dest, content.count)
        ParcelUtils.writeToParcel(dest, content.text)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
