/*
 * Wraps an AddStarContent as a chatroom message content in two forms. One is JSON bytes: encode
 * builds them and the ByteArray constructor parses them, both with IMMessageUtils.getMessageGson2.
 * The other is a Parcel: writeToParcel writes it, and CREATOR reads it back through the protected
 * constructor. In the Parcel form the content fields come before the base class data, so writer
 * and reader must keep that order.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.AddStarContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:AddStar", flag = 3)
class ChatroomAddStar : CustomContent<AddStarContent> {

    constructor(content: AddStarContent) : super(content)

    constructor(data: ByteArray) : super(
            String(data).let {
                val gson = IMMessageUtils.getMessageGson2()
                // Gson returns null for an empty body or a literal JSON null, and the !! then
                // throws a NullPointerException, so construction fails.
                val res = gson.fromJson(it, AddStarContent::class.java)!!
                Logger.log("IMEngine", "==>DECODE:{$it}")
                res
            }
    )

    override fun encode(): ByteArray? {
        val gson = IMMessageUtils.getMessageGson2()
        val res = gson.toJson(content)
        Logger.log("IMEngine", res)
        return res.toByteArray()
    }

    protected constructor(parcel: Parcel) : super(
            AddStarContent(
                    text = ParcelUtils.readFromParcel(parcel),
                    count = ParcelUtils.readIntFromParcel(parcel),
                    starType = ParcelUtils.readIntFromParcel(parcel)
            )
    )
    {
        // Runs after text, count and starType have been read in the order writeToParcel wrote
        // them. What is left of the parcel is then handed to readFromParcel, matching the
        // super.writeToParcel call placed after the fields.
        readFromParcel(parcel)
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, content.text)
        ParcelUtils.writeToParcel(dest, content.count)
        ParcelUtils.writeToParcel(dest, content.starType)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<ChatroomAddStar> = object : Parcelable.Creator<ChatroomAddStar> {
            override fun createFromParcel(source : Parcel): ChatroomAddStar = ChatroomAddStar(source)
            override fun newArray(size : Int): Array<ChatroomAddStar?> = arrayOfNulls(size)
        }
    }
}
