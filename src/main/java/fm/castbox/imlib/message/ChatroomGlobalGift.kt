/*
 * Carries a GlobalGiftContent, a gift with a sender and a receiver, as a chatroom message tagged
 * CB:Chatroom:GlobalGift. encode and the ByteArray constructor round-trip the content as JSON.
 * writeToParcel, CREATOR and the protected Parcel constructor round-trip it through a Parcel.
 * Content fields go into the parcel before the base class's own data. readContent must consume
 * them in the same order before readFromParcel runs.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.event.im.message.content.network.GlobalGiftContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

/***
 * 弹幕礼物
 */
@MessageTag(flag = 3, value = "CB:Chatroom:GlobalGift")
class ChatroomGlobalGift : CustomContent<GlobalGiftContent> {

  constructor(content: GlobalGiftContent) : super(content)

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
    // The order here is count, id, type, sender, receiver. readContent reads the same five in this
    // order, so adding a field means changing both methods.
    ParcelUtils.writeToParcel(dest, content.giftCount)
    ParcelUtils.writeToParcel(dest, content.giftId)
    ParcelUtils.writeToParcel(dest, content.giftType)
    ParcelUtils.writeToParcel(dest, content.sender)
    ParcelUtils.writeToParcel(dest, content.receiver)
    super.writeToParcel(dest, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    private fun decodeContent(data: ByteArray): GlobalGiftContent {
      val s = String(data)
      val gsonContentBody = IMMessageUtils.getMessageGson2().fromJson(s, GlobalGiftContent::class.java)!!
      Logger.log("IMEngine", "==>DECODE:{$s}")
      return gsonContentBody
    }

    private fun readContent(parcel: Parcel): GlobalGiftContent {
      var giftCount: Int = ParcelUtils.readIntFromParcel(parcel)
      var giftId: Int = ParcelUtils.readIntFromParcel(parcel)
      var type: Int = ParcelUtils.readIntFromParcel(parcel)
      // Sender and receiver are read with the UserInfo class loader so the parcelable type can be
      // resolved, and either may come back null.
      val sender = parcel.readParcelable<UserInfo>(UserInfo::class.java.classLoader)
      val receiver = parcel.readParcelable<UserInfo>(UserInfo::class.java.classLoader)
      return GlobalGiftContent(giftCount, giftId, type, sender, receiver)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ChatroomGlobalGift> = object : Parcelable.Creator<ChatroomGlobalGift> {
      override fun createFromParcel(source: Parcel): ChatroomGlobalGift {
        return ChatroomGlobalGift(source)
      }

      override fun newArray(size: Int): Array<ChatroomGlobalGift?> {
        return arrayOfNulls(size)
      }
    }
  }
}
