package fm.castbox.live.model.data.account

import com.google.gson.annotations.SerializedName

/**
 * Diamonds cashed out for price (cents) in currency.
 */
class DiamondProduct(
        @SerializedName("diamonds")
        val diamonds: Int,

        @SerializedName("currency")
        val currency: String,

        @SerializedName("price")
        val price: Int,
)
