package fm.castbox.live.model.data.account

import com.google.gson.annotations.SerializedName

/**
 * The diamond cash-out products.
 */
class DiamondProducts(
        @SerializedName("lists")
        val lists: List<DiamondProduct>,
)
