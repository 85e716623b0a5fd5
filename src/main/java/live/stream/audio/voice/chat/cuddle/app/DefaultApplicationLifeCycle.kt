package live.stream.audio.voice.chat.cuddle.app

import fm.castbox.live.model.config.LiveConfig
import android.app.Application
import com.bumptech.glide.Glide
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import live.stream.audio.voice.chat.cuddle.app.base.ApplicationLifeCycle
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper
import live.stream.audio.voice.chat.cuddle.data.store.RootStore
import live.stream.audio.voice.chat.cuddle.data.store.sensitiveword.SensitiveWordsReducer
import live.stream.audio.voice.chat.cuddle.engine.DataManager
import live.stream.audio.voice.chat.cuddle.engine.anonym.AnonymLoginHelper
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.push.EverestFirebaseMessagingService
import live.stream.audio.voice.chat.cuddle.engine.tracking.RouteTables
import live.stream.audio.voice.chat.cuddle.flutter.method.MethodChannelsManager
import timber.log.Timber

/**
 * The application's start-up. onCreate, run once by CastBoxApplication in the main process after
 * injection: the debug log, the ARouter route tables, the Firestore listeners (FirestoreHelper
 * starts them when built), the sensitive-word list, the anonymous login when no real login is
 * held, and for each signed-in account the IM connection and the report of the device token the
 * push service last received. It owns the Flutter method channels.
 */
class DefaultApplicationLifeCycle @Inject constructor(
        private val application: Application,
        @Named("debug") private val debug: Boolean,
        private val rootStore: RootStore,
        private val liveDataManager: LiveDataManager,
        private val liveManager: LiveManager,
        private val dataManager: DataManager,
        private val preferences: LocalPreferences,
        private val anonymLoginHelper: AnonymLoginHelper,
        private val firestoreHelper: Lazy<FirestoreHelper>,
        private val methodChannelsManager: MethodChannelsManager
) : ApplicationLifeCycle {

    private val disposables = CompositeDisposable()
    private var imConnected = false

    fun getMethodChannelsManager(): MethodChannelsManager? = methodChannelsManager

    override fun onCreate() {
        if (debug && Timber.treeCount() == 0) {
            Timber.plant(Timber.DebugTree())
        }
        RouteTables.init(application)
        firestoreHelper.get()
        SensitiveWordsReducer.buildEffects(rootStore, liveDataManager).refresh()
        anonymLoginHelper.anonymLogin()
        disposables.add(rootStore.observeAccount()
                .map { it.uid }
                .filter { it > 0 }
                .distinctUntilChanged()
                .subscribe({
                    LiveConfig.setCurrentUser(rootStore.account.toLiveUserInfo())
                    // Another account: the chat connection is made again under it.
                    if (imConnected) liveManager.disconnect()
                    imConnected = true
                    liveManager.connectIM()
                    EverestFirebaseMessagingService.reportToken(dataManager, preferences.deviceToken)
                }, { Timber.w(it, "account stream failed") }))
    }

    override fun onTerminate() {
        disposables.clear()
        liveManager.disconnect()
    }

    override fun onTrimMemory(level: Int) {
        Glide.get(application).trimMemory(level)
    }
}
