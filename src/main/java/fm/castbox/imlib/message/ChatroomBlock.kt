/*
 * Wraps a BlockContent as a chatroom message tagged "CB:Chatroom:Block" and flagged as counted and
 * persisted. It moves between two forms. JSON bytes are produced by encode and read by the
 * ByteArray constructor, both through the same Gson instance. A Parcel is written by writeToParcel
 * and read by the Parcel constructor, which must read the fields in exactly the order they are
 * written.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.content.network.BlockContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:Block", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class ChatroomBlock : CustomContent<BlockContent> {

    constructor(content: BlockContent) : super(content)

    /**
     * Decodes the bytes as UTF-8 JSON. The !! throws if Gson yields null, as it does for the text
     * null, so no instance is built with a null content.
     */
    constructor(data: ByteArray) : super(kotlin.run {
        val json = String(data)
        val content = IMMessageUtils.getMessageGson2().fromJson(json, BlockContent::class.java)!!
        Logger.log("IMEngine", "==>DECODE:{$json}")
        content
    })

    /**
     * Reads block as an int where 1 means true, then user, extra and opUser, matching
     * writeToParcel. The rest of the parcel is left for readFromParcel.
     */
    protected constructor(parcel: Parcel) : super(BlockContent(ParcelUtils.readIntFromParcel(parcel) == 1, parcel.readParcelable(UserInfo::class.java.classLoader), ParcelUtils.readFromParcel(parcel), parcel.readParcelable(UserInfo::class.java.classLoader))) {
        readFromParcel(parcel)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomBlock> = object : Parcelable.Creator<ChatroomBlock> {
            override fun createFromParcel(source: Parcel): ChatroomBlock = ChatroomBlock(source)

            override fun newArray(size: Int): Array<ChatroomBlock?> = arrayOfNulls(size)
        }
    }

    override fun encode(): ByteArray? {
        val json = IMMessageUtils.getMessageGson2().toJson(content)
        Logger.log("IMEngine", json)
        return json.toByteArray()
    }


    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, if (content.block) 1 else 0)
        ParcelUtils.writeToParcel(dest, content.user)
        ParcelUtils.writeToParcel(dest, content.extra)
        ParcelUtils.writeToParcel(dest, content.opUser)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

}
