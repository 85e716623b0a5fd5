/*
 * Binds each SocialUser to item_follow_user with an avatar, a name and a follow button whose text
 * and selected state come from followed. The owner sets the click callback; updateFollowState
 * writes the new state into the data and redraws only the matching rows. The injectable fields are
 * nullable, and a null imageLoader just skips the avatar.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.info.SocialUser
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

/**
 * The rows of a followers or following list: a tap opens the user's profile, the button follows
 * or unfollows him through the click callback.
 */
class FollowUserAdapter : BaseQuickAdapter<SocialUser, BaseViewHolder>(R.layout.item_follow_user) {

    @JvmField
    var imageLoader: GlideLoadCoverUtils? = null
    @JvmField
    var followStore: StateCache? = null
    @JvmField
    var localUserCache: LocalPreferences? = null

    /**
     * convert invokes this and ignores its Boolean result; until it is set, taps on the button do
     * nothing.
     */
    private var onFollowClick: ((SocialUser) -> Boolean)? = null

    fun setOnFollowClick(callback: (SocialUser) -> Boolean) {
        onFollowClick = callback
    }

    /** Shows the new follow state of every row of the user uid. */
    fun updateFollowState(uid: Int, isFollow: Boolean) {
        // Every row with a matching uid is updated, duplicates included. For example, with one
        // header, a user at data index 2 sits at adapter position 3.
        data.forEachIndexed { index, user ->
            if (user.uid == uid) {
                user.followed = isFollow
                notifyItemChanged(index + headerLayoutCount)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SocialUser) {
        val context = holder.itemView.context
        imageLoader?.loadCircleCover(context, item.portraitUrl, R.drawable.ic_account_pic_default,
                holder.itemView.findViewById<ImageView>(R.id.iv_follow_user_avatar))
        holder.itemView.findViewById<TextView>(R.id.tv_follow_user_name).text = item.name
        val follow = holder.itemView.findViewById<TextView>(R.id.tv_follow_user_btn)
        // The same followed flag picks both the label and the selected state, so the two stay in
        // step.
        follow.setText(if (item.followed) R.string.live_userinfo_following else R.string.live_userinfo_follow)
        follow.isSelected = item.followed
        follow.setOnClickListener { onFollowClick?.invoke(item) }
        // A tap anywhere else on the row opens that user's profile by uid.
        holder.itemView.setOnClickListener { AppRouter.openLivePersonalInfo(item.uid) }
    }
}
