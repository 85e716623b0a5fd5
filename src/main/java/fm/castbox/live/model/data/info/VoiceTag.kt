package fm.castbox.live.model.data.info

import com.google.gson.annotations.SerializedName

/**
 * A voice tag a user can put on his profile.
 */
class VoiceTag(
        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String?,
)
