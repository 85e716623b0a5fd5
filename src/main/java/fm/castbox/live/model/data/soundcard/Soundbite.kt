package fm.castbox.live.model.data.soundcard

import com.google.gson.annotations.SerializedName

/**
 * One recorded soundbite (sid) of the user uid, duration in ms.
 */
data class Soundbite(
        @SerializedName("uid")
        val uid: Int,

        @SerializedName("duration")
        val duration: Long,

        @SerializedName("sound_url")
        val soundUrl: String,

        @SerializedName("sid")
        val sid: String? = null,
)
