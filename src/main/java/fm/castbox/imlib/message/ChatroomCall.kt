/*
 * Wraps a CallContent as a counted, persisted chatroom message tagged "CB:Chatroom:Call". encode
 * and the ByteArray constructor turn it into JSON and back with the shared Gson instance from
 * IMMessageUtils, and log the text under the IMEngine tag. writeToParcel and the Parcel
 * constructor carry its five fields, then hand the rest of the parcel to the superclass.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.CallContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:Call", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class ChatroomCall : CustomContent<CallContent> {

    constructor(content: CallContent) : super(content)

    constructor(data: ByteArray) : super(kotlin.run {
        val json = String(data)
        val content = IMMessageUtils.getMessageGson2().fromJson(json, CallContent::class.java)!!
        Logger.log("IMEngine", "==>DECODE:{$json}")
        content
    })

    /**
     * Arguments are evaluated left to right, so callType, roomId, duration, callId and status are
     * read in the order writeToParcel wrote them. The superclass part follows and is read by
     * readFromParcel.
     */
    constructor(parcel: Parcel) : super(CallContent(ParcelUtils.readIntFromParcel(parcel), ParcelUtils.readFromParcel(parcel), ParcelUtils.readLongFromParcel(parcel), ParcelUtils.readFromParcel(parcel), ParcelUtils.readIntFromParcel(parcel))) {
        readFromParcel(parcel)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomCall> = object : Parcelable.Creator<ChatroomCall> {
            override fun createFromParcel(source: Parcel): ChatroomCall = ChatroomCall(source)

            override fun newArray(size: Int): Array<ChatroomCall?> = arrayOfNulls(size)
        }
    }

    override fun encode(): ByteArray? {
        val json = IMMessageUtils.getMessageGson2().toJson(content)
        Logger.log("IMEngine", json)
        return json.toByteArray()
    }


    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, content.callType)
        ParcelUtils.writeToParcel(dest, content.roomId)
        ParcelUtils.writeToParcel(dest, content.duration)
        ParcelUtils.writeToParcel(dest, content.callId)
        ParcelUtils.writeToParcel(dest, content.status)
        // Runs after the content fields because the Parcel constructor reads those first.
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "ChatroomCall(content:${content})"
    }

}
