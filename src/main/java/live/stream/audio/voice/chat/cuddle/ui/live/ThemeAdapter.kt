/*
 * Fills a horizontal list of room theme cards, each showing a thumbnail and a selection mark. A
 * blank entry always leads the list. Data enters through updateData, convert sizes each card and
 * binds its image, and a tap records the chosen picture, redraws every row and passes the picture
 * to onChangeThemeCallback if it has been set.
 */
package live.stream.audio.voice.chat.cuddle.ui.live

import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.room.RoomTheme
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class ThemeAdapter @Inject constructor() : BaseQuickAdapter<RoomTheme, BaseViewHolder>(R.layout.item_live_theme) {

    @Inject
    lateinit var mRootStore: RootStore
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var eventLogger: CastBoxEventLogger
    @Inject
    lateinit var mClickUtil: SingleClickUtil

    lateinit var onChangeThemeCallback: (url: String) -> Unit

    /**
     * With null only the blank entry is shown; themes missing pic or smallPic are dropped.
     */
    fun updateData(lists: List<RoomTheme>? = null) {
        val normal = RoomTheme("", "")
        val mlists = mutableListOf(normal)
        if (lists != null) {
            mlists.addAll(lists.filter {
                !it.pic.isNullOrEmpty() && !it.smallPic.isNullOrEmpty()
            })
        }
        setNewData(mlists)
    }

    private var mPicWidth: Int = 0
    private var mPicHeight: Int = 0
    /**
     * Holds the pic of the last accepted tap; convert compares each item's pic with it to set the
     * mark.
     */
    var mSelectedPic = ""

    override fun convert(holder: BaseViewHolder, item: RoomTheme) {
        // 4.5 items fit the screen width minus 48dp; cards keep a 70:98 aspect ratio
        if (mPicWidth == 0) {
            // For example a 1080px screen at 3x density gives (1080 - 144) / 4.5 = 208px wide, and
            // 208 * 98 / 70 = 291px tall.
            val width = (UiUtils.screenWidth(holder.itemView.context) - UiUtils.dp(48)) / 4.5f
            mPicWidth = width.toInt()
            mPicHeight = (width * 98 / 70).toInt()
        }
        val cardView = holder.itemView.findViewById<CardView>(R.id.pic_card_layout)
        // Recycled views may hold another row's size, so the card is resized on every bind.
        val itemCount = holder.itemView.findViewById<CardView>(R.id.pic_card_layout).getLayoutParams()
        itemCount.width = mPicWidth
        itemCount.height = mPicHeight
        cardView.setLayoutParams(itemCount)

        if (item.pic == "") {
            holder.itemView.findViewById<ImageView>(R.id.pic).setImageResource(R.drawable.bg_room)
        } else {
            // smallPic is preferred; pic is used only when smallPic is null.
            glideLoadCoverUtils.loadCoverWithDefault(
                holder.itemView.context,
                item.smallPic ?: item.pic,
                0,
                holder.itemView.findViewById(R.id.pic)
            )
        }
        holder.itemView.findViewById<ImageView>(R.id.pic_mark).isSelected = mSelectedPic == item.pic

        holder.itemView.findViewById<ImageView>(R.id.pic).setOnClickListener {
            // Taps that mClickUtil rejects leave the selection unchanged.
            if (!mClickUtil.canClick()) return@setOnClickListener
            mSelectedPic = item.pic
            // Rebinding every row clears the previously marked card.
            notifyDataSetChanged()

            // The callback is lateinit, so this check avoids an exception when it was never set.
            if (::onChangeThemeCallback.isInitialized) {
                onChangeThemeCallback.invoke(mSelectedPic)
            }
        }

    }

}
