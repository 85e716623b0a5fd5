/*
 * Binds each Room to a row showing its name and cover, with bg_room as the cover placeholder. A
 * row tap logs lv_rm_entry_clk with the source and room id, then opens the room through AppRouter
 * with the same source. The source comes from setSource and is read at tap time, so it can be set
 * after binding.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.room.Room
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/**
 * Rooms recommended when a room has ended; a tap opens the room (an empty placeholder room opens
 * nothing), logged with the source set by the screen.
 */
class LiveCloseAdapter : BaseQuickAdapter<Room, BaseViewHolder>(R.layout.item_live_room_user) {

    @Inject
    lateinit var rootStore: CuddleStore
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var eventLogger: CastBoxEventLogger
    @Inject
    lateinit var db: SchemePathFilter
    @Inject
    lateinit var clickUtil: SingleClickUtil

    /**
     * Stays empty until setSource is called, so taps before then log and route with an empty
     * source.
     */
    private var source = ""

    fun setSource(source: String) {
        this.source = source
    }

    override fun convert(helper: BaseViewHolder, item: Room) {
        helper.setText(R.id.name, item.name)
        glideLoadCoverUtils.loadCover(mContext, helper.getView<ImageView>(R.id.avatar), item.coverUrl, R.drawable.bg_room)
        helper.itemView.setOnClickListener {
            // A room with an empty id opens nothing. Because the id check comes first, a tap on
            // such a room never calls clickUtil.canClick.
            if (item.id.isNotEmpty() && clickUtil.canClick()) {
                eventLogger.logEvent("lv_rm_entry_clk", source, item.id)
                AppRouter.openLiveRoomWithRoom(item, source)
            }
        }
    }
}
