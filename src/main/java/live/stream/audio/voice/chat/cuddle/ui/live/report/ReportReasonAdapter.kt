package live.stream.audio.voice.chat.cuddle.ui.live.report

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import fm.castbox.live.model.data.report.ReportReason
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/**
 * The report reasons, one of which can be chosen: selectedPosition is -1 until the user picks one,
 * and only the row at selectedPosition shows the check mark.
 */
class ReportReasonAdapter : BaseQuickAdapter<ReportReason, BaseViewHolder>(R.layout.item_live_report_reason) {

    lateinit var rootStore: CuddleStore

    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils

    lateinit var eventLogger: EventLogger

    lateinit var clickUtil: SingleClickUtil

    var selectedPosition: Int = -1

    override fun convert(holder: BaseViewHolder, item: ReportReason) {
        holder.setText(R.id.reason_text, item.reason ?: "")
        holder.getView<View>(R.id.reason_check).visibility =
                if (holder.adapterPosition - headerLayoutCount == selectedPosition) View.VISIBLE else View.INVISIBLE
    }
}
