package live.stream.audio.voice.chat.cuddle.data.store

import info.izumin.android.droidux.Action

/**
 * Reducer of the game-state slice: load keeps the state, update puts the given one in place,
 * reset empties it.
 */
@info.izumin.android.droidux.a.a_2
class GameStateReducer {
    class GameStateLoadAction : Action

    class GameStateUpdateAction(val data: GameStateData) : Action

    class GameStateResetAction : Action

    fun loadState(state: GameStateData, action: GameStateLoadAction): GameStateData = state

    fun updateState(state: GameStateData, action: GameStateUpdateAction): GameStateData = action.data

    fun resetState(state: GameStateData, action: GameStateResetAction): GameStateData = GameStateData()
}
