/*
 * Wraps a TextContent as a chat-room text message. encode turns it into UTF-8 JSON and the
 * ByteArray constructor turns it back, while writeToParcel and the Parcel constructor that CREATOR
 * calls carry it through Android Parcels. The parcel holds text and extra ahead of the base
 * class's data.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.MessageContent2
import fm.castbox.live.model.event.im.message.content.network.TextContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(flag = 3, value = "CB:Chatroom:Text")
class ChatroomText : CustomContent<TextContent> {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ChatroomText> = object : Parcelable.Creator<ChatroomText> {
      override fun createFromParcel(source: Parcel): ChatroomText {
        return ChatroomText(source)
      }

      override fun newArray(size: Int): Array<ChatroomText?> {
        return arrayOfNulls(size)
      }
    }

    private fun decode(data: ByteArray): TextContent {
      val jsonStr = String(data)
      // Bytes are read with the platform default charset, which is UTF-8 on Android and so matches
      // encode. A null result from Gson throws at the !!.
      val dataObject: TextContent = IMMessageUtils.getMessageGson2().fromJson(jsonStr, TextContent::class.java)!!
      Logger.log("IMEngine", "==>DECODE:{$jsonStr}")
      return dataObject
    }

  }

  constructor(content: TextContent) : super(content)
  constructor(data: ByteArray) : super(decode(data))
  /**
   * Kotlin evaluates arguments left to right, so text is read before extra, as writeToParcel wrote
   * them. readFromParcel then consumes the base portion.
   */
  protected constructor(parcel: Parcel) : super(TextContent(ParcelUtils.readFromParcel(parcel), ParcelUtils.readFromParcel(parcel))) {
    readFromParcel(parcel)
  }


  override fun writeToParcel(dest: Parcel?, flags: Int) {
    ParcelUtils.writeToParcel(dest, content.text)
    ParcelUtils.writeToParcel(dest, content.extra)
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
