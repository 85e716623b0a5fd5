package live.stream.audio.voice.chat.cuddle.data.store.live

import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.StoreBinder
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager

/** Loads the live report configuration into the root store (cache first, then the server). */
object LiveReportStateLoader {
    fun load(rootStore: RootStore, liveDataManager: LiveDataManager) {
        rootStore.dispatchAndSubscribe(StoreBinder.RefreshAction(liveDataManager))
    }
}
