/*
 * Binds each muted SocialUser to a follow-user row and relabels the row's button to unmute. A tap
 * asks LiveDataManager to unmute that user in the room whose id is the uid given to setUid,
 * running the request on the io scheduler and handling its result on the main thread. On a zero
 * result code it logs lv_unmute and removes the row.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.info.SocialUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils

/** The users muted in the room of the host uid (a host's room id is his uid): the row's button unmutes. */
class MuteListAdapter : BaseQuickAdapter<SocialUser, BaseViewHolder>(R.layout.item_follow_user) {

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

    /**
     * The uid is read when the button is tapped, not when the row is bound, so setUid may come
     * after binding. Left at 0, the room id sent is "0".
     */
    private var uid = 0

    fun setUid(uid: Int) {
        this.uid = uid
    }

    override fun convert(holder: BaseViewHolder, item: SocialUser) {
        bindUser(holder, item, glideLoadCoverUtils)
        val button = holder.itemView.findViewById<TextView>(R.id.tv_follow_user_btn)
        button.setText(R.string.live_broadcaster_unmute)
        button.setOnClickListener {
            val roomId = uid.toString()
            // When liveDataManager is null, the safe-call chain stops here and the tap does
            // nothing.
            liveDataManager?.unMuteUser(roomId, item.uid)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ result ->
                        if (result.code == 0) {
                            // Only result code 0 counts as success. Any other code leaves the row
                            // in place with no message, and a stream error is only printed.
                            eventLogger?.logRoomEvent("lv_unmute", item.uid.toString(), roomId)
                            removeUser(this, item)
                        }
                    }, { it.printStackTrace() })
        }
    }
}
