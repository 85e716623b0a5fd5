/*
 * Holds the body of a direct message, read by Gson and passed through parcels. writeToParcel
 * writes the five strings in the order type, title, text, url, extra. CREATOR reads them back
 * positionally into the constructor, so both lists must keep that order. Null strings survive the
 * trip, since writeString and readString carry null.
 */
package fm.castbox.live.model.event.im.message.content.network

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The body of a direct message: its kind ("TxtMsg", ...), the text and what goes with it.
 */
class DMMessageContent(
        @SerializedName("type")
        val type: String?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("text")
        val text: String?,

        @SerializedName("url")
        val url: String?,

        @SerializedName("extra")
        val extra: String?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(url)
        dest.writeString(extra)
    }

    override fun describeContents(): Int = 0

    /**
     * Shows only type and text.
     */
    override fun toString(): String = "DMMessageContent(type=$type, text=$text)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DMMessageContent> = object : Parcelable.Creator<DMMessageContent> {
            // The order of the readString calls is the order of the writes above.
            override fun createFromParcel(source: Parcel): DMMessageContent =
                    DMMessageContent(source.readString(), source.readString(), source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<DMMessageContent?> = arrayOfNulls(size)
        }
    }
}
