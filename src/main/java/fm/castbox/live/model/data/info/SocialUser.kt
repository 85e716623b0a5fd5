package fm.castbox.live.model.data.info

import com.google.gson.annotations.SerializedName

/**
 * A row of a follow list.
 */
class SocialUser(
        @SerializedName("uid")
        val uid: Int,

        @SerializedName("name")
        val name: String?,

        @SerializedName("portrait_url")
        val portraitUrl: String?,

        @SerializedName("followed")
        var followed: Boolean,

        @SerializedName("age")
        val age: Int?,

        @SerializedName("country_code")
        val countryCode: String?,

        @SerializedName("is_online")
        val isOnline: Boolean?,
) {
    /** When the relation was made (ms): the paging cursor of the follow lists. */
    @SerializedName("op_time")
    var op_time: Long = 0
}
