/*
 * Binds two kinds of rows from one list: convertHead fills header rows, and convert fills
 * transaction rows from the section's wrapped item t.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.transactions

import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import live.stream.audio.voice.chat.cuddle.R

/** Month headers and the transactions under them: what each was and the signed amount. */
class TransactinsAdapter(layoutResId: Int, sectionHeadResId: Int, data: List<TransactionsSection>) :
    BaseSectionQuickAdapter<TransactionsSection, BaseViewHolder>(layoutResId, sectionHeadResId, data) {

    override fun convertHead(helper: BaseViewHolder, item: TransactionsSection) {
        helper.itemView.findViewById<TextView>(R.id.header).text = item.header
    }

    override fun convert(helper: BaseViewHolder, item: TransactionsSection) {
        helper.itemView.findViewById<TextView>(R.id.title).text = item.t.title
        // Only positive amounts get a "+": 30 shows "+30", -15 keeps its own sign as "-15", and 0
        // shows "0".
        helper.itemView.findViewById<TextView>(R.id.amount).text = (if (item.t.amount > 0) "+" else "") + item.t.amount
    }
}
