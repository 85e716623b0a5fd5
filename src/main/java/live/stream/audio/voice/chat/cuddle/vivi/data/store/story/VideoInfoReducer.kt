/*
 * Keeps a VideoInfo in a droidux store. Calling refresh dispatches an async action that fetches
 * from LiveDataManager on the IO scheduler and wraps the result in an UpdateAction.
 */
package live.stream.audio.voice.chat.cuddle.vivi.data.store.story

import info.izumin.android.droidux.Action
import info.izumin.android.droidux.BaseStore
import info.izumin.android.droidux.Dispatcher
import info.izumin.android.droidux.thunk.AsyncAction
import io.reactivex.Observable
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe

@info.izumin.android.droidux.a.a_2
class VideoInfoReducer {
    class UpdateAction(val data:VideoInfo) : Action

    /**
     * The action's payload replaces the whole state, with nothing merged.
     */
    fun onUpdateVideoInfo(action: UpdateAction) = action.data

    interface Effects {
        fun refresh()
    }


    companion object {
        @JvmStatic
        fun buildEffects(store: BaseStore, liveDataManager: LiveDataManager) = object : Effects {
            override fun refresh() {
                store.dispatchAndSubscribe(RefreshAsyncAction(liveDataManager))
            }
        }


    }

    class RefreshAsyncAction(val liveDataManager: LiveDataManager) : AsyncAction {
        override fun call(dispatcher: Dispatcher?): Observable<Action> =
                liveDataManager.getVideoInfo()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .map<Action> { UpdateAction(it) }
                        .onErrorReturnItem(UpdateAction(VideoInfo()))


    }
}
