/*
 * Shows report pictures in a grid. Each non-empty string is a picture, and an empty string is the
 * add slot. convert passes every row to bindPic. bindPic loads the cover, wires the mark view to
 * delete that picture from the shared mData list, and sets visibility so a row shows either
 * picture plus mark, or only the add view. After a delete, the add slot is put back if none is
 * left, then the whole list is redrawn.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.report

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

class ReportPicAdapter @Inject constructor() :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_live_report_pic) {

    @Inject
    lateinit var mRootStore: RootStore

    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    @Inject
    lateinit var eventLogger: CastBoxEventLogger

    @Inject
    lateinit var mClickUtil: SingleClickUtil

    override fun convert(holder: BaseViewHolder, item: String) {
        bindPic(holder, item)
    }

    protected fun bindPic(holder: BaseViewHolder, data: String) {
        val context = holder.itemView.context
        // This also runs for the empty add slot; the pic view is hidden below in that case.
        glideLoadCoverUtils.loadCover(context, holder.itemView.findViewById<ImageView>(R.id.pic), data)

        // Removal is by value, so the first entry equal to this string is removed, which may not
        // be this row.
        holder.itemView.findViewById<ImageView>(R.id.mark).setOnClickListener { v ->
            if (mData.size == 1) {
                mData.remove(data)
                mData.add("")
                notifyDataSetChanged()
            } else {
                mData.remove(data)
                // Example: ["a","b"] minus "a" gives ["b"], which gets ["b",""]; ["a",""] minus
                // "a" stays [""].
                if (!mData.contains("")) {
                    mData.add("")
                }
                notifyDataSetChanged()
            }
        }

        // Only the add view shows here, so the hidden mark can't be tapped on the add slot.
        if (data.isEmpty()) {
            holder.itemView.findViewById<ImageView>(R.id.pic).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.mark).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.add).visibility = View.VISIBLE

        } else {
            holder.itemView.findViewById<ImageView>(R.id.pic).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.mark).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.add).visibility = View.GONE
        }
    }
}
