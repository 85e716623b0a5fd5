/*
 * Binds each SocialUser into a row showing a circular portrait, name and follow-state icon, and
 * flips that user's followed flag when the row is tapped. The row's click handler updates the
 * icon's selected state, then forwards the user to an optional callback.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.info.SocialUser
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

class GuideFollowAdapter @Inject constructor() :
        BaseQuickAdapter<SocialUser, BaseViewHolder>(R.layout.item_guide_follow) {


    /**
     * Must be injected before the first bind, since convert uses it unguarded.
     */
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    lateinit var guideFollowCallback: (user: SocialUser?) -> Unit

    override fun convert(holder: BaseViewHolder?, item: SocialUser?) {
        if (holder != null) {
            val user = item
            glideLoadCoverUtils.loadCircleCover(holder.itemView.context, user?.portraitUrl, R.drawable.ic_account_pic_default, holder.itemView.findViewById<ImageView>(R.id.item_guide_follow_iv_pic))
            holder.itemView.findViewById<TextView>(R.id.item_guide_follow_iv_name).text = user?.name
            // A null item shows the icon unselected.
            holder.itemView.findViewById<ImageView>(R.id.item_guide_follow_iv_state).isSelected = user?.followed ?: false
            holder.itemView.setOnClickListener {
                user?.let {
                    // Changes the list's own item, so a later rebind of this row reads the toggled
                    // state.
                    it.followed = !it.followed
                    holder.itemView.findViewById<ImageView>(R.id.item_guide_follow_iv_state).isSelected = it.followed
                    onCallback(user)
                }
            }
        }


    }

    // The callback is optional; it is only invoked once it has been assigned.
    private fun onCallback(user: SocialUser?) {
        // Reading an unassigned lateinit property throws, so the check comes first.
        if (this::guideFollowCallback.isInitialized) {
            guideFollowCallback(user)
        }

    }
}
