/*
 * Binds each LiveUser into an item_live_room_user row: convert sets the name, loads the portrait
 * as a circle through glideLoadCoverUtils and makes a tap on the row, when clickUtil allows it,
 * open that user's profile through AppRouter.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.topfans.LiveUser
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/** The listeners in the room, by portrait; a tap opens the listener's profile. */
class RoomMemberAdapter : BaseQuickAdapter<LiveUser, BaseViewHolder>(R.layout.item_live_room_user) {

    @Inject
    lateinit var rootStore: CuddleStore
    /**
     * These fields are lateinit, so the adapter must be injected before the list binds rows;
     * convert reads glideLoadCoverUtils and clickUtil and would throw without them.
     */
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var eventLogger: CastBoxEventLogger
    @Inject
    lateinit var clickUtil: SingleClickUtil

    override fun convert(helper: BaseViewHolder, item: LiveUser) {
        helper.setText(R.id.name, item.name)
        glideLoadCoverUtils.loadCircleCover(mContext, item.portraitUrl, R.drawable.ic_account_pic_default, helper.getView<ImageView>(R.id.avatar))
        // A new listener is set on every bind, so a recycled row opens the profile of the user it
        // shows now, not the one it showed before.
        helper.itemView.setOnClickListener {
            if (clickUtil.canClick()) AppRouter.openLivePersonalInfo(item.uid)
        }
    }
}
