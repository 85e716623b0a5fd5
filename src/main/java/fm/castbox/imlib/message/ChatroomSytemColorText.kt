/*
 * Wraps a SystemColorTextContent as a chat-room message that moves in two ways. It becomes UTF-8
 * JSON through encode and is parsed back by the ByteArray constructor. It also passes through an
 * Android Parcel via writeToParcel and the protected Parcel constructor that CREATOR calls. The
 * parcel layout is text, then color, then the cleanup int, followed by whatever the CustomContent
 * base writes, so the read and write sides must keep the same field order.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.MessageContent2
import fm.castbox.live.model.event.im.message.content.network.SystemColorTextContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(flag = 3, value = "CB:Chatroom:SystemText")
class ChatroomSytemColorText : CustomContent<SystemColorTextContent> {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ChatroomSytemColorText> = object : Parcelable.Creator<ChatroomSytemColorText> {
      override fun createFromParcel(source: Parcel): ChatroomSytemColorText {
        return ChatroomSytemColorText(source)
      }

      override fun newArray(size: Int): Array<ChatroomSytemColorText?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Reads in the same order writeToParcel writes: text, then color, then the cleanup int.
     * Reordering either side would shift every value that follows.
     */
    private fun readContent(parcel: Parcel): SystemColorTextContent {
      val text = ParcelUtils.readFromParcel(parcel)
      val color = ParcelUtils.readFromParcel(parcel)
      val iisCleanup: Int = ParcelUtils.readIntFromParcel(parcel)
      val content = SystemColorTextContent(text, color, iisCleanup)
      return content
    }

    private fun decode(data: ByteArray): SystemColorTextContent {
      val jsonStr = String(data)
      // The !! turns a null Gson result, such as the one returned for empty input, into a
      // NullPointerException.
      val dataObject: SystemColorTextContent = IMMessageUtils.getMessageGson2().fromJson(jsonStr, SystemColorTextContent::class.java)!!
      Logger.log("IMEngine", "==>DECODE:{$jsonStr}")
      return dataObject
    }
  }

  constructor(content: SystemColorTextContent) : super(content)
  constructor(data: ByteArray) : super(decode(data))
  protected constructor(parcel: Parcel) : super(readContent(parcel)) {
    readFromParcel(parcel)
  }

  override fun writeToParcel(dest: Parcel?, flags: Int) {
    ParcelUtils.writeToParcel(dest, content.text)
    ParcelUtils.writeToParcel(dest, content.color)
    ParcelUtils.writeToParcel(dest, content.cleanup)
    super.writeToParcel(dest, flags)
  }

  override fun encode(): ByteArray? {
    val jsonStr = IMMessageUtils.getMessageGson2().toJson(content)
    Logger.log("IMEngine", jsonStr)
    return jsonStr.toByteArray(Charsets.UTF_8)
  }

  override fun describeContents(): Int {
    return 0
  }
}
