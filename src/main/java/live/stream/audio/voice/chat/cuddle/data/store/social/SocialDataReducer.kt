/*
 * Keeps the signed-in user's following and follower counts as reducer state. refresh(forceApi)
 * checks the root store's account and, for a real login, dispatches an async action. That action
 * fetches SocialData on the io scheduler and wraps it in a ChangeAction, which replaces the state.
 * UpdateFollowAction shifts only the following count by a signed diff, so the count changes
 * without a fetch.
 */
package live.stream.audio.voice.chat.cuddle.data.store.social

import fm.castbox.live.model.data.account.SocialData
import info.izumin.android.droidux.Action
import info.izumin.android.droidux.Dispatcher
import info.izumin.android.droidux.thunk.AsyncAction
import io.reactivex.Observable
import io.reactivex.functions.Function
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.extension.dispatchAndSubscribe
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager

@info.izumin.android.droidux.a.a_2
class SocialDataReducer {

    fun onRefreshSocial(action: ChangeAction): SocialData {
        return action.social
    }

    /**
     * Example: followingCount 1 with diff -3 gives -2, which is stored as 0, while diff +2 gives
     * 3. The follower count is copied unchanged from the current state.
     */
    fun onUpdateFollow(state: SocialData, action: UpdateFollowAction): SocialData {
        // The following count never goes below zero
        val followNum = state.followingCount + action.diff
        return SocialData(if (followNum >= 0) followNum else 0, state.followersCount)
    }


    class ChangeAction(val social: SocialData) : Action

    class UpdateFollowAction(val diff: Int) : Action

    class RefreshAsyncAction(val liveDataManager: LiveDataManager,
                             val forceApi: Boolean) :
            AsyncAction {

        override fun call(dispatcher: Dispatcher?): Observable<Action> {
            // forceApi is passed straight to getSelfSocialData. Any error ends the stream empty,
            // so a failed fetch dispatches nothing and the state keeps its previous counts.
            return liveDataManager.getSelfSocialData(forceApi)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .map(Function { result: SocialData -> ChangeAction(result) as Action })
                    .onErrorResumeNext(Observable.empty<Action>())
        }
    }

    companion object {

        fun buildEffects(rootStore: RootStore, liveDataManager: LiveDataManager):
                Effects {

            return object : Effects {
                /**
                 * When getAccount() returns null, the call returns without dispatching anything,
                 * just as it does for an account that is not really logged in.
                 */
                override fun refresh(forceApi: Boolean) {
                    // Only a really logged-in account has social data to refresh
                    rootStore.getAccount()?.let { account ->
                        if (account.isRealLogined) {
                            rootStore.dispatchAndSubscribe(RefreshAsyncAction(liveDataManager, forceApi))
                        }
                    }
                }
            }
        }
    }

    interface Effects {
        fun refresh(forceApi: Boolean)
    }
}
