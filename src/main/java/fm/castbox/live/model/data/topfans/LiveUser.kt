/*
 * Holds one top-fan entry read by Gson and passed between components as a Parcelable.
 * writeToParcel writes uid, name, portraitUrl, rank, contribution, lordLevel and isVip as 1/0.
 * CREATOR reads them back in that order straight into the primary constructor, so the two lists
 * must stay aligned.
 */
package fm.castbox.live.model.data.topfans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A top fan: his rank (-1 none) and the coins he gave (contribution).
 */
class LiveUser(
        @SerializedName("uid")
        val uid: Int = 0,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("portrait_url")
        val portraitUrl: String? = null,

        @SerializedName("rank")
        val rank: Int = -1,

        @SerializedName("contribution")
        val contribution: Long = 0,

        @SerializedName("lord_level")
        val lordLevel: Int = 0,

        @SerializedName("is_vip")
        val isVip: Boolean = false,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(uid)
        dest.writeString(name)
        dest.writeString(portraitUrl)
        dest.writeInt(rank)
        dest.writeLong(contribution)
        dest.writeInt(lordLevel)
        dest.writeInt(if (isVip) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveUser> = object : Parcelable.Creator<LiveUser> {
            // The arguments are positional, so their order must match writeToParcel exactly;
            // readString may return null, which the nullable name and portraitUrl accept.
            override fun createFromParcel(source: Parcel): LiveUser = LiveUser(source.readInt(), source.readString(),
                    source.readString(), source.readInt(), source.readLong(), source.readInt(), source.readInt() == 1)

            override fun newArray(size: Int): Array<LiveUser?> = arrayOfNulls(size)
        }
    }
}
