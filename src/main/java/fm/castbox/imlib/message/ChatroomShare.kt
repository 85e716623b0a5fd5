/*
 * Carries a ShareContent as a custom chatroom message tagged CB:Chatroom:Share and flagged as
 * counted. encode turns the content into JSON bytes, and the byte-array constructor rebuilds it
 * through decode. writeToParcel and the Parcel constructor copy user and then extra, and the base
 * class's data follows them.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.content.MessageContent2
import fm.castbox.live.model.event.im.message.content.network.ShareContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:Share", flag = MessageTag.ISCOUNTED)
class ChatroomShare : CustomContent<ShareContent> {

    constructor(content: ShareContent) : super(content)

    constructor(data: ByteArray) : super(Companion.decode(data))

    override fun encode(): ByteArray? {
        val json = IMMessageUtils.messageGson2.toJson(content)
        Logger.log("IMEngine", json)
        return json.toByteArray()
    }

    /**
     * The reads must mirror writeToParcel, user and then extra. If the two sides disagree on
     * order, the parcel is misread.
     */
    protected constructor(parcel: Parcel) : super(ShareContent(
            parcel.readParcelable<UserInfo>(UserInfo::class.java.classLoader),
            ParcelUtils.readFromParcel(parcel)
    )) {
        // Consumes the base-class data, which super.writeToParcel writes after the two content
        // fields.
        readFromParcel(parcel)
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, content.user)
        ParcelUtils.writeToParcel(dest, content.extra)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Android needs this static CREATOR field to rebuild ChatroomShare instances from a
         * Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomShare> = object : Parcelable.Creator<ChatroomShare> {
            override fun createFromParcel(source: Parcel): ChatroomShare {
                return ChatroomShare(source)
            }

            override fun newArray(size: Int): Array<ChatroomShare?> {
                return arrayOfNulls(size)
            }
        }

        private fun decode(data: ByteArray): ShareContent {
            // String(data) decodes the bytes as UTF-8, the same charset toByteArray uses in
            // encode.
            val str = String(data)
            // A null result from Gson, as for empty input, throws NullPointerException here.
            val content = IMMessageUtils.messageGson2.fromJson(str, ShareContent::class.java)!!
            Logger.log("IMEngine", "==>DECODE:{$str}")
            return content
        }
    }
}
