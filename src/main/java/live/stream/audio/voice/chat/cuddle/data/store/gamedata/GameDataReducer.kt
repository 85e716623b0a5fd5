/*
 * Keeps the web game list in a store state, backed by a StateCache entry. FetchGameDataAction
 * first triggers a cache load, then asks LiveDataManager for data on the io scheduler. Each result
 * becomes an UpdateGameDataAction, whose reducer stores it and writes states that carry a list to
 * the cache. An error result keeps any list already held, clearing selections when that list came
 * from the cache. Per-game selection edits go through updateGameDataItem, and ReducerFactory wraps
 * a store so callers dispatch these actions through an interface.
 */
package live.stream.audio.voice.chat.cuddle.data.store.gamedata

import info.izumin.android.droidux.Action
import info.izumin.android.droidux.BaseStore
import info.izumin.android.droidux.Dispatcher
import info.izumin.android.droidux.thunk.AsyncAction
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.GameData
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.GameDataList
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.GameDataState

@info.izumin.android.droidux.a.a_2
class GameDataReducer(private val cache: StateCache) {

    fun loadCache(state: GameDataState): GameDataState {
        // Only a state with no list that is not yet marked cached reads the cache; if the cache
        // has no entry under the key, the given state is returned unchanged.
        if (!state.cached && state.gameDataList == null) {
            return cache.get(cacheKey(), GameDataState::class.java) ?: state
        } else {
            // Otherwise the held list stays, but each game's selection and items are reset.
            state.gameDataList!!.games.forEach {
                it.selected = null
                it.items = mutableListOf()
            }
        }
        return state
    }

    fun updateGameData(state: GameDataState, action: UpdateGameDataAction): GameDataState {

        // An error keeps what is shown: a cached list loses its selections, and a fetched list is
        // kept as is; with no list at all, the error state itself is returned.
        if (action.gameData.isError) {
            if (state.cached) {
                state.cached = true
                state.gameDataList!!.games.forEach {
                    it.selected = null
                    it.items = mutableListOf()
                }
                return state
            } else if (state.gameDataList != null) {
                return state
            }
        }
        // Only states carrying a list are written, so an error state without a list never replaces
        // the cache entry.
        if(action.gameData.gameDataList != null) {
            cache.put(cacheKey(), action.gameData)
        }

        return action.gameData
    }

    fun updateGameDataItem(state: GameDataState, action: UpdateGameDataAction2): GameDataState {
        state.gameDataList!!.games.find { it.id == action.data.id }?.let {
            // Selecting a game deselects each other game currently selected, e.g. selecting id 2
            // while id 1 is selected sets id 1's selected to null; deselecting leaves other games
            // alone.
            if(action.data.selected == true){
                state.gameDataList!!.games.filter { it1 -> it1.id != action.data.id }.filter { it2 -> it2.selected == true }.forEach { it3 ->
                    it3.selected = null
                }
            }

            it.selected = action.data.selected
            it.items = action.data.items
            it.items = action.data.items
        }
        return state
    }

    private fun cacheKey(): String {
        return "game_data"
    }

    companion object ReducerFactory {
        fun create(store: BaseStore): IGameDataReducer {
            return object : GameDataReducer.IGameDataReducer {
                override fun updateGameData(data: GameDataList) {
                    store.dispatchAndSubscribe(UpdateGameDataAction(data))
                }

                override fun updateGameDataItem(data: GameData) {
                    store.dispatchAndSubscribe(UpdateGameDataAction2(data))
                }

                override fun fetchGameData(mRootStore: RootStore, dataManager: LiveDataManager) {
                    val webGameState = mRootStore.webGame
                    // Skips the request once mRootStore.webGame already holds a gameDataList, so
                    // repeated calls fetch only until data arrives.
                    if (webGameState?.gameDataList != null) {
                        return
                    } else {
                        mRootStore.dispatch(FetchGameDataAction(dataManager)).subscribe()
                    }
                }
            }
        }
    }


    interface IGameDataReducer {
        fun updateGameData(data: GameDataList)
        fun updateGameDataItem(data: GameData)
        fun fetchGameData(mRootStore: RootStore, dataManager: LiveDataManager)
    }

    class UpdateGameDataAction : Action {
        val gameData: GameDataState

        /**
         * Used when the fetch completes with no data, wrapping GameDataState(true).
         */
        constructor() {
            gameData = GameDataState(true)
        }

        constructor(data: GameDataList) {
            gameData = GameDataState(data)
        }
    }

    class UpdateGameDataAction2(val data: GameData) : Action

    class LoadCacheAction() : Action


    class FetchGameDataAction(private val liveDataManager: LiveDataManager) : AsyncAction {
        // Emits the cache load first, then the fetched game data
        override fun call(dispatcher: Dispatcher): Observable<Action> {
            val fetch = liveDataManager.gameData
                .subscribeOn(Schedulers.io())
                .map { data -> UpdateGameDataAction(data) as Action }
                .defaultIfEmpty(UpdateGameDataAction())
            return Observable.just(LoadCacheAction() as Action).concatWith(fetch)
        }
    }


}
