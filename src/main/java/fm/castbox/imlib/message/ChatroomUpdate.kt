/*
 * Carries a CallStateUpdateContent built from an enabled flag, an id and a state inside a
 * chat-room message. encode and the ByteArray constructor convert it to and from UTF-8 JSON.
 * writeToParcel, paired with the Parcel constructor reached through CREATOR, moves it through an
 * Android Parcel. The parcel order is enabled, then id, then state, then the base class's data,
 * and both sides must keep it.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.MessageContent2
import fm.castbox.live.model.event.im.message.content.network.CallStateUpdateContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(flag = 3, value = "CB:Chatroom:Update")
class ChatroomUpdate : CustomContent<CallStateUpdateContent> {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ChatroomUpdate> = object : Parcelable.Creator<ChatroomUpdate> {
      override fun createFromParcel(source: Parcel): ChatroomUpdate {
        return ChatroomUpdate(source)
      }

      override fun newArray(size: Int): Array<ChatroomUpdate?> {
        return arrayOfNulls(size)
      }
    }


    private fun decode(data: ByteArray): CallStateUpdateContent {
      val jsonStr = String(data)
      // If the JSON parses to null, the !! throws a NullPointerException instead of building a
      // message.
      val dataObject: CallStateUpdateContent = IMMessageUtils.getMessageGson2().fromJson(jsonStr, CallStateUpdateContent::class.java)!!
      Logger.log("IMEngine", "==>DECODE:{$jsonStr}")
      return dataObject
    }

  }

  constructor(content: CallStateUpdateContent) : super(content)
  constructor(data: ByteArray) : super(decode(data))
  // The boolean flag is stored in the parcel as an int (1 or 0)
  protected constructor(parcel: Parcel) : super(CallStateUpdateContent(
    ParcelUtils.readIntFromParcel(parcel) > 0,
    ParcelUtils.readFromParcel(parcel),
    ParcelUtils.readIntFromParcel(parcel))) {
    readFromParcel(parcel)
  }


  override fun writeToParcel(dest: Parcel?, flags: Int) {
    // Example: enabled true writes 1, which the Parcel constructor reads back as true because 1 >
    // 0; false writes 0.
    ParcelUtils.writeToParcel(dest, if (content.enabled) 1 else 0)
    ParcelUtils.writeToParcel(dest, content.id)
    ParcelUtils.writeToParcel(dest, content.state)
    super.writeToParcel(dest, flags)
  }

  override fun encode(): ByteArray {
    val jsonStr = IMMessageUtils.getMessageGson2().toJson(content)
    Logger.log("IMEngine", jsonStr)
    return jsonStr.toByteArray(Charsets.UTF_8)
  }

  override fun describeContents(): Int {
    return 0
  }
}
