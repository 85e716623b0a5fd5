package fm.castbox.live.model.data.account

import com.google.gson.annotations.SerializedName

/**
 * A coin product offered in video chat.
 */
class ViViProduct(
        @SerializedName("product")
        val product: CoinProduct?,
)
