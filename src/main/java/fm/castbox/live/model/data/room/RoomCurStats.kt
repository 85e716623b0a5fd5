package fm.castbox.live.model.data.room

import com.google.gson.annotations.SerializedName

/**
 * The current live's figures: listeners, diamonds received, length (ms) and new followers.
 */
class RoomCurStats(
        @SerializedName("count")
        val count: Int,

        @SerializedName("diamond_count")
        val diamondCount: Int,

        @SerializedName("time_length")
        val timeLength: Long,

        @SerializedName("follower_change_count")
        val followerChangeCount: Int,
)
