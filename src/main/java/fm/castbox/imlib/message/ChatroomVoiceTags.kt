/*
 * Carries a voice tag, a tagName and tagValue pair in VoiceTagContent, as a chatroom message.
 * encode turns the content into JSON bytes, and the byte-array constructor parses such bytes back.
 * For Parcel transfer, writeToParcel writes tagName, then tagValue, then the sender through
 * CustomContent, and the Parcel constructor reads them back in that same order.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.VoiceTagContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

/**
 * The tag string names this message type on the wire, so the sending and receiving sides must use
 * the same value.
 */
@MessageTag(value = "CB:Chatroom:VoiceTag", flag = 3)

class ChatroomVoiceTags(content: VoiceTagContent) : CustomContent<VoiceTagContent>(content) {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatroomVoiceTags> {
            override fun createFromParcel(source: Parcel)
                    : ChatroomVoiceTags {
                return ChatroomVoiceTags(source)
            }

            override fun newArray(size: Int): Array<ChatroomVoiceTags?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(data: ByteArray)
            : this(String(data).run { IMMessageUtils.getMessageGson2().fromJson<VoiceTagContent>(this, VoiceTagContent::class.java)!!.apply {
        Logger.log("IMEngine", "==>DECODE:{${this@run}}")
    } })

    /**
     * tagName may come back null but tagValue must not, because the !! throws; the sender is read
     * last by readFromParcel.
     */
    protected constructor(parcel: Parcel) : this(VoiceTagContent(
            ParcelUtils.readFromParcel(parcel),
            ParcelUtils.readFromParcel(parcel)!!))
    {
        readFromParcel(parcel)
    }

    override fun encode(): ByteArray {
        val jsonStr = IMMessageUtils.getMessageGson2().toJson(content)
        Logger.log("IMEngine",  jsonStr)
        return jsonStr.toByteArray()
    }

    override fun describeContents()
            : Int {
        return 0
    }

    override fun writeToParcel(out: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(out, content.tagName)
        ParcelUtils.writeToParcel(out, content.tagValue)
        super.writeToParcel(out, flags)

    }
}
