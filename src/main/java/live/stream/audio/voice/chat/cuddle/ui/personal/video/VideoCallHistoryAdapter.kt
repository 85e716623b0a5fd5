/*
 * Fills each row of a list of past video calls from one VideoRecord, showing a round cover photo,
 * an online marker, "name,age" tinted by the record's state color, and the state text. Tapping the
 * photo opens that user's video profile, and tapping the start-video area passes the record and
 * its position to callEventCallback, which the owner sets after construction.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.video

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.model.video.VideoRecord
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.clickWithTrigger
import live.stream.audio.voice.chat.cuddle.vivi.ui.view.setVisibleOrGone

class VideoCallHistoryAdapter @Inject constructor(
    val rootStore: RootStore
): BaseQuickAdapter<VideoRecord, BaseViewHolder>(R.layout.item_video_call_history) {

    /**
     * Field-injected, so it must be set before the first row is bound.
     */
    @Inject
    lateinit var glideLoadConverUtils: GlideLoadCoverUtils

    lateinit var callEventCallback:(item: VideoRecord,postion:Int)->Unit

    override fun convert(helper: BaseViewHolder?, item: VideoRecord?) {
        // A null item leaves the row unbound.
        item?.let {
            val cover = item.pictureUrl
            glideLoadConverUtils.loadCircleCover(mContext, cover,R.drawable.live_personal_cover_default,helper!!.itemView.findViewById(R.id.ivPhotoHistory))
            helper.itemView.findViewById<View>(R.id.viewOnline).setVisibleOrGone(item.isOnline)
            helper.itemView.findViewById<TextView>(R.id.tvTitleHistory).text = "${item.name},${item.age}"
            helper.itemView.findViewById<TextView>(R.id.tvTitleHistory).setTextColor(item.stateColor)
            helper.itemView.findViewById<TextView>(R.id.tvDescHistory).text = item.stateStr

            // Listeners are set again on every bind, so a recycled row always acts on its current
            // item.
            helper.itemView.findViewById<ImageView>(R.id.ivPhotoHistory).clickWithTrigger {
                AppRouter.openVideoProfile(item.uid.toString())
            }

            helper.itemView.findViewById<FrameLayout>(R.id.flStartVideo).clickWithTrigger {
                // The callback is optional; skip the call when it was never set
                if (::callEventCallback.isInitialized) {
                    // The position is read when tapped, not when bound, so it follows later list
                    // changes.
                    callEventCallback.invoke(item,helper.adapterPosition)
                }
            }
        }


    }
}
