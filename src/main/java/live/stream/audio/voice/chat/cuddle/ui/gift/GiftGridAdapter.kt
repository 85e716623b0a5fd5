/*
 * Holds rows of (product, label) and a single selected product, matched by pid. A tap stores the
 * product as selected, redraws every row so only the matching row is highlighted, then passes the
 * product to onSelected. GiftListFragment reads selected when Send is pressed.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.Product
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

/** The grid of a gift panel page: each item with its picture, name and label (price or count); a tap selects it. */
class GiftGridAdapter(private val imageLoader: GlideLoadCoverUtils, private val onSelected: (Product) -> Unit) :
    RecyclerView.Adapter<GiftGridAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Each pair is a product and the text shown under it; GiftListFragment fills the text with a
     * coin price.
     */
    private var items: List<Pair<Product, String>> = emptyList()

    var selected: Product? = null
        private set

    fun setItems(items: List<Pair<Product, String>>) {
        this.items = items
        // A selection whose pid is absent from the new rows is dropped, so Send cannot act on a
        // gift that is no longer shown. A selection that is still present is kept, even if its row
        // moved.
        if (selected != null && items.none { it.first.pid == selected?.pid }) selected = null
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_gift, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (product, label) = items[position]
        with(holder.itemView) {
            imageLoader.loadCover(context, findViewById<ImageView>(R.id.gift_icon), product.thumbnail)
            findViewById<TextView>(R.id.gift_name).text = product.name
            findViewById<TextView>(R.id.gift_price).text = label
            // The highlight compares pids, not objects, so a reloaded product with the same pid
            // stays selected.
            isSelected = selected?.pid == product.pid
            // The listener is replaced on each bind and captures this row's product;
            // notifyDataSetChanged rebinds every row so the highlight moves.
            setOnClickListener {
                selected = product
                notifyDataSetChanged()
                onSelected(product)
            }
        }
    }
}
