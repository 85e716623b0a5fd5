package fm.castbox.live.model.data.token

import com.google.gson.annotations.SerializedName

/**
 * The token the IM service is logged in with.
 */
class IMToken(
        @SerializedName("token")
        val token: String,
) {
    fun isValid(): Boolean = token.isNotEmpty()
}
