/*
 * Lists a room's admins. Each row gets its avatar, name and profile tap from bindUser, plus a
 * remove button. A tap asks the server to take the admin right away. Only a true answer goes on to
 * tell the room through liveManager, log lv_admin_remove with the room set by setRoom, and drop
 * the row through removeUser. BlockListAdapter shares bindUser and removeUser.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.info.SocialUser
import fm.castbox.live.model.data.info.UserInfo
import fm.castbox.live.model.data.room.Room
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

/**
 * The admins of the host's room: the row's button takes the admin right away from the user and
 * tells the room about it.
 */
class AdminListAdapter : BaseQuickAdapter<SocialUser, BaseViewHolder>(R.layout.item_follow_user) {

    /**
     * Every dependency is nullable and used through ?., so a step whose dependency is unset is
     * skipped silently. A null liveDataManager makes the button do nothing.
     */
    @JvmField
    var liveDataManager: LiveDataManager? = null
    @JvmField
    var store: CuddleStore? = null
    @JvmField
    var glideLoadCoverUtils: GlideLoadCoverUtils? = null
    @JvmField
    var eventLogger: EventLogger? = null
    @JvmField
    var liveManager: LiveManager? = null

    private var room: Room? = null

    fun setRoom(room: Room) {
        this.room = room
    }

    override fun convert(holder: BaseViewHolder, item: SocialUser) {
        bindUser(holder, item, glideLoadCoverUtils)
        val button = holder.itemView.findViewById<TextView>(R.id.tv_follow_user_btn)
        button.setText(R.string.live_broadcaster_admin_remove)
        button.setOnClickListener {
            // The listener is set again on each bind and captures this row's item, so a recycled
            // button acts on the user the row shows now.
            liveDataManager?.unSetAdmin(item.uid)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ removed ->
                        if (removed) {
                            liveManager?.broadcastAdminUser(false, UserInfo(item.uid, item.uid, item.name, item.portraitUrl))
                            // room?.id is null when setRoom was never called.
                            eventLogger?.logRoomEvent("lv_admin_remove", item.uid.toString(), room?.id)
                            removeUser(this, item)
                        }
                    }, { it.printStackTrace() })
        }
    }
}

/** Avatar and name of a user row; a tap on the row opens the user's profile. */
internal fun bindUser(holder: BaseViewHolder, item: SocialUser, imageLoader: GlideLoadCoverUtils?) {
    // Without an image loader, the avatar keeps whatever the recycled view last showed.
    imageLoader?.loadCircleCover(holder.itemView.context, item.portraitUrl, R.drawable.ic_account_pic_default,
            holder.itemView.findViewById<ImageView>(R.id.iv_follow_user_avatar))
    holder.itemView.findViewById<TextView>(R.id.tv_follow_user_name).text = item.name
    holder.itemView.setOnClickListener { AppRouter.openLivePersonalInfo(item.uid) }
}

/** Drops the user's row from the list. */
internal fun removeUser(adapter: BaseQuickAdapter<SocialUser, BaseViewHolder>, item: SocialUser) {
    // indexOf matches by equals. When the row is already gone, for example after two true answers
    // for the same user, it is -1 and nothing is removed.
    val index = adapter.data.indexOf(item)
    if (index >= 0) adapter.remove(index)
}
