package fm.castbox.live.model.data.token

import com.google.gson.annotations.SerializedName

/**
 * The token a voice channel is joined with; hasCross marks one that also allows cross-room (PK) audio.
 */
class RtcToken(
        @SerializedName("token")
        val token: String,

        @SerializedName("has_cross")
        val hasCross: Boolean = false,
) {
    fun isValid(hasCross: Boolean): Boolean = token.isNotEmpty() && (!hasCross || this.hasCross)
}
