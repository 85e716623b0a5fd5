/*
 * Keeps a live balance in a droidux reducer, backed by StateCache under one fixed key.
 * RefreshAction first emits LoadCacheAction and then an UpdaterAction built from
 * LiveDataManager.getLiveBalance on the IO scheduler. This lets a cached balance appear before the
 * network result. Failed fetches are mapped to the no-argument UpdaterAction, so the stream ends
 * with an action rather than an error. NoCacheRefreshAction runs the same fetch without the cache
 * step.
 */
package live.stream.audio.voice.chat.cuddle.data.store.gamedata

import fm.castbox.live.model.data.account.Balance
import info.izumin.android.droidux.Action
import info.izumin.android.droidux.Dispatcher
import info.izumin.android.droidux.thunk.AsyncAction
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.BalanceState as LiveBalanceState
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager

@info.izumin.android.droidux.a.a_2
class LiveBalanceStateReducer(val mCache: StateCache){
    /**
     * Reads the cache only when the state is neither marked cached nor holding a balance, so an
     * existing value is not replaced by the stored copy; a null query result leaves the state as
     * it is.
     */
    fun loadCache(state: LiveBalanceState): LiveBalanceState {
        var newState = state
        if (!state.cached && state.state == null) {
            val loadState = mCache.query(key(), LiveBalanceState::class.java)
            if (loadState != null) newState = loadState
        }
        return newState
    }

    fun update(state: LiveBalanceState, action: UpdaterAction): LiveBalanceState {
        val newState = action.state
        // A failed refresh keeps the current state if it is cached or already holds a balance
        if (newState.hasError) {
            if (state.cached) {
                state.cached = true
                return state
            }
            if (state.state != null) {
                return state
            }
        }
        // Only states that hold a balance are written, so a failed fetch never replaces the stored
        // entry.
        newState.state?.let {
            mCache.put(key(), newState)
        }
        return newState
    }

    /**
     * loadCache and update share this key, so reads and writes use the same entry.
     */
    private fun key(): String{
        return "live_balance_1"
    }

    class LoadCacheAction : Action

    class UpdaterAction : Action {
        internal val state: LiveBalanceState

        /**
         * Both error paths below build this constructor for failed fetches.
         */
        constructor() {
            state = LiveBalanceState(true)
        }

        constructor(result: Balance) {
            state = LiveBalanceState(result)
        }
    }

    class RefreshAction(private val mLiveDataManager: LiveDataManager) : AsyncAction{
        object RefreshResultMapper: Function<Result<Balance>, UpdaterAction>{
            override fun apply(it: Result<Balance>) = UpdaterAction(it.data)
        }


        object ErrorToUpdaterMapper  : Function<Throwable, UpdaterAction> {
            override fun apply(it: Throwable) = UpdaterAction()
        }

        override fun call(dispatcher: Dispatcher): Observable<Action> {
            val updateBalance = mLiveDataManager.getLiveBalance()
                .subscribeOn(Schedulers.io())
                .map(RefreshResultMapper)
                .onErrorReturn(ErrorToUpdaterMapper)

            // concatWith subscribes to the fetch only after LoadCacheAction is emitted, so the
            // cache is loaded before the fresh result arrives.
            return Observable.just<Action>(LoadCacheAction()).concatWith(updateBalance)
        }
    }

    class NoCacheRefreshAction(private val mLiveDataManager: LiveDataManager) : AsyncAction{
        object NoCacheResultMapper: Function<Result<Balance>, UpdaterAction>{

            override fun apply(result: Result<Balance>) = UpdaterAction(result.data)
        }

        /**
         * A failure becomes a single no-argument UpdaterAction, and no LoadCacheAction is emitted
         * first.
         */
        override fun call(dispatcher: Dispatcher): Observable<Action> =  mLiveDataManager.getLiveBalance()
            .subscribeOn(Schedulers.io())
            .map<Action>(NoCacheResultMapper)
            .onErrorReturnItem(UpdaterAction())
    }
}
