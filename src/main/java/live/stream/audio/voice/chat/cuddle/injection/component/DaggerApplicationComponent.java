/*
 * Builds and hands out the application-wide object graph from two modules and the
 * constructor-injected classes. The constructor stores the modules and runs initialize once, which
 * assigns one Provider field per binding; no module provide method or lambda body runs until a
 * provider's get() is first called. DoubleCheck-wrapped providers then return the same instance
 * for the life of this component, while bare lambdas build a new object on each get(). The
 * accessor methods and the inject methods all read these same fields, so one component instance is
 * the one place these singletons live; two built components hold two separate sets.
 */
package live.stream.audio.voice.chat.cuddle.injection.component;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fm.castbox.net.ip.LocationApi;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.app.CastBoxApplication;
import live.stream.audio.voice.chat.cuddle.app.CastBoxApplication_MembersInjector;
import live.stream.audio.voice.chat.cuddle.app.DefaultApplicationLifeCycle;
import live.stream.audio.voice.chat.cuddle.app.base.ApplicationLifeCycle;
import live.stream.audio.voice.chat.cuddle.app.service.IpServiceManager;
import live.stream.audio.voice.chat.cuddle.data.api.CastboxApi;
import live.stream.audio.voice.chat.cuddle.data.api.LiveApi;
import live.stream.audio.voice.chat.cuddle.data.api.SyncApi;
import live.stream.audio.voice.chat.cuddle.data.api.UploadApi;
import live.stream.audio.voice.chat.cuddle.data.store.ContextStoreFactory;
import live.stream.audio.voice.chat.cuddle.data.store.DataStore;
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.data.store.LiveStoreFactory;
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore;
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper;
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache;
import live.stream.audio.voice.chat.cuddle.data.store.sensitive_word.SensitiveWords;
import live.stream.audio.voice.chat.cuddle.di.module.ApplicationModule;
import live.stream.audio.voice.chat.cuddle.di.module.NetworkModule;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.EngineFactory;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.anonym.AnonymLoginHelper;
import live.stream.audio.voice.chat.cuddle.engine.anonym.SessionFactory;
import live.stream.audio.voice.chat.cuddle.engine.extension.LogArchiver;
import live.stream.audio.voice.chat.cuddle.engine.extension.LogArchiverFactory;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveControllerFactory;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManagerFactory;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveEngineWrapper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveService;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveServiceMembersInjector;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.AppEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.logger.ContentEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.engine.push.EverestFirebaseMessagingService;
import live.stream.audio.voice.chat.cuddle.engine.push.EverestFirebaseMessagingService_MembersInjector;
import live.stream.audio.voice.chat.cuddle.engine.push.FixedPushService;
import live.stream.audio.voice.chat.cuddle.engine.sensitive_words.SensitiveWordsFilter;
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.flutter.handler.FlutterCallHandler;
import live.stream.audio.voice.chat.cuddle.flutter.method.MethodChannelsManager;
import live.stream.audio.voice.chat.cuddle.flutter.navigator.PlatformNavigator;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameTaskQueue;
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper;
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper_Factory;
import live.stream.audio.voice.chat.cuddle.ui.time.TimeHelper;
import live.stream.audio.voice.chat.cuddle.ui.widget.theme.ThemeAppBarLayout;
import live.stream.audio.voice.chat.cuddle.ui.widget.theme.ThemeAppBarLayout_MembersInjector;
import live.stream.audio.voice.chat.cuddle.util.LocationHelper;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.RxBusFactory;
import live.stream.audio.voice.chat.cuddle.util.ui.theme.ThemeUtils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The application graph: ApplicationModule (the Application, the debug flag, the journal paths,
 * the stores, the lifecycle), NetworkModule (the HTTP client, the Retrofit services, the
 * executors) and the @Inject classes. Bindings marked @Singleton are built once, on first use,
 * through DoubleCheck; the others are built on each request.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Supplies the Application, Context, debug flag, journal path, stores and lifecycle; dataStore()
   * also calls it directly, outside any provider.
   */
  private final ApplicationModule applicationModule;

  /**
   * Always the no-argument instance made in Builder.build; supplies the preferences executor, the
   * HTTP client, Retrofit and the API services.
   */
  private final NetworkModule networkModule;

  /**
   * Unscoped, so each get() asks the module again; only the lifecycle binding reads it.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  private Provider<Executor> providePreferencesExecutorProvider;

  private Provider<LocalPreferences> localPreferencesProvider;

  /**
   * Memoized, so the flag is computed once from LocalPreferences and every later reader gets that
   * same Boolean.
   */
  private Provider<Boolean> provideDebugProvider;

  /**
   * Unscoped and recomputed on each get(); its only reader is the logArchiverProvider factory,
   * whose LogArchiver is memoized.
   */
  private Provider<String> provideJournalPathProvider;

  private Provider<PreferencesManager> preferencesManagerProvider;

  private Provider<StateCache> stateCacheProvider;

  /**
   * The single root store; several factories below receive it through a raw Provider cast.
   */
  private Provider<CuddleStore> provideRootStoreProvider;

  private Provider<MultimediaStore> provideMultimediaStoreProvider;

  private Provider<OkHttpClient> provideCommonOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<LiveApi> provideLiveApiProvider;

  private Provider<CastboxApi> provideCastboxApiProvider;

  private Provider<UploadApi> provideUploadApiProvider;

  private Provider<SyncApi> provideSyncApiProvider;

  private Provider<LocationApi> provideLocationApiProvider;

  private Provider<RxBus> rxBusProvider;

  private Provider<LiveDataManager> liveDataManagerProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<FirestoreHelper> firestoreHelperProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no StoreHelper of its own; whether each
   * get() yields a new one is up to LiveStoreFactory.
   */
  private Provider<StoreHelper> storeHelperProvider;

  private Provider<LiveManager> liveManagerProvider;

  private Provider<AnonymLoginHelper> anonymLoginHelperProvider;

  private Provider<CastBoxEventLogger> castBoxEventLoggerProvider;

  private Provider<AdjustEventLogger> adjustEventLoggerProvider;

  private Provider<AppRaterHelper> appRaterHelperProvider;

  private Provider<LogArchiver> logArchiverProvider;

  private Provider<SensitiveWordsFilter> sensitiveWordsFilterProvider;

  private Provider<SvgaHelper> svgaHelperProvider;

  private Provider<TimeHelper> timeHelperProvider;

  private Provider<WebGameTaskQueue> webGameTaskQueueProvider;

  private Provider<ThemeUtils> themeUtilsProvider;

  private Provider<LocationHelper> locationHelperProvider;

  private Provider<IpServiceManager> ipServiceManagerProvider;

  private Provider<SchemePathFilter> schemePathFilterProvider;

  /**
   * Unscoped, but read only when the singleton MethodChannelsManager is built, so one handler is
   * made per component.
   */
  private Provider<FlutterCallHandler> flutterCallHandlerProvider;

  private Provider<PlatformNavigator> platformNavigatorProvider;

  private Provider<MethodChannelsManager> methodChannelsManagerProvider;

  /**
   * Unscoped, but read only by the memoized lifecycle provider, so the default lifecycle is built
   * once.
   */
  private Provider<DefaultApplicationLifeCycle> defaultApplicationLifeCycleProvider;

  private Provider<ApplicationLifeCycle> provideApplicationLifeCycleProvider;

  /**
   * Private: instances come only from Builder.build.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModule,
      NetworkModule networkModule) {
    this.applicationModule = applicationModule;
    this.networkModule = networkModule;
    // initialize only assigns fields and creates factories; the objects themselves wait for the
    // first get().
    initialize();
  }

  /**
   * module(...) must be called on the returned builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warnings come from the raw (Provider) casts passed to the factories below.
   */
  @SuppressWarnings("unchecked")
  private void initialize() {
    // Each get() calls the module again; whether that yields the same Application is the module's
    // choice.
    this.provideApplicationProvider = () -> applicationModule.provideApplication$app();
    this.provideContextProvider = () -> applicationModule.provideContext$app();
    // DoubleCheck.provider memoizes with double-checked locking: the first get() runs
    // RemoteConfig::new under a lock, and every later call, from any thread, returns that object.
    this.remoteConfigProvider = DoubleCheck.provider(RemoteConfig::new);
    this.providePreferencesExecutorProvider =
        DoubleCheck.provider(() -> networkModule.providePreferencesExecutor());
    // These lambdas read the fields only when get() runs, so their relative order here does not
    // matter; all fields are set before any accessor can call get().
    this.localPreferencesProvider = DoubleCheck.provider(() -> new LocalPreferences(
        provideContextProvider.get(), remoteConfigProvider.get(),
        providePreferencesExecutorProvider.get()));
    // The module derives the flag from LocalPreferences, so the first read of the flag also builds
    // LocalPreferences, RemoteConfig and the executor.
    this.provideDebugProvider = DoubleCheck.provider(
        () -> applicationModule.provideDebug$app(localPreferencesProvider.get()));
    // Example trace: the first get() here resolves the Context, then the debug flag, which in turn
    // builds LocalPreferences and its three inputs.
    this.provideJournalPathProvider = () -> applicationModule.provideJournalPath$app(
        provideContextProvider.get(), provideDebugProvider.get());
    // PreferencesManager's file: the app's default preferences.
    this.preferencesManagerProvider = DoubleCheck.provider(() -> new PreferencesManager(
        provideContextProvider.get(), provideContextProvider.get().getPackageName() + "_preferences",
        remoteConfigProvider.get()));
    // One StateCache shared by the root store, the multimedia store, LiveDataManager,
    // PlatformNavigator and every dataStore() result.
    this.stateCacheProvider = DoubleCheck.provider(() -> new StateCache(provideContextProvider.get()));
    // Built from the same four singletons that dataStore() passes to provideDataStore$app, but
    // only this binding is memoized.
    this.provideRootStoreProvider = DoubleCheck.provider(() -> applicationModule.provideRootStore$app(
        remoteConfigProvider.get(), localPreferencesProvider.get(), stateCacheProvider.get(),
        preferencesManagerProvider.get()));
    this.provideMultimediaStoreProvider = DoubleCheck.provider(
        () -> applicationModule.provideMultimediaStore$app(remoteConfigProvider.get(),
            localPreferencesProvider.get(), stateCacheProvider.get()));
    // One client for the component; Retrofit below is built on it.
    this.provideCommonOkHttpClientProvider =
        DoubleCheck.provider(() -> networkModule.provideCommonOkHttpClient());
    // Each API service below comes from this one Retrofit, so they share its Context-based setup
    // and the common client.
    this.provideRetrofitProvider = DoubleCheck.provider(() -> networkModule.provideRetrofit(
        provideContextProvider.get(), provideCommonOkHttpClientProvider.get()));
    this.provideLiveApiProvider =
        DoubleCheck.provider(() -> networkModule.provideLiveApi(provideRetrofitProvider.get()));
    this.provideCastboxApiProvider =
        DoubleCheck.provider(() -> networkModule.provideCastboxApi(provideRetrofitProvider.get()));
    this.provideUploadApiProvider =
        DoubleCheck.provider(() -> networkModule.provideUploadApi(provideRetrofitProvider.get()));
    this.provideSyncApiProvider =
        DoubleCheck.provider(() -> networkModule.provideSyncApi(provideRetrofitProvider.get()));
    this.provideLocationApiProvider =
        DoubleCheck.provider(() -> networkModule.provideLocationApi(provideRetrofitProvider.get()));
    // RxBusFactory.create() runs now; DoubleCheck keeps the first RxBus that factory supplies.
    this.rxBusProvider = DoubleCheck.provider(RxBusFactory.create());
    // Factories take Provider fields as values, not lambdas, so every provider passed here must
    // already be assigned above; moved earlier, this call would receive null fields.
    this.liveDataManagerProvider = DoubleCheck.provider(LiveDataManagerFactory.create(
        provideContextProvider, (Provider) provideRootStoreProvider, provideLiveApiProvider,
        provideCastboxApiProvider, stateCacheProvider));
    // Needs nine providers already assigned, liveDataManagerProvider among them, for the same
    // reason as the factory above.
    this.dataManagerProvider = DoubleCheck.provider(EngineFactory.create(provideCastboxApiProvider,
        localPreferencesProvider, (Provider) provideRootStoreProvider, provideUploadApiProvider,
        provideSyncApiProvider, rxBusProvider, remoteConfigProvider, liveDataManagerProvider,
        provideLocationApiProvider));
    // The lifecycle reaches this only through DoubleCheck.lazy, so FirestoreHelper is built by the
    // first fireStoreHelper() call or the lifecycle's first Lazy.get(), whichever comes first.
    this.firestoreHelperProvider = DoubleCheck.provider(ContextStoreFactory.create(
        provideContextProvider, (Provider) provideRootStoreProvider, provideDebugProvider,
        localPreferencesProvider, liveDataManagerProvider));
    // No DoubleCheck here: storeHelper() and each new FlutterCallHandler go straight to the
    // factory.
    this.storeHelperProvider =
        LiveStoreFactory.create((Provider) provideRootStoreProvider, liveDataManagerProvider);
    this.liveManagerProvider = DoubleCheck.provider(() -> new LiveManager(
        provideContextProvider.get(), preferencesManagerProvider.get()));
    // The anonymous-login helper shares the root store, LiveDataManager and LocalPreferences
    // singletons.
    this.anonymLoginHelperProvider = DoubleCheck.provider(SessionFactory.create(
        (Provider) provideRootStoreProvider, liveDataManagerProvider, localPreferencesProvider));
    // One CastBoxEventLogger that also answers appEventLogger() and contentEventLogger().
    this.castBoxEventLoggerProvider = DoubleCheck.provider(CastBoxEventLogger::new);
    this.adjustEventLoggerProvider = DoubleCheck.provider(AdjustEventLogger::new);
    // The event logger is passed as a raw Provider, hence the unchecked cast.
    this.appRaterHelperProvider = DoubleCheck.provider(AppRaterHelper_Factory.create(
        remoteConfigProvider, (Provider) castBoxEventLoggerProvider));
    // The archiver gets the unscoped journal-path provider, so the debug flag and Context are
    // resolved when the factory asks for the path.
    this.logArchiverProvider =
        DoubleCheck.provider(LogArchiverFactory.create(provideJournalPathProvider));
    // The filter follows the word list of the root store's sensitive-words slice.
    this.sensitiveWordsFilterProvider = DoubleCheck.provider(() -> new SensitiveWordsFilter(
        provideRootStoreProvider.get().observeMediaStore().map(SensitiveWords::getWords)));
    this.svgaHelperProvider =
        DoubleCheck.provider(() -> new SvgaHelper(provideContextProvider.get()));
    // These no-argument types are each built once, on their first request.
    this.timeHelperProvider = DoubleCheck.provider(TimeHelper::new);
    this.webGameTaskQueueProvider = DoubleCheck.provider(WebGameTaskQueue::new);
    this.themeUtilsProvider = DoubleCheck.provider(ThemeUtils::new);
    this.locationHelperProvider = DoubleCheck.provider(LocationHelper::new);
    this.ipServiceManagerProvider = DoubleCheck.provider(IpServiceManager::new);
    // Shares the RxBus singleton; jumpRouter() and each PlatformNavigator get this same filter.
    this.schemePathFilterProvider = DoubleCheck.provider(
        () -> new SchemePathFilter(provideContextProvider.get(), rxBusProvider.get()));
    // All eight arguments are resolved at get() time, so building a handler also builds any of
    // those singletons not yet made.
    this.flutterCallHandlerProvider = () -> new FlutterCallHandler(provideContextProvider.get(),
        provideRootStoreProvider.get(), storeHelperProvider.get(), preferencesManagerProvider.get(),
        liveManagerProvider.get(), liveDataManagerProvider.get(), rxBusProvider.get(),
        localPreferencesProvider.get());
    // Same pattern: a new navigator per get(), over shared singletons.
    this.platformNavigatorProvider = () -> new PlatformNavigator(provideContextProvider.get(),
        preferencesManagerProvider.get(), provideRootStoreProvider.get(),
        schemePathFilterProvider.get(), stateCacheProvider.get());
    // Memoized, so its handler and navigator are created once, together with it.
    this.methodChannelsManagerProvider = DoubleCheck.provider(() -> new MethodChannelsManager(
        flutterCallHandlerProvider.get(), platformNavigatorProvider.get()));
    // Every argument except FirestoreHelper is resolved when the lifecycle is built;
    // DoubleCheck.lazy defers that one until the lifecycle first calls get(), then keeps the
    // value, which is the same singleton fireStoreHelper() returns.
    this.defaultApplicationLifeCycleProvider = () -> new DefaultApplicationLifeCycle(
        provideApplicationProvider.get(), provideDebugProvider.get(), provideRootStoreProvider.get(),
        liveDataManagerProvider.get(), liveManagerProvider.get(), dataManagerProvider.get(),
        localPreferencesProvider.get(), anonymLoginHelperProvider.get(),
        DoubleCheck.lazy(firestoreHelperProvider), methodChannelsManagerProvider.get());
    // The module may wrap or replace the default lifecycle; whatever it returns is memoized and is
    // what applicationLifeCycle() and inject(CastBoxApplication) both hand out.
    this.provideApplicationLifeCycleProvider = DoubleCheck.provider(
        () -> applicationModule.provideApplicationLifeCycle$app(
            defaultApplicationLifeCycleProvider.get()));
  }

  /**
   * The first call builds FirestoreHelper and its five dependencies.
   */
  @Override
  public FirestoreHelper fireStoreHelper() {
    return firestoreHelperProvider.get();
  }

  @Override
  public TimeHelper timeHelper() {
    return timeHelperProvider.get();
  }

  @Override
  public RxBus eventBus() {
    return rxBusProvider.get();
  }

  @Override
  public StoreHelper storeHelper() {
    return storeHelperProvider.get();
  }

  @Override
  public RemoteConfig remoteConfig() {
    return remoteConfigProvider.get();
  }

  /**
   * Unboxes the memoized Boolean; a null from provideDebug$app would throw NullPointerException
   * here.
   */
  @Override
  public boolean provideDebug() {
    return provideDebugProvider.get();
  }

  @Override
  public OkHttpClient commonOkHttpClient() {
    return provideCommonOkHttpClientProvider.get();
  }

  @Override
  public DataManager dataManager() {
    return dataManagerProvider.get();
  }

  @Override
  public WebGameTaskQueue webGameTaskQueue() {
    return webGameTaskQueueProvider.get();
  }

  @Override
  public ApplicationLifeCycle applicationLifeCycle() {
    return provideApplicationLifeCycleProvider.get();
  }

  @Override
  public LocalPreferences preferencesHelper() {
    return localPreferencesProvider.get();
  }

  @Override
  public PreferencesManager preferencesManager() {
    return preferencesManagerProvider.get();
  }

  @Override
  public LocationHelper locationHelper() {
    return locationHelperProvider.get();
  }

  /**
   * This and the next two accessors return the one CastBoxEventLogger, so it serves as
   * AppEventLogger and ContentEventLogger.
   */
  @Override
  public AppEventLogger appEventLogger() {
    return castBoxEventLoggerProvider.get();
  }

  @Override
  public ContentEventLogger contentEventLogger() {
    return castBoxEventLoggerProvider.get();
  }

  @Override
  public CastBoxEventLogger castBoxEventLogger() {
    return castBoxEventLoggerProvider.get();
  }

  /**
   * Not memoized: each call asks the module again, though its four inputs are the shared
   * singletons.
   */
  @Override
  public DataStore dataStore() {
    return applicationModule.provideDataStore$app(remoteConfigProvider.get(),
        localPreferencesProvider.get(), stateCacheProvider.get(), preferencesManagerProvider.get());
  }

  @Override
  public MultimediaStore multimediaStore() {
    return provideMultimediaStoreProvider.get();
  }

  @Override
  public CuddleStore rootStore() {
    return provideRootStoreProvider.get();
  }

  @Override
  public StateCache stateCache() {
    return stateCacheProvider.get();
  }

  @Override
  public ThemeUtils themeUtils() {
    return themeUtilsProvider.get();
  }

  @Override
  public SvgaHelper svgaHelper() {
    return svgaHelperProvider.get();
  }

  @Override
  public LiveManager liveManager() {
    return liveManagerProvider.get();
  }

  @Override
  public LiveDataManager liveDataManager() {
    return liveDataManagerProvider.get();
  }

  @Override
  public IpServiceManager ipServiceManager() {
    return ipServiceManagerProvider.get();
  }

  @Override
  public AdjustEventLogger adjustEventLogger() {
    return adjustEventLoggerProvider.get();
  }

  @Override
  public LogArchiver journalManager() {
    return logArchiverProvider.get();
  }

  @Override
  public AppRaterHelper appRaterNew() {
    return appRaterHelperProvider.get();
  }

  @Override
  public SensitiveWordsFilter sensitiveWordsHelper() {
    return sensitiveWordsFilterProvider.get();
  }

  @Override
  public AnonymLoginHelper anonymLoginHelper() {
    return anonymLoginHelperProvider.get();
  }

  @Override
  public SchemePathFilter jumpRouter() {
    return schemePathFilterProvider.get();
  }

  /**
   * The application receives the memoized lifecycle; a second inject assigns the same object
   * again.
   */
  @Override
  public void inject(CastBoxApplication application) {
    CastBoxApplication_MembersInjector.injectAppLifeCycle(application,
        provideApplicationLifeCycleProvider.get());
  }

  /**
   * Both push services get the same DataManager and LocalPreferences singletons.
   */
  @Override
  public void inject(EverestFirebaseMessagingService service) {
    EverestFirebaseMessagingService_MembersInjector.injectDataManager(service,
        dataManagerProvider.get());
    EverestFirebaseMessagingService_MembersInjector.injectPreferences(service,
        localPreferencesProvider.get());
  }

  /**
   * Fills the same two members through the same injector as for EverestFirebaseMessagingService.
   */
  @Override
  public void inject(FixedPushService service) {
    EverestFirebaseMessagingService_MembersInjector.injectDataManager(service,
        dataManagerProvider.get());
    EverestFirebaseMessagingService_MembersInjector.injectPreferences(service,
        localPreferencesProvider.get());
  }

  @Override
  public void inject(ThemeAppBarLayout themeAppBarLayout) {
    ThemeAppBarLayout_MembersInjector.injectThemeUtils(themeAppBarLayout, themeUtilsProvider.get());
  }

  /** The service gets a new engine wrapper (LiveEngineWrapper, unscoped) and the shared store. */
  @Override
  @SuppressWarnings("unchecked")
  public void inject(LiveService service) {
    // The provider is made per call and not kept, so nothing here reuses one wrapper across
    // services.
    Provider<LiveEngineWrapper> liveEngineWrapperProvider = LiveControllerFactory.create(
        provideContextProvider, (Provider) provideRootStoreProvider, liveDataManagerProvider,
        remoteConfigProvider, preferencesManagerProvider, timeHelperProvider, rxBusProvider,
        provideDebugProvider);
    LiveServiceMembersInjector.injectLiveController(service, liveEngineWrapperProvider.get());
    // The live store member receives the MultimediaStore singleton, not the root store.
    LiveServiceMembersInjector.injectLiveStore(service, provideMultimediaStoreProvider.get());
  }

  public static final class Builder {
    /**
     * Stays null until module(...) is called.
     */
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /** Sets the ApplicationModule, which has no default: build() fails without it. */
    public Builder module(ApplicationModule applicationModule) {
      // A null argument throws NullPointerException here, before build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Each call makes a new component with a new NetworkModule, so two built components share no
     * singletons.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        // The message is the module's canonical class name followed by " must be set".
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(applicationModule, new NetworkModule());
    }
  }
}
