package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName

/**
 * One named value of a web game's request.
 */
class ParamData(
        @SerializedName("key")
        val key: String?,

        @SerializedName("value")
        val value: String,
)
