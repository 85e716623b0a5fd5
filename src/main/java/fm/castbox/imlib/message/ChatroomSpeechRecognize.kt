/*
 * Wraps a SpeechRecognizeContent, a text with code and status integers, as a custom chatroom
 * message tagged CB:Chatroom:SpeechRecognize. JSON made by messageGson2 carries it over the wire
 * through encode and decode. The Parcel path writes text, code and status and then the base-class
 * data, and the Parcel constructor reads them back in the same order.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.MessageContent2
import fm.castbox.live.model.event.im.message.content.network.SpeechRecognizeContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:SpeechRecognize", flag = MessageTag.ISCOUNTED)
class ChatroomSpeechRecognize : CustomContent<SpeechRecognizeContent> {

    constructor(content: SpeechRecognizeContent) : super(content)

    constructor(data: ByteArray) : super(Companion.decode(data))

    override fun encode(): ByteArray? {
        val json = IMMessageUtils.messageGson2.toJson(content)
        Logger.log("IMEngine", json)
        return json.toByteArray()
    }

    /**
     * Reads text as a string, then code and status as ints, exactly in write order. If the
     * parameters here are reordered, code and status get swapped silently.
     */
    protected constructor(parcel: Parcel) : super(SpeechRecognizeContent(
            ParcelUtils.readFromParcel(parcel),
            ParcelUtils.readIntFromParcel(parcel),
            ParcelUtils.readIntFromParcel(parcel)
    )) {
        readFromParcel(parcel)
    }


    /**
     * Must stay in step with the Parcel constructor. A new field goes at the same position in
     * both, before super.writeToParcel.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, content.text)
        ParcelUtils.writeToParcel(dest, content.code)
        ParcelUtils.writeToParcel(dest, content.status)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomSpeechRecognize> = object : Parcelable.Creator<ChatroomSpeechRecognize> {
            override fun createFromParcel(source: Parcel): ChatroomSpeechRecognize {
                return ChatroomSpeechRecognize(source)
            }

            override fun newArray(size: Int): Array<ChatroomSpeechRecognize?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Decodes with the same Gson instance that encode uses, so the JSON field names match on
         * both sides.
         */
        private fun decode(data: ByteArray): SpeechRecognizeContent {
            val str = String(data)
            // The !! throws NullPointerException when Gson returns null, as it does for empty
            // data.
            val content = IMMessageUtils.messageGson2.fromJson(str, SpeechRecognizeContent::class.java)!!
            Logger.log("IMEngine", "==>DECODE:{$str}")
            return content
        }
    }
}
