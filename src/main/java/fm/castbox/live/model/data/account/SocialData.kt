/*
 * Carries one user's follow counts and the current user's relation flags. Gson reads them from
 * JSON by their snake_case names, and they pass between Android components as a Parcelable.
 */
package fm.castbox.live.model.data.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A user's follow figures, and whether the current user follows (or blocked, or is reminded of
 * his lives by) him.
 */
class SocialData(
        @SerializedName("following_count")
        var followingCount: Int = 0,

        @SerializedName("followers_count")
        var followersCount: Int = 0,

        @SerializedName("is_followed")
        var isFollowed: Boolean = false,

        @SerializedName("blocked")
        var blocked: Boolean = false,

        @SerializedName("reminded")
        var reminded: Boolean = false,
) : Parcelable {

    /**
     * Writes the five fields in constructor order, with each boolean as 1 or 0. createFromParcel
     * must read them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(followingCount)
        dest.writeInt(followersCount)
        dest.writeInt(if (isFollowed) 1 else 0)
        dest.writeInt(if (blocked) 1 else 0)
        dest.writeInt(if (reminded) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialData> = object : Parcelable.Creator<SocialData> {
            // Reads in write order, and each boolean is true only for the value 1. Kotlin
            // evaluates arguments left to right, so each read lines up with its parameter.
            override fun createFromParcel(source: Parcel): SocialData =
                    SocialData(source.readInt(), source.readInt(), source.readInt() == 1, source.readInt() == 1, source.readInt() == 1)

            override fun newArray(size: Int): Array<SocialData?> = arrayOfNulls(size)
        }
    }
}
