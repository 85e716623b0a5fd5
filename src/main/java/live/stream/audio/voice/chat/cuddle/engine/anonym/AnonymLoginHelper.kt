/*
 * Signs the device in with an anonymous identity unless the stored account already passes
 * isRealLogin() and has a custom token. The identity comes from LiveDataManager. It is turned into
 * a new Account, saved to local preferences and then dispatched to the RootStore, so both copies
 * hold the same uid and token.
 */
package live.stream.audio.voice.chat.cuddle.engine.anonym

import fm.castbox.live.model.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.model.account.AnonymInfo
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.account.AccountActions
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences

@Singleton
class AnonymLoginHelper @Inject constructor(
        private val mRootStore: RootStore,
        private val mLiveDataManager: LiveDataManager,
        private val mPreferencesHelper: LocalPreferences) {

    fun anonymLogin() {
        val account = mRootStore.account
        Logger.log("AnonymLoginHelper -- ${mRootStore.account}")
        // A null account, a false isRealLogin() or a null or empty token all fall through to a
        // fresh anonymous login.
        if (account != null && account.isRealLogin() && !account.firebaseCustomToken.isNullOrEmpty()) {
            return
        }


        // On error the request is resubscribed up to three more times before AnonymErrorHandler is
        // reached. Fetching runs on the io scheduler and the result is handled on the main thread.
        mLiveDataManager.anonymInfo
                .retry(3L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<AnonymInfo> { response ->
                    val account = Account()
                    account.uid = response.uid
                    account.login = true
                    account.firebaseCustomToken = response.firebaseCustomToken
                    mPreferencesHelper.saveAccount(account)

                    mRootStore.dispatch(AccountActions.SetAccount(account)).subscribe()
                    Logger.log("AnonymLoginHelper - anonymLogin -- $account")
                }, AnonymErrorHandler)

    }

    /**
     * Failures are only logged, so the stored account and the RootStore stay as they were.
     */
    private object AnonymErrorHandler : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Logger.log("AnonymLoginHelper - anonymLogin error! $error")
        }
    }

}
