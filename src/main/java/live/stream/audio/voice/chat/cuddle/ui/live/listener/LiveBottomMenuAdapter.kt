/*
 * Binds bottom-bar menu entries, each with an icon, a name, a count badge and a selected state,
 * and forwards a throttled click on an entry to mOnBottomBarCallback. bindBottomBarItem sets every
 * view on each bind, so recycled rows keep nothing from earlier items. mOnBottomBarCallback must
 * be assigned before the first click.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.live.BottomBarItem
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

class LiveBottomMenuAdapter @Inject constructor() :
    BaseQuickAdapter<BottomBarItem, BaseViewHolder>(R.layout.item_live_bottom_bar) {

    /**
     * This is a field injection, so it is set only when the injector fills this adapter's members.
     */
    @Inject
    lateinit var mClickUtil: SingleClickUtil


    override fun convert(holder: BaseViewHolder, item: BottomBarItem) = bindBottomBarItem(holder, item)

    protected fun bindBottomBarItem(holder: BaseViewHolder, item: BottomBarItem) {
        val view = holder.itemView
        view?.let {
            it.findViewById<ImageView>(R.id.item_bottom_bar_iv).setImageResource(item.draw)
            it.findViewById<TextView>(R.id.item_bottom_bar_tv_name).text = item.name

            // A positive textColor is read as a colour state list resource id, while zero or a
            // negative value falls back to plain white.
            if (item.textColor > 0) {
                it.findViewById<TextView>(R.id.item_bottom_bar_tv_name).setTextColor(view.context.resources.getColorStateList(item.textColor))
            } else {
                it.findViewById<TextView>(R.id.item_bottom_bar_tv_name).setTextColor(Color.WHITE)
            }

            // For example, 5 shows "5", 150 shows "99+" and 0 hides the badge.
            if (item.num > 0) {
               it.findViewById<TextView>(R.id.item_bottom_bar_tv_num).setVisibility(View.VISIBLE)

                if (item.num > 99) {
                    it.findViewById<TextView>(R.id.item_bottom_bar_tv_num).text="99+"
                } else {
                    it.findViewById<TextView>(R.id.item_bottom_bar_tv_num).text= item.num.toString()
                }
            } else {
                // INVISIBLE rather than GONE keeps the badge's space in the layout.
                it.findViewById<TextView>(R.id.item_bottom_bar_tv_num).setVisibility(View.INVISIBLE)
            }
            // Both the label and the icon get the selected flag, so state-based drawables and
            // colour lists can switch together.
            it.findViewById<TextView>(R.id.item_bottom_bar_tv_name).isSelected = item.isSelected
            it.findViewById<ImageView>(R.id.item_bottom_bar_iv).isSelected = item.isSelected
        }

        holder.itemView.setOnClickListener {
            if (!mClickUtil.canClick()) return@setOnClickListener //single click

            mOnBottomBarCallback(item)
        }
    }

    lateinit var mOnBottomBarCallback: (item: BottomBarItem) -> Unit //callback

}
