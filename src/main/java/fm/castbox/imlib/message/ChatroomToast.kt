/*
 * Carries a ToastContent in a chat-room message. encode writes it as UTF-8 JSON and the ByteArray
 * constructor parses it back, while writeToParcel and the Parcel constructor reached through
 * CREATOR move it through an Android Parcel. Text and extra come first in the parcel, with the
 * base class's fields after them.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.MessageContent2
import fm.castbox.live.model.event.im.message.content.network.ToastContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(flag = 3, value = "CB:Chatroom:Toast")
class ChatroomToast : CustomContent<ToastContent> {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ChatroomToast> = object : Parcelable.Creator<ChatroomToast> {
      override fun createFromParcel(source: Parcel): ChatroomToast {
        return ChatroomToast(source)
      }

      override fun newArray(size: Int): Array<ChatroomToast?> {
        return arrayOfNulls(size)
      }
    }

    private fun decode(data: ByteArray): ToastContent {
      val jsonStr = String(data)
      val dataObject: ToastContent = IMMessageUtils.getMessageGson2().fromJson(jsonStr, ToastContent::class.java)!!
      Logger.log("IMEngine", "==>DECODE:{$jsonStr}")
      return dataObject
    }

  }

  constructor(content: ToastContent) : super(content)
  constructor(data: ByteArray) : super(decode(data))
  /**
   * Arguments run left to right, so text is read before extra, in the order writeToParcel wrote
   * them. readFromParcel then takes the base fields.
   */
  protected constructor(parcel: Parcel) : super(ToastContent(ParcelUtils.readFromParcel(parcel), ParcelUtils.readFromParcel(parcel))) {
    readFromParcel(parcel)
  }


  override fun writeToParcel(dest: Parcel?, flags: Int) {
    ParcelUtils.writeToParcel(dest, content.text)
    ParcelUtils.writeToParcel(dest, content.extra)
    // The base class writes last because the Parcel constructor reads the base fields last.
    super.writeToParcel(dest, flags)
  }

  override fun encode(): ByteArray? {
    val jsonStr = IMMessageUtils.getMessageGson2().toJson(content)
    Logger.log("IMEngine", jsonStr)
    return jsonStr.toByteArray(Charsets.UTF_8)
  }

  /**
   * Zero means the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }
}
