package fm.castbox.live.model.data.search

import com.google.gson.annotations.SerializedName
import fm.castbox.live.model.data.info.LiveUserInfo

/**
 * A page of users found by a search.
 */
class SearchUserList(
        @SerializedName("list")
        val list: List<LiveUserInfo> = emptyList(),
)
