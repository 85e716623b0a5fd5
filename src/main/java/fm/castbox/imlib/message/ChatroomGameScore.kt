/*
 * Wraps a GameScoreContent as a custom chatroom message, turning it into JSON bytes through the
 * shared messageGson2 and back, and into a Parcel and back. The Parcel constructor reads the four
 * content fields with readContent and only then lets the base class read its own fields, matching
 * the order writeToParcel writes them in.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.GameScoreContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:GameScore", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class ChatroomGameScore : CustomContent<GameScoreContent> {

    constructor(content: GameScoreContent) : super(content)

    constructor(data: ByteArray) : super(decode(data))

    override fun encode(): ByteArray = IMMessageUtils.messageGson2.toJson(this.content).also { Logger.log("IMEngine", it) }.toByteArray()

    protected constructor(parcel: Parcel) : super(readContent(parcel)) { readFromParcel(parcel) }


    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(parcel, content.id)
        ParcelUtils.writeToParcel(parcel, content.score)
        ParcelUtils.writeToParcel(parcel, content.gameState)
        // The Boolean is written as 1 or 0 through the Int overload; on reading, readContent
        // treats only 1 as true, so a null or any other value becomes false.
        ParcelUtils.writeToParcel(parcel, if (content.filter) 1 else 0)
        // The base fields come after the content fields, the same order the Parcel constructor
        // reads them in.
        super.writeToParcel(parcel, flags)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object {

        private fun decode(data: ByteArray): GameScoreContent = String(data).let {
            // The !! throws if Gson returns null; inside the lambda the decoded object is bound to
            // _, so $it in the log is the raw JSON string.
            IMMessageUtils.messageGson2.fromJson(it, GameScoreContent::class.java)!!.also { _ ->
                Logger.log("IMEngine", "==>DECODE:{$it}")
            }
        }

        private fun readContent(parcel: Parcel): GameScoreContent  {
            val id = ParcelUtils.readIntFromParcel(parcel)
            val score = ParcelUtils.readDoubleFromParcel(parcel)

            val gameState = ParcelUtils.readIntFromParcel(parcel)

            val filter = ParcelUtils.readIntFromParcel(parcel).let { it != null && it == 1 }

            // The leading argument is not among the parceled fields, so a copy rebuilt from a
            // Parcel carries null there.
            return GameScoreContent(null, score, filter = filter, id = id, gameState = gameState)
        }



        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomGameScore> = object : Parcelable.Creator<ChatroomGameScore> {
            override fun createFromParcel(source: Parcel): ChatroomGameScore = ChatroomGameScore(source)

            override fun newArray(size: Int): Array<ChatroomGameScore?> = arrayOfNulls(size)
        }
    }
}
