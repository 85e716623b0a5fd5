/*
 * Wraps an emoji payload as an IM message. It converts the payload to and from JSON bytes for the
 * wire through `encode` and the `ByteArray` constructor. It converts to and from an Android
 * `Parcel` through `writeToParcel`, the `Parcel` constructor and `CREATOR`. The parcel stores
 * `emoji`, `multiple`, `cost` and `ts` in that order, ahead of the superclass data. `readContent`
 * must read them back in the same order and with the same types before `readFromParcel` takes the
 * remainder.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.EmojiContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(flag = 3, value = "CB:Chatroom:Emoji")
class ChatroomEmoji : CustomContent<EmojiContent> {

    constructor (content: EmojiContent) : super(content)

    constructor (data: ByteArray) : super(
        decode(data)
    ) {
    }

    /**
     * Serializes with the same Gson source that `decode` reads with, logs the JSON text, then
     * returns it as UTF-8 bytes.
     */
    override fun encode(): ByteArray? {
        val gson = IMMessageUtils.getMessageGson2()
        val giftStr = gson.toJson(content)
        Logger.log("IMEngine", giftStr)
        return giftStr.toByteArray()
    }

    /**
     * The content fields go before the superclass data because the `Parcel` constructor reads the
     * content first. Reordering either side misaligns every later read.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(dest, content.emoji)
        ParcelUtils.writeToParcel(dest, content.multiple)
        ParcelUtils.writeToParcel(dest, content.cost)
        ParcelUtils.writeToParcel(dest, content.ts)
        super.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This constructor is public, unlike the protected parcel constructors of the other message
     * classes. The content is rebuilt first, so `readFromParcel` begins exactly at the superclass
     * fields.
     */
    constructor (`in`: Parcel) : super(readContent(`in`)) {
        readFromParcel(`in`)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomEmoji> = object : Parcelable.Creator<ChatroomEmoji> {

            override fun createFromParcel(source: Parcel): ChatroomEmoji {
                return ChatroomEmoji(source)
            }

            override fun newArray(size: Int): Array<ChatroomEmoji?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * An empty payload makes Gson return null, and the non-null assertion turns that into an
         * exception rather than a null content.
         */
        private fun decode(data: ByteArray): EmojiContent {
            val jsonStr = String(data)
            val gson = IMMessageUtils.getMessageGson2()
            val content = gson.fromJson(
                jsonStr,
                EmojiContent::class.java)!!
            Logger.log("IMEngine", "==>DECODE:{$jsonStr}")
            return content
        }

        // Reads the fields in the same order writeToParcel writes them
        private fun readContent(parcel: Parcel): EmojiContent {
            val emoji = ParcelUtils.readFromParcel(parcel)
            val multiple = ParcelUtils.readIntFromParcel(parcel)
            val cost = ParcelUtils.readIntFromParcel(parcel)
            val ts = ParcelUtils.readIntFromParcel(parcel)
            return EmojiContent(emoji, multiple, cost, ts)
        }

    }

}
