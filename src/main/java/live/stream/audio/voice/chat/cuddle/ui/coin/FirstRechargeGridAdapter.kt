/*
 * Shows each first-recharge reward as one grid cell of item_first_recharge_reward.
 * BaseQuickAdapter calls convert for each cell it binds, which fills the product name and loads
 * the product thumbnail into the cover image through imageLoader.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.RechargeReward
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

/** The first-recharge rewards in a grid: each reward's product picture and name. */
class FirstRechargeGridAdapter : BaseQuickAdapter<RechargeReward, BaseViewHolder>(R.layout.item_first_recharge_reward) {

    lateinit var store: CuddleStore
    lateinit var uiHelper: SingleClickUtil
    lateinit var liveDataManager: LiveDataManager
    lateinit var logger: CastBoxEventLogger
    /**
     * Must be assigned before the first cell is bound, because convert reads it and an unassigned
     * lateinit throws when accessed.
     */
    lateinit var imageLoader: GlideLoadCoverUtils

    override fun convert(holder: BaseViewHolder, item: RechargeReward) {
        // A reward with no product gets null text, so the name shows empty rather than failing.
        holder.itemView.findViewById<TextView>(R.id.name).text = item.product?.name
        imageLoader.loadCover(mContext, holder.itemView.findViewById<ImageView>(R.id.cover), item.product?.thumbnail)
    }
}
