/*
 * Wraps a GiftContent as a chatroom message tagged CB:Chatroom:GiftV2, with two transports. For
 * the wire, encode turns the content into JSON bytes and the ByteArray constructor reads them
 * back. For in-process hand-off, writeToParcel fills a Parcel that CREATOR and the Parcel
 * constructor rebuild. Both JSON directions use the same Gson instance from IMMessageUtils. The
 * parcel holds the gift fields first and then whatever CustomContent writes, so reading must
 * follow that exact order.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.GiftContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

/***
 * 礼物消息的自定义消息
 */
@MessageTag(flag = 3, value = "CB:Chatroom:GiftV2")
class ChatroomGiftV2 : CustomContent<GiftContent> {

  constructor(content: GiftContent) : super(content)

  constructor(data: ByteArray) : super(decodeContent(data))

  /**
   * readContent runs inside the super call and consumes the nine gift fields. That leaves the
   * parcel positioned at the base class data, which readFromParcel then reads.
   */
  protected constructor(parcel: Parcel) : super(readContent(parcel)) {
    this.readFromParcel(parcel)
  }

  override fun encode(): ByteArray? {
    val jsonStr = IMMessageUtils.getMessageGson2().toJson(content)
    Logger.log("IMEngine", jsonStr)
    return jsonStr.toByteArray()
  }

  override fun writeToParcel(dest: Parcel?, flags: Int) {
    ParcelUtils.writeToParcel(dest, content.giftType)
    ParcelUtils.writeToParcel(dest, content.count)
    ParcelUtils.writeToParcel(dest, content.uid)
    ParcelUtils.writeToParcel(dest, content.giftId)
    ParcelUtils.writeToParcel(dest, content.packetId)
    ParcelUtils.writeToParcel(dest, content.userIcon)
    // The Boolean travels as 1 or 0, and readContent treats only 1 as true.
    ParcelUtils.writeToParcel(dest, if (content.show) 1 else 0)
    ParcelUtils.writeToParcel(dest, content.message)
    ParcelUtils.writeToParcel(dest, content.combo)
    super.writeToParcel(dest, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    private fun decodeContent(data: ByteArray): GiftContent {
      val s = String(data)
      // The non-null assertion throws if Gson yields null, for example on empty input. A payload
      // that Gson turns into null therefore fails here rather than later.
      val gsonContentBody = IMMessageUtils.getMessageGson2().fromJson(s, GiftContent::class.java)!!
      Logger.log("IMEngine", "==>DECODE:{$s}")
      return gsonContentBody
    }

    private fun readContent(parcel: Parcel): GiftContent {
      var type: Int = ParcelUtils.readIntFromParcel(parcel)
      var count: Int = ParcelUtils.readIntFromParcel(parcel)!!
      var uid = ParcelUtils.readFromParcel(parcel)
      var giftId: Int = ParcelUtils.readIntFromParcel(parcel)
      var packetId = ParcelUtils.readIntFromParcel(parcel)
      var userIcon = ParcelUtils.readFromParcel(parcel)
      var show = ParcelUtils.readIntFromParcel(parcel)
      var message = ParcelUtils.readFromParcel(parcel)
      var combo: Int = ParcelUtils.readIntFromParcel(parcel)
      return GiftContent(giftId, count, giftType = type, uid = uid, packetId = packetId, userIcon = userIcon, show = show == 1, message = message, combo = combo)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ChatroomGiftV2> = object : Parcelable.Creator<ChatroomGiftV2> {
      override fun createFromParcel(source: Parcel): ChatroomGiftV2 {
        return ChatroomGiftV2(source)
      }

      override fun newArray(size: Int): Array<ChatroomGiftV2?> {
        return arrayOfNulls(size)
      }
    }
  }
}
