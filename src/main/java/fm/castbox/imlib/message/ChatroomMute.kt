/*
 * Wraps a MuteContent as a custom chatroom message registered under the tag CB:Chatroom:Mute and
 * flagged as counted. For the network, encode turns the content into JSON bytes with messageGson2,
 * and the byte-array constructor parses them back through decode. Inside the app, writeToParcel
 * and the Parcel constructor copy the same four fields in one fixed order, and the base class's
 * own data follows them.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.content.MessageContent2
import fm.castbox.live.model.event.im.message.content.network.MuteContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:Mute", flag = MessageTag.ISCOUNTED)
class ChatroomMute : CustomContent<MuteContent> { //禁言

    constructor(content: MuteContent) : super(content)

    constructor(data: ByteArray) : super(Companion.decode(data))

    override fun encode(): ByteArray? {
        val json = IMMessageUtils.messageGson2.toJson(content)
        Logger.log("IMEngine", json)
        return json.toByteArray()
    }

    /**
     * Reads the fields in the order writeToParcel writes them: mute as an int, then user, extra
     * and opUser. Only 1 reads as true, so 0 or any other value gives false.
     */
    protected constructor(parcel: Parcel) : super(MuteContent(
            ParcelUtils.readIntFromParcel(parcel) == 1,
            parcel.readParcelable<UserInfo>(UserInfo::class.java.classLoader),
            ParcelUtils.readFromParcel(parcel),
            parcel.readParcelable<UserInfo>(UserInfo::class.java.classLoader)
    )) {
        // Runs only after the four content fields are consumed, matching writeToParcel, which
        // calls super.writeToParcel last.
        readFromParcel(parcel)
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, if (content.mute) 1 else 0)
        ParcelUtils.writeToParcel(dest, content.user)
        ParcelUtils.writeToParcel(dest, content.extra)
        ParcelUtils.writeToParcel(dest, content.opUser)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomMute> = object : Parcelable.Creator<ChatroomMute> {
            override fun createFromParcel(source: Parcel): ChatroomMute {
                return ChatroomMute(source)
            }

            override fun newArray(size: Int): Array<ChatroomMute?> {
                return arrayOfNulls(size)
            }
        }

        private fun decode(data: ByteArray): MuteContent {
            val str = String(data)
            // The !! throws NullPointerException when Gson returns null, as it does for empty
            // input.
            val content = IMMessageUtils.messageGson2.fromJson(str, MuteContent::class.java)!!
            Logger.log("IMEngine", "==>DECODE:{$str}")
            return content
        }
    }
}
