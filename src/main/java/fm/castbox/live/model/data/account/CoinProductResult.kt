package fm.castbox.live.model.data.account

import com.google.gson.annotations.SerializedName

/**
 * Coin products from the remote config: those for users who recharged before.
 */
class CoinProductResult(
        @SerializedName("list_un_first_products")
        val listUnFirstProducts: List<CoinProduct>?,
)
