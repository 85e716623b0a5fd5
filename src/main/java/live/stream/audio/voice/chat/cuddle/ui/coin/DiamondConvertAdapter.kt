/*
 * Adapter that fills each item_live_cash_out row by writing the product's diamond count as text
 * into its diamond view.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.account.DiamondProduct
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore

/** The diamond conversion options under the convert screen's header. */
class DiamondConvertAdapter : BaseQuickAdapter<DiamondProduct, BaseViewHolder>(R.layout.item_live_cash_out) {

    /**
     * Nothing here assigns it; reading it before assignment throws
     * UninitializedPropertyAccessException, though convert does not read it.
     */
    lateinit var store: CuddleStore

    override fun convert(holder: BaseViewHolder, item: DiamondProduct) {
        holder.itemView.findViewById<TextView>(R.id.diamond).text = item.diamonds.toString()
    }
}
