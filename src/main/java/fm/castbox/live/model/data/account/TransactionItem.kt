package fm.castbox.live.model.data.account

import com.google.gson.annotations.SerializedName

/**
 * One coin or diamond transaction at time (ms).
 */
class TransactionItem(
        @SerializedName("time")
        val time: Long,
)
