/*
 * Binds one row per UserItem of a room's listener list. An item without a user is a section title
 * and shows only its title. An item with a user gets a round avatar, the user's name and a tap
 * that opens that user's profile.
 */
package live.stream.audio.voice.chat.cuddle.ui.live

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.account.SocialData
import fm.castbox.live.model.data.room.Room
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.AvatarProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.BadgeProduct
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/** The listeners of a room, grouped under section titles; a tap on a listener opens his profile. */
class ListeningUsersAdapter : BaseQuickAdapter<UserItem, BaseViewHolder>(R.layout.item_live_room_user) {

    @Inject
    lateinit var userStore: CuddleStore
    @Inject
    lateinit var imageLoader: GlideLoadCoverUtils
    @Inject
    lateinit var logger: EventLogger
    @Inject
    lateinit var uiHelper: SingleClickUtil
    @Inject
    lateinit var chatEngine: SvgaHelper

    private var room: Room? = null
    private var socialData: SocialData? = null
    private var badgeProducts: List<BadgeProduct> = emptyList()
    private var avatarProducts: List<AvatarProduct> = emptyList()

    fun setRoom(room: Room) {
        this.room = room
    }

    fun setSocialData(socialData: SocialData?) {
        this.socialData = socialData
    }

    fun setBadgeProducts(products: List<BadgeProduct>) {
        badgeProducts = products
    }

    fun setAvatarProducts(products: List<AvatarProduct>) {
        avatarProducts = products
    }

    override fun convert(helper: BaseViewHolder, item: UserItem) {
        val user = item.user
        val avatar = helper.getView<ImageView>(R.id.avatar)
        // A title row hides the avatar, so a user row must make it visible again; recycled views
        // keep the state of the last row they showed.
        avatar.visibility = if (user == null) View.GONE else View.VISIBLE
        helper.setText(R.id.name, user?.name ?: item.title)
        // The tap is cleared for title rows so that a recycled view does not go on opening the
        // profile of the user it showed before.
        if (user == null) {
            helper.itemView.setOnClickListener(null)
            return
        }
        imageLoader.loadCircleCover(mContext, user.portraitUrl, R.drawable.ic_account_pic_default, avatar)
        // The tap uses the uid captured at this bind, so it opens the user this row shows now. The
        // click helper decides whether a tap counts.
        helper.itemView.setOnClickListener {
            if (uiHelper.canClick()) AppRouter.openLivePersonalInfo(user.uid)
        }
    }
}
