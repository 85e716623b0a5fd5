/*
 * Keeps a privilege record in a droidux store and refreshes it from the live data manager.
 * Effects.refresh dispatches RefreshAsyncAction only for a real login; the action fetches on the
 * IO scheduler and emits a ChangeAction, which onRefreshPrivilege turns into the new state.
 */
package live.stream.audio.voice.chat.cuddle.data.store.privilege

import android.util.Log

import fm.castbox.live.model.data.account.PrivilegeData
import fm.castbox.live.model.data.account.PrivilegeDataResult

import info.izumin.android.droidux.Action
import info.izumin.android.droidux.Dispatcher
import info.izumin.android.droidux.thunk.AsyncAction

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

import live.stream.audio.voice.chat.cuddle.data.model.Result
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager

@info.izumin.android.droidux.a.a_2
class PrivilegeDataReducer {
    interface Effects {
        fun refresh()
    }

    /**
     * The previous state is ignored, so every ChangeAction replaces the record whole.
     */
    fun onRefreshPrivilege(action: ChangeAction): PrivilegeData {
        return action.privilegeData
    }

    class RefreshAsyncAction(private val liveDataManager: LiveDataManager) : AsyncAction {
        override fun call(dispatcher: Dispatcher?): Observable<Action> {
            // Results whose privilege list is null or empty are filtered out, so nothing is
            // dispatched and the state keeps its prior value.
            return liveDataManager.privilegeInfo
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .filter(Predicate<Result<PrivilegeDataResult>> { !it.data.userPrivilege.isNullOrEmpty() })
                    .map(Function<Result<PrivilegeDataResult>, Action> {
                        // Without a "cd.vip" entry a default PrivilegeData is emitted, and any
                        // error likewise yields a default record, resetting the state instead of
                        // failing the stream.
                        ChangeAction((
                                it.data.userPrivilege?.find { it.type == "cd.vip" }
                                        ?: PrivilegeData()))
                    })
                    .onErrorReturnItem(ChangeAction(PrivilegeData()))
        }
    }

    class ChangeAction(val privilegeData: PrivilegeData) : Action

    companion object {
        fun buildEffects(rootStore: RootStore, liveDataManager: LiveDataManager): Effects {
            return object : Effects {
                override fun refresh() {
                    // With no account, refresh does nothing.
                    rootStore.account?.let {
                        Log.d("PrivilegeDataReducer", "isRealLogined: ${it.isRealLogined()}")
                        if (it.isRealLogined()) {
                            rootStore.dispatchAndSubscribe(RefreshAsyncAction(liveDataManager))
                        }
                    }
                }
            }
        }
    }
}
