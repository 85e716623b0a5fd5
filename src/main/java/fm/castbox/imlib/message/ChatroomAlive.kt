/*
 * Represents an AliveContent, a timestamp plus extra data, as a chatroom message content. It is
 * turned into JSON bytes and into a Parcel. encode and the ByteArray constructor form the JSON
 * pair through one Gson source. writeToParcel and the protected constructor, reached through
 * CREATOR, form the Parcel pair, with the content fields placed before the base class data.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.AliveContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:Alive", flag = 3)
class ChatroomAlive : CustomContent<AliveContent> {

    constructor(content: AliveContent) : super(content)

    constructor(data: ByteArray) : super(
            String(data).let {
                val gson = IMMessageUtils.getMessageGson2()
                val res = gson.fromJson(it, AliveContent::class.java)!!
                Logger.log("IMEngine", "==>DECODE:{$it}")
                res
            }

    )

    override fun encode(): ByteArray {
        val gson = IMMessageUtils.getMessageGson2()
        val res = gson.toJson(content)
        Logger.log("IMEngine", res)
        return res.toByteArray()
    }

    /**
     * Reads the timestamp as a long and then extra, the same order writeToParcel uses. Swapping
     * either side would shift every later read, including the one in readFromParcel.
     */
    protected constructor(parcel: Parcel) : super(
            AliveContent(
                    timestamp = ParcelUtils.readLongFromParcel(parcel),
                    extra = ParcelUtils.readFromParcel(parcel)
            )
    )
    {
        readFromParcel(parcel)
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, content.timestamp)
        ParcelUtils.writeToParcel(dest, content.extra)
        super.writeToParcel(dest, flags)
    }

    /**
     * Zero states that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<ChatroomAlive> = object : Parcelable.Creator<ChatroomAlive> {
            override fun createFromParcel(source : Parcel): ChatroomAlive = ChatroomAlive(source)
            override fun newArray(size : Int): Array<ChatroomAlive?> = arrayOfNulls(size)
        }
    }
}
