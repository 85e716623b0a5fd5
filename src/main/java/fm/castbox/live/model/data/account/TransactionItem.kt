package fm.castbox.live.model.data.account

import com.google.gson.annotations.SerializedName

/**
 * One coin or diamond transaction at time (ms): what it was and the signed amount.
 */
class TransactionItem(
        @SerializedName("time")
        val time: Long,
        @SerializedName("amount")
        val amount: Int = 0,
        @SerializedName("title")
        val title: String? = null,
)
