package live.stream.audio.voice.chat.cuddle.data.store.gamedata

import fm.castbox.live.model.data.report.LiveReport
import info.izumin.android.droidux.Action
import info.izumin.android.droidux.Dispatcher
import info.izumin.android.droidux.thunk.AsyncAction
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager

/**
 * Reducer of the live report configuration (the reasons a room or user can be reported), cached
 * like the live balance: the cached copy shows first, a fetched one replaces it, and a failed
 * fetch keeps what is held.
 */
@info.izumin.android.droidux.a.a_2
class StoreBinder(private val mCache: StateCache) {
    fun load(state: LiveReportState): LiveReportState {
        if (!state.cached && state.state == null) {
            return mCache.query(key(), LiveReportState::class.java) ?: state
        }
        return state
    }

    fun update(state: LiveReportState, action: UpdateAction): LiveReportState {
        val newState = action.state
        if (newState.hasError && (state.cached || state.state != null)) {
            return state
        }
        newState.state?.let { mCache.put(key(), newState) }
        return newState
    }

    private fun key(): String = "live_report"

    class LoadAction : Action

    class UpdateAction(val state: LiveReportState) : Action

    class RefreshAction(private val liveDataManager: LiveDataManager) : AsyncAction {
        override fun call(dispatcher: Dispatcher): Observable<Action> {
            val fetch = liveDataManager.getLiveReport()
                    .subscribeOn(Schedulers.io())
                    .map<Action> { UpdateAction(LiveReportState(it)) }
                    .onErrorReturnItem(UpdateAction(LiveReportState(true)))
            return Observable.just<Action>(LoadAction()).concatWith(fetch)
        }
    }
}
