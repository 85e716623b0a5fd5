/*
 * Wraps a GameStateChangeContent as a custom chatroom message, serialised to JSON bytes through
 * messageGson2 for the IM channel and to a Parcel for Android. writeToParcel puts six content
 * fields ahead of the base fields, and the Parcel constructor reads them back in that order
 * through readContent before calling readFromParcel.
 */
package fm.castbox.imlib.message

import android.os.Parcel
import android.os.Parcelable
import fm.castbox.imlib.IMMessageUtils
import fm.castbox.live.model.log.Logger
import fm.castbox.live.model.event.im.message.content.network.GameStateChangeContent
import fm.castbox.live.model.event.im.message.content.network.ScoreResult
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

@MessageTag(value = "CB:Chatroom:GameStateChange", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class ChatroomGameStateChange : CustomContent<GameStateChangeContent> {

    constructor(content: GameStateChangeContent) : super(content)

    constructor(data: ByteArray) : super(decode(data))

    override fun encode(): ByteArray = IMMessageUtils.messageGson2.toJson(this.content).also { Logger.log("IMEngine", it) }.toByteArray()

    protected constructor(parcel: Parcel) : super(readContent(parcel)) { readFromParcel(parcel) }


    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        ParcelUtils.writeToParcel(parcel, content.gameId)
        ParcelUtils.writeToParcel(parcel, content.state)
        ParcelUtils.writeToParcel(parcel, content.round)
        ParcelUtils.writeToParcel(parcel, content.message)
        ParcelUtils.writeToParcel(parcel, content.countdown)
        // This Parcelable is read back with parcel.readParcelable using ScoreResult's class
        // loader, not through ParcelUtils.
        ParcelUtils.writeToParcel(parcel, content.scoreResult)
        super.writeToParcel(parcel, flags)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object {

        private fun decode(data: ByteArray): GameStateChangeContent = String(data).let {
            // Throws when Gson yields null; the logged $it is the raw JSON string, since the
            // decoded object is bound to _.
            IMMessageUtils.messageGson2.fromJson(it, GameStateChangeContent::class.java)!!.also { _ ->
                Logger.log("IMEngine", "==>DECODE:{$it}")
            }
        }

        /**
         * Kotlin evaluates these arguments left to right, so their positional order must match
         * both the write order in writeToParcel and the parameter order of
         * GameStateChangeContent's constructor.
         */
        private fun readContent(parcel: Parcel): GameStateChangeContent  = GameStateChangeContent(
                ParcelUtils.readIntFromParcel(parcel),
                ParcelUtils.readIntFromParcel(parcel),
                ParcelUtils.readIntFromParcel(parcel),
                ParcelUtils.readFromParcel(parcel),
                ParcelUtils.readIntFromParcel(parcel),
                parcel.readParcelable(ScoreResult::class.java.classLoader)
        )

        @JvmField
        val CREATOR: Parcelable.Creator<ChatroomGameStateChange> = object : Parcelable.Creator<ChatroomGameStateChange> {
            override fun createFromParcel(source: Parcel): ChatroomGameStateChange = ChatroomGameStateChange(source)

            override fun newArray(size: Int): Array<ChatroomGameStateChange?> = arrayOfNulls(size)
        }
    }
}
