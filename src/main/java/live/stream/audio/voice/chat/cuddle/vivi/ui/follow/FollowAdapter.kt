/*
 * Fills each item_followers row from a SocialUser: convert delegates to bindFollower, which loads
 * the round avatar, writes name, age and country, toggles the online badge and follow icon, then
 * wires two click handlers. The call icon reports the user and its adapter position to
 * callEventCallback, while a row tap opens the user's video profile unless it belongs to
 * RootStore's account. A null user leaves the row untouched.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.follow

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.info.SocialUser
import java.util.Locale
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone

class FollowAdapter @Inject constructor(
    val rootStore: RootStore
) : BaseQuickAdapter<SocialUser, BaseViewHolder>(R.layout.item_followers) {

    /**
     * Field-injected after construction; binding a row before injection throws because the
     * lateinit is still unset.
     */
    @Inject
    lateinit var glideLoadConverUtils: GlideLoadCoverUtils

    /**
     * Assigned by the owner; leaving it unassigned is tolerated, since the click handler checks
     * isInitialized first.
     */
    lateinit var callEventCallback: (SocialUser, Int) -> Unit

    override fun convert(holder: BaseViewHolder?, user: SocialUser?) {
        bindFollower(holder, user)
    }

    protected fun bindFollower(holder: BaseViewHolder?, user: SocialUser?) {
        user?.apply {
            glideLoadConverUtils.loadCircleCover(
                mContext,
                portraitUrl,
                R.drawable.live_personal_cover_default,
                holder!!.itemView.findViewById(R.id.ivHead)
            )
            // For name Ann and age 23 this shows Ann,23 with no space after the comma.
            holder.itemView.findViewById<TextView>(R.id.tvNameAndAge).text = "$name,$age"
            // An empty country code leaves the location blank.
            holder.itemView.findViewById<TextView>(R.id.tvLocation).text = if (TextUtils.isEmpty(countryCode)) "" else
                Locale("", countryCode).displayCountry

            holder.itemView.findViewById<ImageView>(R.id.ivStatus).setVisibleOrGone(isOnline ?: false)
            holder.itemView.findViewById<ImageView>(R.id.ivCall).setImageResource(
                if (this.followed) R.drawable.ic_vivi_followed else R.drawable.ic_vivi_follow)

            holder.itemView.findViewById<ImageView>(R.id.ivCall).setOnClickListener {
                // the callback may not have been set yet
                if (this@FollowAdapter::callEventCallback.isInitialized) {
                    callEventCallback?.invoke(this, holder.adapterPosition)
                }
            }
            holder.itemView.setOnClickListener {
                // Tapping your own row does nothing; any other row opens the profile by uid
                // string.
                if (rootStore.account.uid != this.uid) {
                    AppRouter.openVideoProfile(uid.toString())
                }
            }
        }
    }
}
