package fm.castbox.live.model.data.info

import com.google.gson.annotations.SerializedName

/**
 * A page of a follow list; more tells whether another page follows.
 */
class SocialUserList(
        @SerializedName("list")
        val list: List<SocialUser>,

        @SerializedName("more")
        val more: Boolean,
)
