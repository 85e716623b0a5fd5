package live.stream.audio.voice.chat.cuddle.ui.topfans

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.topfans.LiveUser
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

/** The top fans of a room, best first: rank, portrait, name and the coins each gave. */
class TopFansAdapter : BaseQuickAdapter<LiveUser, BaseViewHolder>(R.layout.item_top_fans) {

    lateinit var glideLoader: GlideLoadCoverUtils

    override fun convert(helper: BaseViewHolder, item: LiveUser) {
        bind(helper.itemView, item, glideLoader)
    }

    companion object {
        /** Fills a fan row (a list row, or the current user's own row below the list). */
        fun bind(view: View, data: LiveUser, glideLoader: GlideLoadCoverUtils = GlideLoadCoverUtils()) {
            // A rank of -1 means the user is not ranked.
            view.findViewById<TextView>(R.id.top_fans_rank).text = if (data.rank < 0) "-" else data.rank.toString()
            glideLoader.loadCircleCover(view.context, data.portraitUrl, R.drawable.ic_account_pic_default,
                view.findViewById<ImageView>(R.id.top_fans_avatar))
            view.findViewById<TextView>(R.id.top_fans_name).text = data.name
            view.findViewById<TextView>(R.id.top_fans_contribution).text = data.contribution.toString()
        }
    }
}
