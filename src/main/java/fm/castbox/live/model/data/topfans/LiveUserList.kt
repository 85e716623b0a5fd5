package fm.castbox.live.model.data.topfans

import com.google.gson.annotations.SerializedName

/**
 * A page of top fans, with the current user's own place (self).
 */
class LiveUserList(
        @SerializedName("list")
        val list: List<LiveUser>,

        @SerializedName("self")
        val self: LiveUser?,
)
