/*
 * Wraps a WelcomeContent as a chatroom welcome message, using JSON bytes from the shared message
 * Gson as the wire format. writeToParcel writes seven content fields and then the sender through
 * CustomContent. The Parcel constructor must read them in exactly that order and finish with
 * readFromParcel, or every later field shifts.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.content.network.WelcomeContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:Welcome", flag = 3)

class ChatroomWelcome(content: WelcomeContent) : CustomContent<WelcomeContent>(content) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatroomWelcome> {
            override fun createFromParcel(source: Parcel)
                    : ChatroomWelcome {
                return ChatroomWelcome(source)
            }

            override fun newArray(size: Int): Array<ChatroomWelcome?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(data: ByteArray)
            : this(String(data).run { IMMessageUtils.getMessageGson2().fromJson<WelcomeContent>(this, WelcomeContent::class.java)!!.apply {
        Logger.log("IMEngine", "==>DECODE:{${this@run}}")
    } })

    /**
     * number1 and number2 must be present or the !! throws, while text, number3 and number4 stay
     * nullable. The boolean is rebuilt by comparing with 1, so both 0 and a missing value give
     * false.
     */
    protected constructor(parcel: Parcel) : this(WelcomeContent(
            parcel.readParcelable(UserInfo::class.java.classLoader),
            ParcelUtils.readIntFromParcel(parcel)!!,
            ParcelUtils.readIntFromParcel(parcel)!!,
            ParcelUtils.readFromParcel(parcel),
            ParcelUtils.readIntFromParcel(parcel),
            ParcelUtils.readIntFromParcel(parcel),
            ParcelUtils.readIntFromParcel(parcel) == 1))
    {
        readFromParcel(parcel)
    }

    /**
     * Logs the full JSON, then returns its UTF-8 bytes, which the byte-array constructor can parse
     * back.
     */
    override fun encode(): ByteArray? {
        val jsonStr = IMMessageUtils.getMessageGson2().toJson(content)
        Logger.log("IMEngine",  jsonStr)
        return jsonStr.toByteArray()
    }

    override fun describeContents()
            : Int {
        return 0
    }

    override fun writeToParcel(out: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(out, content.info)
        ParcelUtils.writeToParcel(out, content.number1)
        ParcelUtils.writeToParcel(out, content.number2)
        ParcelUtils.writeToParcel(out, content.text)
        ParcelUtils.writeToParcel(out, content.number3)
        ParcelUtils.writeToParcel(out, content.number4)
        // The boolean travels as an int, 1 for true and 0 for false, to match the == 1 check on
        // reading.
        ParcelUtils.writeToParcel(out, if(content.flag) 1 else 0)
        super.writeToParcel(out, flags)

    }
}
