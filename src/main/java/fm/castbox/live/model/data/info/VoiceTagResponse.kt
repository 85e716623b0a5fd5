package fm.castbox.live.model.data.info

import com.google.gson.annotations.SerializedName

/**
 * The voice tags on offer.
 */
class VoiceTagResponse(
        @SerializedName("list")
        val list: List<VoiceTag>?,
)
