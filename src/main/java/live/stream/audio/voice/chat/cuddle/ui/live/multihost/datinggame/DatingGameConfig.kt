package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame

import android.content.Context
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.logger.AppEventLogger
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil

/** What the listener's dating-game board works with, as the DI builds it for DatingGameHost. */
class DatingGameConfig(
    val context: Context,
    val mediaStore: MultimediaStore,
    val imageLoader: GlideLoadCoverUtils,
    val clickUtil: SingleClickUtil,
    val liveManager: LiveManager,
    val adjustEventLogger: AdjustEventLogger,
    val jumpRouter: SchemePathFilter,
    val appEventLogger: AppEventLogger,
    val liveDataManager: LiveDataManager,
)
