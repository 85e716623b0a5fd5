package live.stream.audio.voice.chat.cuddle.data.store

import info.izumin.android.droidux.Action

/** Reducer of the game-state catalog slice: an update puts the given catalog in place. */
@info.izumin.android.droidux.a.a_2
class GameStateCatalogData {
    class GameStateCatalogUpdate(val data: GameStateCatalogLoad) : Action

    fun update(state: GameStateCatalogLoad, action: GameStateCatalogUpdate): GameStateCatalogLoad = action.data
}
