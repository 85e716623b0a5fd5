/*
 * Binds each diamond transaction to an item_transactions row, showing its title and its signed
 * amount. BaseQuickAdapter calls convert for each row it binds.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.account.TransactionItem
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

/** One row per transaction: what it was and the signed amount. */
class MyLiveDiamondTransactionsAdapter : BaseQuickAdapter<TransactionItem, BaseViewHolder>(R.layout.item_transactions) {

    lateinit var store: CuddleStore
    lateinit var imageLoader: GlideLoadCoverUtils

    override fun convert(holder: BaseViewHolder, item: TransactionItem) {
        holder.itemView.findViewById<TextView>(R.id.title).text = item.title
        // The prefix is added only above zero. A negative amount keeps its own minus, so 120 shows
        // "+120", -40 shows "-40" and 0 shows "0".
        holder.itemView.findViewById<TextView>(R.id.amount).text = (if (item.amount > 0) "+" else "") + item.amount
    }
}
