package live.stream.audio.voice.chat.cuddle.util

import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager

/** Built by DependencyFactory from the account store and the data manager; LiveActivity keeps it as its permission helper. */
class DialogHelper(val store: RootStore, val dataManager: DataManager)
