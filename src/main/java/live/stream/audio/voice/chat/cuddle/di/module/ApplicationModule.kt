/*
 * Supplies application-wide Dagger bindings: the Application and its Context, the lifecycle
 * implementation, a debug flag, log directory paths, and three state stores. The debug flag comes
 * from a stored preference, with the constructor's flag as the default. The live journal path is
 * built on top of the "logOutputDir" string, so Dagger resolves that binding first. The root store
 * and the media store are singletons that every consumer in the component shares. The location
 * store is created anew for each injection site. The root store is seeded from preferences once,
 * when it is built.
 */
package live.stream.audio.voice.chat.cuddle.di.module

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import fm.castbox.live.model.data.account.PrivilegeData
import fm.castbox.live.model.data.account.SocialData
import fm.castbox.live.model.data.info.VoiceTag
import fm.castbox.live.model.data.info.VoiceTagResponse
import fm.castbox.net.ip.IpLocation
import javax.inject.Named
import javax.inject.Singleton
import live.stream.audio.voice.chat.cuddle.app.DefaultApplicationLifeCycle
import live.stream.audio.voice.chat.cuddle.app.base.ApplicationLifeCycle
import live.stream.audio.voice.chat.cuddle.data.firebase.ActivitiesProductList
import live.stream.audio.voice.chat.cuddle.data.firebase.AvatarProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.BadgeProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.ChatBubbleProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.EntranceEffectProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreFlyComments
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreHeadLine
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreHeadLines
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreSettings
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreTasks
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreUser
import live.stream.audio.voice.chat.cuddle.data.firebase.PriviligeCardProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.Products
import live.stream.audio.voice.chat.cuddle.data.firebase.ProfileCardProduct
import live.stream.audio.voice.chat.cuddle.data.firebase.VerificationProduct
import live.stream.audio.voice.chat.cuddle.data.model.StartPages
import live.stream.audio.voice.chat.cuddle.data.model.account.Account
import live.stream.audio.voice.chat.cuddle.data.model.account.HostExperience
import live.stream.audio.voice.chat.cuddle.data.model.account.UserExperience
import live.stream.audio.voice.chat.cuddle.data.store.DataStore
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore
import live.stream.audio.voice.chat.cuddle.data.store.GameStateCatalogData
import live.stream.audio.voice.chat.cuddle.data.store.GameStateCatalogLoad
import live.stream.audio.voice.chat.cuddle.data.store.GameStateData
import live.stream.audio.voice.chat.cuddle.data.store.GameStateReducer
import live.stream.audio.voice.chat.cuddle.data.store.LocationReducer
import live.stream.audio.voice.chat.cuddle.data.store.LocationStore
import live.stream.audio.voice.chat.cuddle.data.store.MediaFocusStore
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore
import live.stream.audio.voice.chat.cuddle.data.store.StoreComponent
import live.stream.audio.voice.chat.cuddle.data.store.abtest.ApiAbTestActions
import live.stream.audio.voice.chat.cuddle.data.store.abtest.ApiAbTest
import live.stream.audio.voice.chat.cuddle.data.store.account.AccountActions
import live.stream.audio.voice.chat.cuddle.data.store.account.UserExperienceReducer
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache
import live.stream.audio.voice.chat.cuddle.data.store.country.CountryActions
import live.stream.audio.voice.chat.cuddle.data.store.country.CountryData
import live.stream.audio.voice.chat.cuddle.data.store.deviceid.DeviceId
import live.stream.audio.voice.chat.cuddle.data.store.deviceid.DeviceIdModule
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.ActivitiesProductReducer
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreFlyCommentReducer
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreHeadLineReducer
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreSettingsReducer
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.FirestoreTasksReducer
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.UserStoreActions
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.BalanceState
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.ProductsReducer
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveReportState
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.StoreBinder
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.GameDataReducer
import live.stream.audio.voice.chat.cuddle.data.store.media.MediaFocus
import live.stream.audio.voice.chat.cuddle.data.store.media.MediaFocusReducer
import live.stream.audio.voice.chat.cuddle.data.store.privilege.PrivilegeDataReducer
import live.stream.audio.voice.chat.cuddle.data.store.social.SocialDataReducer
import live.stream.audio.voice.chat.cuddle.data.store.startpage.StartPagesReducer
import live.stream.audio.voice.chat.cuddle.data.store.sensitive_word.SensitiveWords
import live.stream.audio.voice.chat.cuddle.data.store.sensitiveword.SensitiveWordsReducer
import live.stream.audio.voice.chat.cuddle.data.store.voicetag.VoiceTagReducer
import live.stream.audio.voice.chat.cuddle.data.store.distime.KeyStore
import live.stream.audio.voice.chat.cuddle.data.store.distime.KeyStoreActions
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.GameDataState
import live.stream.audio.voice.chat.cuddle.vivi.data.store.firebase.VideoCallDocument
import live.stream.audio.voice.chat.cuddle.vivi.data.store.videochat.FirestoreVideoChatReducer
import live.stream.audio.voice.chat.cuddle.vivi.data.store.story.VideoInfo
import live.stream.audio.voice.chat.cuddle.vivi.data.store.story.VideoInfoReducer

