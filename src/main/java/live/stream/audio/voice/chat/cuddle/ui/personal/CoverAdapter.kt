/*
 * Shows up to five cover images in a two-row horizontal staggered grid that never scrolls, with
 * the first image spanning both rows. The private list is changed through setData, updateData,
 * remove and onItemMove, and each change is followed by the matching RecyclerView notify call. The
 * item count is fixed at five, so slots past the end of the list render as a camera placeholder.
 * Clicks go to the registered callback with the holder's current position and a reference view.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import fm.castbox.live.model.log.Logger
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.ui.personal.wallet.CoverItem
import live.stream.audio.voice.chat.cuddle.util.glide.GlideApp
import java.io.File

class CoverAdapter constructor(val context: Context)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    private val data = ArrayList<CoverItem>(5)

    private var callback: OnItemClickCallback? = null
    /**
     * Two spans on a horizontal manager means two rows, and both scroll checks return false so the
     * grid stays fixed in place.
     */
    val layoutManager by lazy {
        object : StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    /**
     * A non-empty url wins over the file. A slot past the list, or an item with neither, yields
     * "". For example, position 3 with two items returns "".
     */
    fun getUrl(position: Int): String {
        var url = ""
        if (position < data.size) {
            if (!TextUtils.isEmpty(data[position].url)) {
                url = data[position].url ?: ""
            } else if (data[position].file != null) {
                url = Uri.fromFile(data[position].file).toString()
            }
        }
        return url
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Logger.d("CoverAdapter parent:${parent.measuredWidth} ${parent.measuredHeight}")
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cover, parent, false)
        // Every holder starts without full span; the span is decided when it is attached.
        return ItemHolder(view, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val url = getUrl(position)
        val coverImage = holder.itemView.findViewById<View>(R.id.cover) as ImageView
        if (!TextUtils.isEmpty(url)) {
            coverImage.setScaleType(ImageView.ScaleType.FIT_XY)
            GlideApp.with(holder.itemView.context)
                    .load(url)
                    .placeholder(R.drawable.live_person_default)
                    .into(coverImage)
        } else {
            coverImage.setScaleType(ImageView.ScaleType.CENTER)
            coverImage.setImageResource(R.drawable.ic_camera)
        }
        // The position is read when the click happens, so a holder that was moved after binding
        // reports its new index.
        coverImage.setOnClickListener {
            callback?.onItemClick(holder.adapterPosition, holder.itemView.findViewById(R.id.popmenu_reference))
        }
    }

    fun setData(newData: List<CoverItem>) {
        // With seven items only the first five are kept; addAll copies them into the adapter's own
        // list.
        val modifyData = if (newData.size > 5) {
            newData.subList(0, 5)
        } else {
            newData
        }
        data.clear()
        data.addAll(modifyData)
        notifyDataSetChanged()
    }

    /**
     * An index inside the list is updated in place, and the file is replaced only if it exists on
     * disk. Any other index appends at the end instead, so position 4 with two items adds the new
     * item at index 2.
     */
    fun updateData(url: String, file: File, position: Int) {
        if (position < data.size) {
            data[position].url = url
            if (file.exists()) {
                data[position].file = file
            }
            notifyItemChanged(position)
        } else {
            val item = CoverItem(url, file)
            data.add(item)
            notifyDataSetChanged()
        }
    }

    fun remove(position: Int) {
        if (position < data.size) {
            // Removing index 0 triggers a full refresh instead of a single removal notice, because
            // the item that becomes first must take the full span.
            if (position > 0) {
                data.removeAt(position)
                notifyItemRemoved(position)
            } else if (position == 0) {
                data.removeAt(position)
                notifyDataSetChanged()
            }
        }
    }

    fun getDataSize() = data.size

    /**
     * Returns a new list, so callers can change it without touching the adapter's list; the items
     * themselves are shared.
     */
    fun getData() = ArrayList(data)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ItemHolder) {
            // The first cover spans all rows of the grid
            setFullSpan(holder, holder.adapterPosition == 0)
        }
    }

    private fun setFullSpan(holder: ItemHolder, isFullSpan: Boolean) {
        val layoutParams = holder.itemView.layoutParams

        if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            Logger.d("setFullSpan ${holder.adapterPosition}: $isFullSpan")
            layoutParams.isFullSpan = isFullSpan
            holder.setFullSpan(isFullSpan)
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Both positions must fall within the list, so a drag into an empty placeholder slot is
        // refused and returns false.
        if (fromPosition < data.size && toPosition < data.size) {
            val item = data.removeAt(fromPosition)
            data.add(toPosition, item)
            notifyItemMoved(fromPosition, toPosition)
            return true
        }
        return false
    }

    override fun onItemDismiss(dismissPosition: Int) {
    }

    override fun getItemCount() = 5

    fun setOnItemClickCallback(callback: OnItemClickCallback) {
        this.callback = callback
    }

    inner class ItemHolder constructor(itemView: View, isFullSpan: Boolean) : RecyclerView.ViewHolder(itemView) {

        /**
         * Mirrors the full-span flag that setFullSpan writes into the item's layout params.
         */
        var isFullSpan: Boolean = isFullSpan
            private set

        fun setFullSpan(isFullSpan: Boolean) {
            this.isFullSpan = isFullSpan
        }
    }

    interface OnItemClickCallback {
        fun onItemClick(position: Int, view: View)
    }
}
