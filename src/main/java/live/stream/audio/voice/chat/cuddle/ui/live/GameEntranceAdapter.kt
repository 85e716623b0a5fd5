/*
 * Binds each GameData to a cell showing its icon, name and red dot, loading the icon through the
 * injected GlideLoadCoverUtils and sending taps on the icon to onItemClickCallback. The owner sets
 * the callback, and until it does, taps on the icon do nothing.
 */
package live.stream.audio.voice.chat.cuddle.ui.live

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.GameData
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.clickWithTrigger
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone

class GameEntranceAdapter @Inject constructor(
    val context: Context
) : BaseQuickAdapter<GameData, BaseViewHolder>(R.layout.item_game_entrance) {

    /**
     * Field-injected after construction, so it must be set before the first bind, or convert
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    var onItemClickCallback: ((GameData) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: GameData) {
        bindGameEntrance(holder, item)
    }

    private fun bindGameEntrance(holder: BaseViewHolder, item: GameData) {
        // A null iconUrl is passed as an empty string, together with the default account picture
        // drawable.
        glideLoadCoverUtils.loadCover(
            holder.itemView.context,
            holder.itemView.findViewById(R.id.ivGameIcon),
            item.iconUrl ?: "",
            R.drawable.ic_account_pic_default
        )
        // A null name sets empty text, so a recycled cell does not keep the name from its previous
        // item.
        holder.itemView.findViewById<TextView>(R.id.tvGameName).text = item.name ?: ""

        holder.itemView.findViewById<ImageView>(R.id.ivRedDot).setVisibleOrGone(item.showRedDot)

        // Debounced click on the game icon
        holder.itemView.findViewById<ImageView>(R.id.ivGameIcon).clickWithTrigger(1000L) {
            onItemClickCallback?.invoke(item)
        }
    }
}
