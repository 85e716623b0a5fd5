/*
 * Binds ten multi-host seat items for a live room, showing an add placeholder for an empty seat
 * and the portrait, name, avatar, mute and speaking state for an occupied one. The init blocks
 * fill the seats and register the adapter as its own click listener, and convert hands each holder
 * to bindItem. A click opens a user info dialog for an occupied seat, or an invite dialog for an
 * empty one that reports the choice to mClickItemCallback and the event logger. mRoom must be
 * assigned before any seat is clicked.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.config.LiveConfig
import fm.castbox.live.model.data.room.Room
import javax.inject.Inject
import kotlinx.android.synthetic.main.item_live_multi_host.view.*
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.firebase.AvatarProduct
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper
import live.stream.audio.voice.chat.cuddle.ui.live.LiveUserInfoDialog
import live.stream.audio.voice.chat.cuddle.util.RxBus
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil
import live.stream.audio.voice.chat.cuddle.util.ui.UiUtils

class BroadcasterMultiHostAdapter @Inject constructor(val context: Context) : BaseQuickAdapter<MultiHostItem, BaseViewHolder>(R.layout.item_live_multi_host), BaseQuickAdapter.OnItemClickListener {


    @Inject
    lateinit var mRootStore: RootStore

    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    @Inject
    lateinit var mClickUtil: SingleClickUtil

    @Inject
    lateinit var mLiveManager: LiveManager

    @Inject
    lateinit var rxEventBus: RxBus
    @Inject
    lateinit var mSvgaHelper: SvgaHelper

    @Inject
    lateinit var mEventLogger: CastBoxEventLogger
    /**
     * Read only in onItemClick, so a click before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRoom: Room
    var mClickItemCallback: ClickItemCallback? =null
    /**
     * Ten empty items are added up front, so every seat shows the add placeholder until its
     * liveUserInfo is set.
     */
    init {
        repeat(10) {
            addData(MultiHostItem())
        }
        setOnItemClickListener(this)
    }

    override fun convert(holder: BaseViewHolder, item: MultiHostItem) {
        bindItem(holder, item)
    }


    private var mIconMargin = 0

    /**
     * Init blocks and property initializers run in declaration order, so this overwrites the 0
     * above. For a 1080 px wide screen, 1080 / 10 / 4 / 2 = 13.5, truncated to 13.
     */
    init {
        // inset of the user icon, derived from the screen width
        mIconMargin = (UiUtils.getScreenWidth(context).toFloat() / 10 / 4 / 2).toInt()
    }

    protected fun bindItem(helper: BaseViewHolder, item: MultiHostItem) {
        val liveUserInfo = item.liveUserInfo
        // Stops both animations as well as hiding views, so a recycled holder does not keep
        // playing them for an empty seat.
        if (liveUserInfo == null) {
            helper.itemView.user_icon.visibility = View.GONE
            helper.itemView.user_avatar.visibility = View.GONE
            helper.itemView.user_name.visibility = View.GONE
            helper.itemView.speaker_tips.visibility = View.INVISIBLE
            helper.itemView.add.visibility = View.VISIBLE
            helper.itemView.add_mark.visibility = View.GONE
            helper.itemView.mute.visibility = View.GONE
            helper.itemView.add_mark.stop()
            helper.itemView.speaker_tips.stop()
            return
        }
        helper.itemView.user_icon.visibility = View.VISIBLE
        helper.itemView.user_avatar.visibility = View.GONE
        helper.itemView.user_name.visibility = View.VISIBLE
        helper.itemView.add.visibility = View.GONE
        helper.itemView.add_mark.visibility = View.GONE
        helper.itemView.add_mark.stop()
        // the local user's mute state comes from the rtc config, others from the item
        helper.itemView.mute.visibility = if (liveUserInfo.uid == mRootStore.account.uid) {
            // `== true` makes a null result from the config behave like false and hide the mute
            // icon.
            if (LiveConfig.getBoolean("rtc_is_mute") == true) View.VISIBLE else View.GONE
        } else {
            if (item.isMuted) View.VISIBLE else View.GONE
        }
        // The cast requires user_icon to sit in a FrameLayout. The margins are reapplied on every
        // bind.
        val iconLayoutParams = helper.itemView.user_icon.layoutParams as FrameLayout.LayoutParams
        iconLayoutParams.setMargins(mIconMargin, mIconMargin, mIconMargin, mIconMargin)
        helper.itemView.user_icon.layoutParams = iconLayoutParams
        glideLoadCoverUtils.loadCircleCover(helper.itemView.context, liveUserInfo.portraitUrl, R.drawable.ic_account_pic_default, helper.itemView.user_icon)
        helper.itemView.user_name.text = liveUserInfo.name
        val product = mRootStore.products.getProduct(AvatarProduct::class.java, liveUserInfo.avatarId)
        product?.let {
            // When the product has no resource, return@let skips the rest of the block, leaving
            // the avatar GONE as set above.
            helper.itemView.user_avatar.loadAvatar(product.resource ?: return@let, mSvgaHelper.parser)
            helper.itemView.user_avatar.visibility = View.VISIBLE
        }
        if (item.isSpeaking) {
            helper.itemView.speaker_tips.visibility = View.VISIBLE
            helper.itemView.speaker_tips.start()
        } else {
            helper.itemView.speaker_tips.visibility = View.INVISIBLE
            helper.itemView.speaker_tips.stop()
        }
        // The emoji is cleared after it is shown, so a later rebind of the same item does not
        // replay it.
        item.emojiContent?.let {
            helper.itemView.user_emoji.showEmoji(it.emoji, 0, 0, mSvgaHelper.parser)
            item.emojiContent = null
        }
    }



    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        var data = (adapter.getItem(position) as MultiHostItem)
        // Locked seats ignore clicks entirely.
        if(data.isLocked) return;
        if(data.liveUserInfo != null) {
            // Requires the adapter's context to be a FragmentActivity, or the cast throws.
            val dialog = LiveUserInfoDialog.newInstance(data.liveUserInfo!!.userInfo, mRoom, false, true)
            dialog.show((context as FragmentActivity).supportFragmentManager, "user info")
        }else{
            if(view == null) return
            // The dialog result decides between forwarding the seat to the share callback and
            // logging "yes", or only logging "no". Both outcomes are logged with the room id.
            showInviteFriendsDialog(view.context) { isPass ->
                if(isPass){
                    mClickItemCallback?.onShare(data)
                    mEventLogger.logEvent("plus_share","yes", mRoom.id)
                }else
                    mEventLogger.logEvent("plus_share","no", mRoom.id)
            }
        }
    }
}
