/*
 * Carries an AdminContent (an admin flag, a user and extra data) as a chatroom message content. It
 * travels as JSON bytes through encode and the ByteArray constructor, both using
 * IMMessageUtils.getMessageGson2. It also travels as a Parcel through writeToParcel, the protected
 * constructor and CREATOR. Its fields go into the Parcel ahead of the base class data, so the
 * reader must list them in the same order as the writer.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.content.network.AdminContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:Admin", flag = 3)
class ChatroomAdmin : CustomContent<AdminContent> {

    constructor(content: AdminContent) : super(content)

    constructor(data: ByteArray) : super(
            String(data).let {
                val gson = IMMessageUtils.getMessageGson2()
                val res = gson.fromJson(it, AdminContent::class.java)!!
                Logger.log("IMEngine", "==>DECODE:{$it}")
                res
            }
    )

    /**
     * The output is exactly what the ByteArray constructor expects: Gson JSON turned into bytes
     * with Kotlin's default UTF-8 charset, the same charset String(data) decodes with.
     */
    override fun encode(): ByteArray? {
        val gson = IMMessageUtils.getMessageGson2()
        val res = gson.toJson(content)
        Logger.log("IMEngine", res)
        return res.toByteArray()
    }

    // Read order matches writeToParcel: admin flag, user, extra
    protected constructor(parcel: Parcel) : super(
            AdminContent(
                    admin = ParcelUtils.readIntFromParcel(parcel) == 1,
                    user = parcel.readParcelable(UserInfo::class.java.classLoader),
                    extra = ParcelUtils.readFromParcel(parcel)
            )
    )
    {
        readFromParcel(parcel)
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // The Boolean travels as an Int, 1 for true and 0 for false. The reader treats only 1 as
        // true, so any other value decodes as false.
        ParcelUtils.writeToParcel(dest, if (content.admin) 1 else 0)
        ParcelUtils.writeToParcel(dest, content.user)
        ParcelUtils.writeToParcel(dest, content.extra)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<ChatroomAdmin> = object : Parcelable.Creator<ChatroomAdmin> {
            override fun createFromParcel(source : Parcel): ChatroomAdmin = ChatroomAdmin(source)
            override fun newArray(size : Int): Array<ChatroomAdmin?> = arrayOfNulls(size)
        }
    }
}
