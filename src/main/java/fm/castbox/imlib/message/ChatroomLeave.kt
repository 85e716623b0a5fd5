/*
 * Wraps a LeaveContent as a custom chatroom message that travels two ways. It goes out as JSON
 * bytes through encode and comes back through the ByteArray constructor, and it crosses processes
 * through writeToParcel and the Parcel constructor. Both paths must stay symmetric field by field.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.content.network.LeaveContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:Leave", flag = 3)
class ChatroomLeave : CustomContent<LeaveContent> {
    constructor(content: LeaveContent) : super(content)

    constructor(data: ByteArray) : super(decode(data))

    override fun encode(): ByteArray {
        val s = IMMessageUtils.getMessageGson2().toJson(content)
        Logger.log("IMEngine", s)
        return s.toByteArray()
    }

    companion object {
        /**
         * Exposed as a static field so Android can find CREATOR by reflection when unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatroomLeave> {
            override fun createFromParcel(source: Parcel): ChatroomLeave {
                return ChatroomLeave(source)
            }

            override fun newArray(size: Int): Array<ChatroomLeave?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Parses the bytes as JSON with the shared Gson. The !! throws if Gson yields null, as it
         * does for empty input, and the log line is written only after a successful parse.
         */
        private fun decode(data: ByteArray): LeaveContent {
            val log = String(data)
            val result = IMMessageUtils.getMessageGson2().fromJson(log, LeaveContent::class.java)!!
            Logger.log("IMEngine", "==>DECODE:{$log}")
            return result
        }
    }

    /**
     * Reads userInfo, then text, then lets the base class read its own fields, in the same order
     * writeToParcel writes them.
     */
    protected constructor(parcel: Parcel) : super(LeaveContent(
            parcel.readParcelable(UserInfo::class.java.classLoader),
            ParcelUtils.readFromParcel(parcel))) {
        readFromParcel(parcel)
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(parcel, content.userInfo)
        ParcelUtils.writeToParcel(parcel, content.text)
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
