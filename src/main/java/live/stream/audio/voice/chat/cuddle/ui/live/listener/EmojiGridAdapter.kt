/*
 * Shows a grid of emojis whose images load through glideLoadCoverUtils, with any emoji whose
 * isEnable is false drawn greyed out. Binding runs through convert into bindEmojiItem, which loads
 * the image, posts a grey or clear colour-filter task to the image view, and sets a click
 * listener. A click passes through mClickUtil and the enabled check before the emoji reaches
 * mSelectedCallback. mClickUtil, glideLoadCoverUtils and mSelectedCallback are lateinit and have
 * no @Inject here, so the owner must assign them before binding or clicking.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.Emoji
import live.stream.audio.voice.chat.cuddle.ui.gift.SelectedCallBack
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

class EmojiGridAdapter @Inject constructor(val context: Context) :
    BaseQuickAdapter<Emoji, BaseViewHolder>(R.layout.item_live_emoji) {

    lateinit var mClickUtil: SingleClickUtil
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    /**
     * Views are recycled, so every bind must reset the filter state and listener rather than rely
     * on what the view held before.
     */
    override fun convert(holder: BaseViewHolder, item: Emoji) = bindEmojiItem(holder, item)

    protected fun bindEmojiItem(holder: BaseViewHolder, item: Emoji) {
        glideLoadCoverUtils.loadCoverWithDefault(
            holder.itemView.context,
            item.img,
            0,
            holder.itemView.findViewById(R.id.item_emoji_iv),
            true,
            null
        )

        // disabled emojis are shown greyed out
        if (item.isEnable) {
            // Clearing is needed as well as greying, because a recycled view that last showed a
            // disabled emoji would otherwise stay grey.
            removeFilter(holder.itemView.findViewById(R.id.item_emoji_iv))
        } else {
            setFilter(holder.itemView.findViewById(R.id.item_emoji_iv))
        }

        holder.itemView.setOnClickListener {
            // A rejected rapid click returns before the enabled check, so it never reaches the
            // callback.
            if(!mClickUtil.canClick()) return@setOnClickListener //single click
            if (!item.isEnable) return@setOnClickListener
            mSelectedCallback.onSelectedChange(item)
        }

    }

    /**
     * Posting defers the filter until the view's queued message runs, so it acts on whatever
     * drawable the ImageView holds at that moment.
     */
    private fun setFilter(view: ImageView?) {
        if(view != null){
            view.post( GrayFilterTask(view) )
        }

    }

    private fun removeFilter(view: ImageView?) {
        if(view != null){
            view.post( ClearFilterTask(view) )
        }
    }

    private class GrayFilterTask internal constructor(private val view: ImageView) : Runnable {
        override fun run() {
            val drawable = view.drawable
            if (drawable != null) {
                // MULTIPLY scales each colour channel by the grey's share of 255, so a white pixel
                // of 255 becomes 136 and darker pixels shrink in proportion.
                drawable.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY)
            }
            // With no drawable, this only redraws the view and no filter is applied.
            view.invalidate()
        }

    }

    private class ClearFilterTask internal constructor(private val view: ImageView) : Runnable {
        override fun run() {
            val drawable = view.drawable
            drawable?.clearColorFilter()
            view.invalidate()
        }
    }

    /**
     * Receives only enabled emojis that passed the click throttle.
     */
    lateinit var mSelectedCallback: SelectedCallBack<Emoji>


}
