package fm.castbox.live.model.data.utils

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a request that returns nothing else: whether it changed anything.
 */
class HandleResult(
        @SerializedName("result")
        val result: Boolean = false,
)
