package live.stream.audio.voice.chat.cuddle.data.store.account

import info.izumin.android.droidux.Action
import info.izumin.android.droidux.Dispatcher
import info.izumin.android.droidux.thunk.AsyncAction
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager

/**
 * Reducer of the signed-in account, with its actions. The reducer does not write preferences:
 * callers that persist an account do so before they dispatch it.
 */
@info.izumin.android.droidux.a.a_2
class AccountActions {

    fun update(state: Account, action: Update): Account = action.account

    fun updateAccount(state: Account, action: UpdateAccount): Account = action.account

    /** A null account signs out locally: the store holds an empty Account. */
    fun setAccount(state: Account, action: SetAccount): Account = action.account ?: Account()

    class Update(val account: Account) : Action

    class UpdateAccount(val account: Account) : Action

    class SetAccount(val account: Account?) : Action

    /**
     * Fetches the signed-in account's profile from the server and puts it into the store. A failed
     * request leaves the account as it is.
     */
    open class Reload(private val liveDataManager: LiveDataManager, private val store: RootStore) : AsyncAction {
        override fun call(dispatcher: Dispatcher): Observable<Action> {
            return liveDataManager.getUserProfile(null, true)
                    .subscribeOn(Schedulers.io())
                    .map<Action> { Update(it.account) }
                    .onErrorResumeNext(Observable.empty<Action>())
        }
    }

    /** Flutter's "refresh_user_info": the same reload. */
    class UserInfoAction(liveDataManager: LiveDataManager, rootStore: RootStore) : Reload(liveDataManager, rootStore)

    /**
     * Signs out on the server; the store then holds the account the server answers with, or an
     * empty one when the request fails.
     */
    class LogoutAction(private val dataManager: DataManager, private val params: HashMap<String, String>) : AsyncAction {
        override fun call(dispatcher: Dispatcher): Observable<Action> {
            return dataManager.logout(params)
                    .subscribeOn(Schedulers.io())
                    .map<Action> { SetAccount(it) }
                    .onErrorReturnItem(SetAccount(null))
        }
    }
}
