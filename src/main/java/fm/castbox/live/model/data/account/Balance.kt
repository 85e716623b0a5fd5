package fm.castbox.live.model.data.account

import com.google.gson.annotations.SerializedName

/**
 * The user's coins and diamonds, and whether he has recharged before.
 */
class Balance(
        @SerializedName("coin_balance")
        val coinBalance: Int = 0,

        @SerializedName("diamond_balance")
        val diamondBalance: Int = 0,

        @SerializedName("first_recharged")
        val firstRecharged: Boolean = false,
)
