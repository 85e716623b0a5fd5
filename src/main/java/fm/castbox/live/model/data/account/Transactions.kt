package fm.castbox.live.model.data.account

import com.google.gson.annotations.SerializedName

/**
 * A page of transactions, and whether more follow.
 */
class Transactions(
        @SerializedName("lists")
        val lists: List<TransactionItem>,
        @SerializedName("more")
        val more: Boolean? = false,
)
