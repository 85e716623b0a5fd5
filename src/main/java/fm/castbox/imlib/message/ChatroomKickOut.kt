/*
 * Wraps a KickOutContent as a chatroom message tagged CB:Chatroom:Out. It carries a kick-out flag,
 * the affected user, an extra value and the operating user. JSON bytes serve the wire through
 * encode and the ByteArray constructor. A Parcel serves in-process transfer through writeToParcel,
 * CREATOR and the Parcel constructor. The parcel holds the four content fields ahead of the base
 * class data, so writer and reader must keep the same order.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.content.network.KickOutContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

/***
 * 被提出房间消息体
 */
@MessageTag(flag = 3, value = "CB:Chatroom:Out")
class ChatroomKickOut : CustomContent<KickOutContent> {

  constructor(content: KickOutContent) : super(content)

  constructor(data: ByteArray) : super(decodeContent(data))

  protected constructor(parcel: Parcel) : super(readContent(parcel)) {
    this.readFromParcel(parcel)
  }

  override fun encode(): ByteArray? {
    val jsonStr = IMMessageUtils.getMessageGson2().toJson(content)
    Logger.log("IMEngine", jsonStr)
    return jsonStr.toByteArray()
  }

  override fun writeToParcel(dest: Parcel?, flags: Int) {
    // isKickOut is stored as 1 or 0 and read back as true only when it equals 1.
    ParcelUtils.writeToParcel(dest, if (content.isKickOut) 1 else 0)
    ParcelUtils.writeToParcel(dest, content.user)
    ParcelUtils.writeToParcel(dest, content.extra)
    ParcelUtils.writeToParcel(dest, content.opUser)
    super.writeToParcel(dest, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    private fun decodeContent(data: ByteArray): KickOutContent {
      val s = String(data)
      val gsonContentBody = IMMessageUtils.getMessageGson2().fromJson(s, KickOutContent::class.java)!!
      Logger.log("IMEngine", "==>DECODE:{$s}")
      return gsonContentBody
    }

    private fun readContent(parcel: Parcel): KickOutContent {
      // The reading order mirrors writeToParcel: flag, user, extra, operating user. Any drift
      // would shift every later field and the base class data.
      var kickOut = ParcelUtils.readIntFromParcel(parcel) == 1
      val user = parcel.readParcelable<UserInfo>(UserInfo::class.java.classLoader)
      val extra = ParcelUtils.readFromParcel(parcel)
      val opUser = parcel.readParcelable<UserInfo>(UserInfo::class.java.classLoader)
      return KickOutContent(kickOut, user, extra, opUser)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ChatroomKickOut> = object : Parcelable.Creator<ChatroomKickOut> {
      override fun createFromParcel(source: Parcel): ChatroomKickOut {
        return ChatroomKickOut(source)
      }

      override fun newArray(size: Int): Array<ChatroomKickOut?> {
        return arrayOfNulls(size)
      }
    }
  }
}
