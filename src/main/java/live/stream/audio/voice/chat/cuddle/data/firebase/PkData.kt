package live.stream.audio.voice.chat.cuddle.data.firebase

import android.os.Parcel
import android.os.Parcelable

/**
 * The room's current PK: its id and invite time, its PkStateCode status, its PkResuleCode result,
 * the opponent's picture and the PK's length in seconds.
 */
class PkData(
    var pkId: String? = null,
    var pkInviteTime: Long = 0L,
    var status: Int = 0,
    var result: Int = 0,
    var pictureUrl: String? = null,
    var pkSeconds: Int = 0
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pkId)
        dest.writeLong(pkInviteTime)
        dest.writeInt(status)
        dest.writeInt(result)
        dest.writeString(pictureUrl)
        dest.writeInt(pkSeconds)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PkData> {
            override fun createFromParcel(source: Parcel) =
                PkData(source.readString(), source.readLong(), source.readInt(), source.readInt(), source.readString(), source.readInt())

            override fun newArray(size: Int): Array<PkData?> = arrayOfNulls(size)
        }
    }
}
