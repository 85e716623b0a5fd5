/*
 * Carries a whisper, a message text plus the destination user's info in WhisperContent, as a
 * chatroom message. encode and the byte-array constructor convert between the content and JSON
 * bytes. The Parcel constructor and writeToParcel share one field order: whisperMsg, then
 * destUserInfo, then the sender.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.content.network.WhisperContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:Whisper", flag = 3)

class ChatroomWhisper(content: WhisperContent) : CustomContent<WhisperContent>(content) {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatroomWhisper> {
            override fun createFromParcel(source: Parcel)
                    : ChatroomWhisper {
                return ChatroomWhisper(source)
            }

            override fun newArray(size: Int)
                    : Array<ChatroomWhisper?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(data: ByteArray)
            : this(String(data).run { IMMessageUtils.getMessageGson2().fromJson<WhisperContent>(this, WhisperContent::class.java)!!.apply {
        Logger.log("IMEngine", "==>DECODE:{${this@run}}")
    } })

    /**
     * This constructor is public, unlike the sibling classes. It loads destUserInfo with the
     * UserInfo class loader and then calls readFromParcel for the trailing sender.
     */
    constructor(parcel: Parcel) : this(
            WhisperContent(
                    ParcelUtils.readFromParcel(parcel),
                    parcel.readParcelable(UserInfo::class.java.classLoader)
            )
    ) {
        readFromParcel(parcel)
    }

    override fun encode(): ByteArray? {
        val jsonStr = IMMessageUtils.getMessageGson2().toJson(content)
        Logger.log("IMEngine",  jsonStr)
        return jsonStr.toByteArray()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the contract for the Parcel constructor: a new field must be written and
     * read at the same position.
     */
    override fun writeToParcel(out: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(out, content.whisperMsg)
        ParcelUtils.writeToParcel(out, content.destUserInfo)
        super.writeToParcel(out, flags)

    }
}
