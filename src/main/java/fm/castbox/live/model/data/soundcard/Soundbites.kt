package fm.castbox.live.model.data.soundcard

import com.google.gson.annotations.SerializedName


/**
 * A user's soundbites.
 */
class Soundbites(
        @SerializedName("list")
        val list: List<Soundbite>?,
)
