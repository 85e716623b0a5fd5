package live.stream.audio.voice.chat.cuddle.util

import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager

/**
 * The helper the application graph hands out as locationHelper() and the screens keep as their
 * location or dialog helper; they call no member of it yet. Built by DependencyFactory.
 */
class DialogHelper(private val rootStore: RootStore, private val dataManager: DataManager)
