/*
 * Declares a DialogFragment with injected stores, managers, loggers, a click helper and an image
 * loader. It adds no layout, view or behaviour of its own to DialogFragment.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener

import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/**
 * A listener's dialog in the room; the component fills its fields (ListenerDataInjector). Nothing
 * in the program opens it yet.
 */
class ListenerDialog : DialogFragment() {

    /**
     * Each lateinit field stays unset until the component injects this dialog. Reading a field
     * before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var rootStore: CuddleStore
    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var clickUtil: SingleClickUtil
    @Inject
    lateinit var eventLogger: CastBoxEventLogger
    @Inject
    lateinit var liveDataManager: LiveDataManager
    @Inject
    lateinit var glideLoadCoverUtils: GlideLoadCoverUtils
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var adjustEventLogger: AdjustEventLogger
}
