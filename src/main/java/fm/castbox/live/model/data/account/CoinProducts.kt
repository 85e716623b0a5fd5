package fm.castbox.live.model.data.account

import com.google.gson.annotations.SerializedName

/**
 * The coin products on sale.
 */
class CoinProducts(
        @SerializedName("lists")
        val lists: List<CoinProduct>,
)
