/*
 * Lists the five fixed fees of FEES as EntranceFee rows, each showing its amount. The starting
 * selection comes from the index saved in the preferences. The lateinit fields are assigned from
 * outside, and reading one before that throws UninitializedPropertyAccessException.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import live.stream.audio.voice.chat.cuddle.R
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/** The entrance fees a host can choose; the one chosen last (kept in the preferences) starts selected. */
class EntranceFeeAdapter(preferencesManager: PreferencesManager) :
    BaseQuickAdapter<EntranceFee, BaseViewHolder>(R.layout.item_lucky_wheel_option, FEES.map { EntranceFee(it) }.toMutableList()) {

    lateinit var store: RootStore
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    lateinit var logger: EventLogger
    lateinit var singleClickUtil: SingleClickUtil

    // The saved index is clamped to 0..4. A missing index picks 10, index 3 picks 500, and a stale
    // 7 picks the last fee, 1000. data is the list built from FEES in the constructor call.
    var selectedItem: EntranceFee = data[(preferencesManager.luckyWheelEntranceFeeIndex ?: 0).coerceIn(0, FEES.size - 1)]

    override fun convert(helper: BaseViewHolder, item: EntranceFee) {
        helper.setText(R.id.option, item.amount.toString())
    }

    companion object {
        /**
         * Order matters: the preference holds an index into this list, so reordering or inserting
         * fees changes which fee a saved index selects.
         */
        val FEES = listOf(10, 50, 100, 500, 1000)
    }
}
