/*
 * Row model for the transactions list: either a month header with its label or one wrapped
 * transaction item, both built by buildSectionList.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.transactions

import com.chad.library.adapter.base.entity.SectionEntity
import fm.castbox.live.model.data.account.TransactionItem

class TransactionsSection : SectionEntity<TransactionItem> {
    constructor(isHeader: Boolean, header: String) : super(isHeader, header)

    constructor(t: TransactionItem) : super(t)
}
