package fm.castbox.live.model.data.room

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a start request; uri is where the room starts.
 */
class RoomStartResponse(
        @SerializedName("uri")
        val uri: String?,
)
