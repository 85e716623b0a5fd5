/*
 * Sends a lucky-wheel win, made of user info, an integer id and text, as a custom chatroom
 * message. Outgoing content becomes JSON through the shared Gson in encode and is read back by the
 * ByteArray constructor. The Parcel constructor and writeToParcel mirror each other so the message
 * survives being parcelled.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.content.network.LuckyWheelWinContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:LuckyWheelWin", flag = 3)
class ChatroomLuckyWheelWin : CustomContent<LuckyWheelWinContent> {
    constructor(content: LuckyWheelWinContent) : super(content)

    constructor(data: ByteArray) : super(decode(data))

    override fun encode(): ByteArray {
        val s = IMMessageUtils.getMessageGson2().toJson(content)
        Logger.log("IMEngine", s)
        return s.toByteArray()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatroomLuckyWheelWin> {
            override fun createFromParcel(source: Parcel): ChatroomLuckyWheelWin {
                return ChatroomLuckyWheelWin(source)
            }

            override fun newArray(size: Int): Array<ChatroomLuckyWheelWin?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Decoding runs before the base constructor, so malformed JSON makes Gson throw and
         * construction fails outright instead of leaving empty content.
         */
        private fun decode(data: ByteArray): LuckyWheelWinContent {
            val log = String(data)
            val result = IMMessageUtils.getMessageGson2().fromJson(log, LuckyWheelWinContent::class.java)!!
            Logger.log("IMEngine", "==>DECODE:{$log}")
            return result
        }
    }

    protected constructor(parcel: Parcel) : super(
            LuckyWheelWinContent(parcel.readParcelable(UserInfo::class.java.classLoader),
                    parcel.readInt(),
                    ParcelUtils.readFromParcel(parcel))) {
        readFromParcel(parcel)
    }

    /**
     * The write order here fixes the read order in the Parcel constructor: userInfo, the id as a
     * raw int, text, then the base class fields.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(parcel, content.userInfo)
        parcel?.writeInt(content.id)
        ParcelUtils.writeToParcel(parcel, content.text)
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
