package fm.castbox.live.model.event.im.message.content.network

import com.google.gson.annotations.SerializedName

/**
 * A page of direct messages, as handed to the DM screen.
 */
class DmMessageList(
        @SerializedName("messages")
        val messages: List<DMContent>?,
)
