/*
 * Turns a list of integer prices into item_bottom_lock rows, each showing its price as a label.
 * Taps pass the bound price to onClickCallback, which the owner sets. Taps are ignored until it is
 * set, or when SingleClickUtil disallows the click.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

class LockAdapter @Inject constructor() : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_bottom_lock) {

    @Inject
    lateinit var mClickUtil: SingleClickUtil
    lateinit var onClickCallback: (item: Int) -> Unit


    override fun convert(holder: BaseViewHolder, item: Int) {
        bindPrice(holder, item)
    }

    private fun bindPrice(holder: BaseViewHolder, price: Int) {
        // Zero or negative prices show Free. Otherwise the word is plural unless the price is
        // exactly 1, so 1 gives "1 coin" and 5 gives "5 coins".
        if (price <= 0)
            holder.itemView.findViewById<TextView>(R.id.tv_price).text =
                "Free"
        else
            holder.itemView.findViewById<TextView>(R.id.tv_price).text =
                "$price coin${if (price != 1) "s" else ""}"

        holder.itemView.setOnClickListener {
            if (mClickUtil.isClickAllowed())
                if (this::onClickCallback.isInitialized)
                    onClickCallback.invoke(price)
        }
    }
}
