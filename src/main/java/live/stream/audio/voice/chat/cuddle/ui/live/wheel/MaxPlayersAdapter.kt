/*
 * Lists the four fixed limits of COUNTS as MaxPlayers rows, each showing its count. The starting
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

/** The player limits a host can choose; the one chosen last (kept in the preferences) starts selected. */
class MaxPlayersAdapter(preferencesManager: PreferencesManager) :
    BaseQuickAdapter<MaxPlayers, BaseViewHolder>(R.layout.item_lucky_wheel_option, COUNTS.map { MaxPlayers(it) }.toMutableList()) {

    lateinit var store: RootStore
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    lateinit var logger: EventLogger
    lateinit var singleClickUtil: SingleClickUtil

    // The saved index is clamped to 0..3. A missing index picks 2, index 1 picks 5, 9 picks 20,
    // and -1 picks 2. data is the list built from COUNTS in the constructor call.
    var selectedItem: MaxPlayers = data[(preferencesManager.luckyWheelMaxPlayersIndex ?: 0).coerceIn(0, COUNTS.size - 1)]

    override fun convert(helper: BaseViewHolder, item: MaxPlayers) {
        helper.setText(R.id.option, item.count.toString())
    }

    companion object {
        /**
         * Order matters: the preference holds an index into this list, so reordering or inserting
         * counts changes which limit a saved index selects.
         */
        val COUNTS = listOf(2, 5, 10, 20)
    }
}
