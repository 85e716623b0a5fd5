/*
 * Keeps the user experience in a reducer and refreshes it from the server. A refresh effect checks
 * the account and dispatches RefreshAction. That action fetches the experience and maps it into an
 * UpdaterAction. update then handles the UpdaterAction, making the fetched experience the new
 * state.
 */
package live.stream.audio.voice.chat.cuddle.data.store.account

import fm.castbox.live.model.config.LiveConfig
import info.izumin.android.droidux.Action
import info.izumin.android.droidux.Dispatcher
import info.izumin.android.droidux.thunk.AsyncAction
import io.reactivex.Observable
import live.stream.audio.voice.chat.cuddle.data.model.account.UserExperience
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.privilege.PrivilegeDataReducer
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager

@info.izumin.android.droidux.a.a_2
class UserExperienceReducer {

    /**
     * The previous state is ignored: the fetched experience replaces it whole, after the user and
     * host levels are copied onto the live user info when that info is not null.
     */
    fun update(state: UserExperience, action: UpdaterAction): UserExperience {
        LiveConfig.getLiveUserInfo()?.also {
            it.userLevel = action.userExperience.level
            it.hostLevel = action.userExperience.hostExperience.level
        }
        return action.userExperience
    }

    class UpdaterAction(val userExperience: UserExperience) : Action

    class RefreshAction(
        val mRootStore: RootStore,
        private val liveDataManager: LiveDataManager
    ) : AsyncAction {

        override fun call(dispatcher: Dispatcher): Observable<Action> {
            // The fetch runs on the IO scheduler.
            return liveDataManager.getUserExperience(mRootStore.account.uid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map { UpdaterAction(it) }
        }
    }


    companion object {
        fun buildEffects(rootStore: RootStore, liveDataManager: LiveDataManager) = object : PrivilegeDataReducer.Effects {
            override fun refresh() {
                rootStore.account?.let {
                    // An account that exists but is not really logged in gets no fetch.
                    if (it.isRealLogined()) {
                        rootStore.dispatchAndSubscribe(RefreshAction(rootStore, liveDataManager))
                    }
                }
            }
        }
    }
}