/**
 * Holds the Application and the default debug flag for the whole life of the component. The
 * application instance backs both the Application and the Context bindings. mDebug is used only as
 * a fallback when no debug preference is stored.
 */
@Module
class ApplicationModule(
        private val mApplication: Application,
        private val mDebug: Boolean
) {
    /**
     * Returns the constructor's instance, so every request gets the same object even though the
     * binding has no scope annotation.
     */
    @Provides
    internal fun provideApplication(): Application = mApplication

    /**
     * Context is bound to the Application itself. Anything injected with a plain Context therefore
     * gets the application context, which outlives any single screen, and never an Activity.
     */
    @Provides
    internal fun provideContext(): Context = mApplication

    @Singleton
    @Provides
    internal fun provideApplicationLifeCycle(defaultApplicationLifeCycle: DefaultApplicationLifeCycle): ApplicationLifeCycle =
            defaultApplicationLifeCycle

    @Provides
    @Named("debug")
    @Singleton
    internal fun provideDebug(preferencesHelper: LocalPreferences): Boolean {
        // The stored value wins over the constructor flag. With nothing stored under the key, the
        // result is mDebug. With false stored while mDebug is true, the result is false.
        return preferencesHelper.getBoolean("pref_debug_model", mDebug)
    }

    /**
     * The binding is unscoped, so the path is recomputed at each injection. If external storage
     * becomes available or unavailable between injections, two holders can receive different base
     * directories.
     */
    @Provides
    @Named("logOutputDir")
    internal fun provideJournalPath(context: Context, @Named("debug") debug: Boolean): String {
        // Falls back to the internal cache when external storage is unavailable
        val cacheDir = context.externalCacheDir ?: context.cacheDir
        // Example: an external cache of /sdcard/Android/data/pkg/cache yields
        // /sdcard/Android/data/pkg/cache/Cuddle/journals. The directory is not created here;
        // LogArchiver creates it when it writes an archive.
        return cacheDir.absolutePath + "/Cuddle/journals"
    }

    /**
     * Derived from the "logOutputDir" binding, so it follows whichever cache directory that
     * provider picked at the moment of injection.
     */
    @Provides
    @Named("liveJournalPath")
    internal fun provideLiveJournalPath(@Named("logOutputDir") journalsDir: String): String {
        // Continuing the external-cache example, the result is
        // /sdcard/Android/data/pkg/cache/Cuddle/journals/live. This subdirectory is not created
        // here either.
        return "$journalsDir/live"
    }

    /**
     * Returns a LocationStore that callers see only through the DataStore type. Its location slice
     * starts from a new IpLocation and is updated by LocationReducer.
     */
    @Provides
    internal fun provideDataStore(remoteConfig: RemoteConfig,
                                  preferencesHelper: LocalPreferences,
                                  stateCache: StateCache,
                                  preferencesManager: PreferencesManager): DataStore {
        // This binding is unscoped, so every injection site gets a separate store with its own
        // fresh IpLocation state. Updates made through one instance are not seen by holders of
        // another.
        return LocationStore.newBuilder()
                .setLocationSourceAndLocation(LocationReducer(), IpLocation())
                .addReducer(info.izumin.android.droidux.b.b())
                .build()
    }

    /**
     * Every class that injects CuddleStore gets this one instance. All of the slices configured
     * below therefore live, and are shared, for the lifetime of the component.
     */
    @Provides
    @Singleton
    internal fun provideRootStore(remoteConfig: RemoteConfig,
                                  preferencesHelper: LocalPreferences,
                                  stateCache: StateCache,
                                  preferencesManager: PreferencesManager): CuddleStore {
        // Built once per component. The account and the A/B test groups are read from preferences at this
        // point, and a missing stored account falls back to an empty Account(). Later preference
        // writes reach this store only through its reducers.
        // The device id the app uses goes to the device-id file that the backup agent backs up.
        preferencesHelper.setDeviceId(preferencesManager.deviceId)
        // Each setter pairs an actions or reducer object with the starting state of its slice.
        // Most slices start from empty lists, empty maps or zero counters rather than null, so
        // readers see empty data until the reducers fill it. For example, UserExperience starts
        // with four zeros plus a HostExperience of four zeros, and KeyStore starts at 0L.
        // LiveBalanceStateReducer, StoreBinder and GameDataReducer all receive the same stateCache
        // instance, so those three slices work against one shared cache.
        return StoreComponent.builder()
                .setGameStateData(GameStateReducer(), GameStateData())
                .setAccount(AccountActions(), preferencesHelper.getAccount() ?: Account())
                .setCountry(CountryActions(), CountryData())
                .setApiAbTest(ApiAbTestActions(), ApiAbTest(preferencesHelper))
                .setDeviceId(DeviceIdModule(), DeviceId(preferencesHelper))
                .setApiAbTest(ApiAbTestActions(), ApiAbTest(preferencesHelper))
                .setLiveBalance(LiveBalanceStateReducer(stateCache), BalanceState())
                .setLiveReport(StoreBinder(stateCache), LiveReportState())
                .setProducts(ProductsReducer(), Products(
                        ArrayList<AvatarProduct>(),
                        ArrayList<BadgeProduct>(),
                        ArrayList(),
                        ArrayList<EntranceEffectProduct>(),
                        ArrayList<VerificationProduct>(),
                        ArrayList<ChatBubbleProduct>(),
                        ArrayList<ProfileCardProduct>(),
                        ArrayList(),
                        ArrayList<PriviligeCardProduct>()))
                .setFirestoreUser(UserStoreActions(), FirestoreUser(
                        HashMap(), HashMap(), HashMap(), HashMap(), HashMap(),
                        HashMap(), HashMap(), HashMap(), HashMap()))
                .setFirestoreSettings(FirestoreSettingsReducer(), FirestoreSettings(ArrayList(), ArrayList()))
                .setActivitiesProducts(ActivitiesProductReducer(), ActivitiesProductList())
                .setSocialData(SocialDataReducer(), SocialData())
                .setPrivilegeData(PrivilegeDataReducer(), PrivilegeData())
                .setVoiceTag(VoiceTagReducer(), VoiceTagResponse(ArrayList<VoiceTag>()))
                .setSensitiveWords(SensitiveWordsReducer(), SensitiveWords())
                .setFirestoreTasks(FirestoreTasksReducer(), FirestoreTasks())
                .setUserExperience(UserExperienceReducer(), UserExperience(0, 0, 0, 0, HostExperience(0, 0, 0, 0)))
                .setKeyStore(KeyStoreActions(), KeyStore(0L))
                .setFirestoreHeadLines(FirestoreHeadLineReducer(), FirestoreHeadLines(ArrayList<FirestoreHeadLine>()))
                .setStartPages(StartPagesReducer(), StartPages())
                .setFirestoreVideoChat(FirestoreVideoChatReducer(), VideoCallDocument())
                .setFlyComments(FirestoreFlyCommentReducer(), FirestoreFlyComments())
                .setGameStateCatalog(GameStateCatalogData(), GameStateCatalogLoad())
                .setVideoInfo(VideoInfoReducer(), VideoInfo())
                .setGameData(GameDataReducer(stateCache), GameDataState())
                .addListener(info.izumin.android.droidux.b.b())
                .build()
    }

    @Provides
    @Singleton
    internal fun provideMultimediaStore(remoteConfig: RemoteConfig,
                                        preferencesHelper: LocalPreferences,
                                        stateCache: StateCache): MultimediaStore {
        // Both modes of the initial MediaFocus are MediaFocus.Mode.Default. Any later change to
        // focus goes through MediaFocusReducer.
        return MediaFocusStore.newBuilder()
                .setMediaSourceAndFocus(MediaFocusReducer(), MediaFocus(MediaFocus.Mode.Default, MediaFocus.Mode.Default))
                .addReducer(info.izumin.android.droidux.b.b())
                .build()
    }
}
