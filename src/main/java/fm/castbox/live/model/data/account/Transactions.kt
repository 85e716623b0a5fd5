package fm.castbox.live.model.data.account

import com.google.gson.annotations.SerializedName

/**
 * A page of transactions.
 */
class Transactions(
        @SerializedName("lists")
        val lists: List<TransactionItem>,
)
