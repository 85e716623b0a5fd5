package live.stream.audio.voice.chat.cuddle.injection.component;

import dagger.internal.Preconditions;
import live.stream.audio.voice.chat.cuddle.di.module.ActivityBinding;
import live.stream.audio.voice.chat.cuddle.di.module.ActivityModule;
import live.stream.audio.voice.chat.cuddle.engine.iap.GoogleIapApi;
import live.stream.audio.voice.chat.cuddle.engine.iap.GoogleIapApiMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.activity.BaseActivity2;
import live.stream.audio.voice.chat.cuddle.ui.activity.BaseActivityHelper;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector2;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveBottomMenuAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveBottomMenuAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansAdapter;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansAdapter_MembersInjector;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;
import live.stream.audio.voice.chat.cuddle.engine.iap.IapManager;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelperMembersInjector;
import live.stream.audio.voice.chat.cuddle.engine.iap.SamsungIapApi;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseRxDialogFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.base.BoostFlutterActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity;
import live.stream.audio.voice.chat.cuddle.ui.main.MainActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.main.MainStateInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginModule;
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.rate.RateDialogFragment_MembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.ucrop.UCropActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.NotificationPermissDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.NotificationPermissDialogInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.RequestPermissionActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseLifecycleFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterClosedFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveStateInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.PasswordCreateDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.PasswordDialogInjector;

/**
 * This component supplies members to activities, fragments, dialogs and adapters. It takes each
 * dependency from the ApplicationComponent passed to its Builder.
 */
public final class DaggerAppComponent implements ConfigPersistentComponent{
    private DaggerAppComponent(Builder builder) {
      initialize(builder);
    }

    /**
     * This is the entry point and returns a new Builder. The component itself comes from
     * Builder.build(), after initialize has been called.
     */
    public static Builder builder() {
      return new Builder();
    }

    /**
     * A new ActivityInjector is created on every call and nothing is cached. Callers that need a
     * single instance must keep it themselves.
     */
    @Override
    public ActivityComponent activityComponent(ActivityModule module) {
      return new ActivityInjector(module);
    }

    /**
     * A new InjectorImpl bound to the given ActivityBinding is created on every call, and nothing
     * is cached between calls.
     */
    @Override
    public FragmentComponent fragmentComponent(ActivityBinding module) {
      return new InjectorImpl(module);
    }

    public static final class Builder {
      /**
       * Creates the component. initialize must have been called first.
       */
      public ConfigPersistentComponent build() {
        // Building without initialize fails at once with an IllegalStateException naming
        // ApplicationComponent. Without this check the component would exist but every injection
        // would later fail on the null module.
        if (module == null) {
          throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
              + " must be set");
        }

        return new DaggerAppComponent(this);
      }

      /**
       * The constructor is private, so a Builder can only be obtained through
       * DaggerAppComponent.builder().
       */
      private Builder() {
        
      }

      /**
       * This stays null until initialize is called, and build() checks for that.
       */
      private ApplicationComponent module;

      /**
       * sets the value for the {@link #module} field.
       */
      public Builder initialize(ApplicationComponent appComponent) {
       // Null is rejected here with a NullPointerException, so build() can only see a null module
       // when initialize was never called.
       this.module = dagger.internal.Preconditions.checkNotNull(appComponent);
       return this;
      }
    }

    /**
     * This is the source of every dependency handed out by the injectors. It is set once, in
     * initialize.
     */
    private ApplicationComponent module;

    /**
     * Copies the module from the builder. After this the builder is not read again.
     */
    private void initialize(final Builder builder) {

      this.module = builder.module;
    }

    /**
     * This sets eight fields, all read from the module. The order of the calls decides which
     * getter runs first when more than one could fail.
     */
    private GoogleIapApi injectGoogleIapApi(GoogleIapApi instance) {
      GoogleIapApiMembersInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      GoogleIapApiMembersInjector.injectStore(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      GoogleIapApiMembersInjector.injectGlide(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      GoogleIapApiMembersInjector.injectUi(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      GoogleIapApiMembersInjector.injectSettings(instance, Preconditions.checkNotNull(module.stateCache(), "Cannot return null from a non-@Nullable component method"));
      GoogleIapApiMembersInjector.injectLocalHelper(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      GoogleIapApiMembersInjector.injectDataHelper(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      GoogleIapApiMembersInjector.injectRemote(instance, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This is a non-static inner class, so every provision it hands out is read from the enclosing
     * component's module field. One DaggerAppComponent backs all the injectors it creates.
     */
    private final class InjectorImpl implements FragmentComponent {
      /**
       * A null binding is rejected immediately with a NullPointerException.
       */
      private InjectorImpl(ActivityBinding module) {
        this.fragmentModule = dagger.internal.Preconditions.checkNotNull(module);
      }

      private final ActivityBinding fragmentModule;

      /**
       * This activity type also goes through the fragment component, and it receives only the
       * base-activity members.
       */
      @Override
      public void inject(BaseActivity2 baseActivity) {
        injectBase(baseActivity);
      }

      /**
       * Fills the base-activity members of an activity. Each comes from the application component
       * except SingleClickUtil, which is created here. The same instance is returned.
       */
      private BaseActivity2 injectBase(BaseActivity2 instance) {
        // Each checkNotNull turns a null from an ApplicationComponent provision into a
        // NullPointerException with this message, thrown during injection. Every such provision
        // method must therefore return a non-null value.
        BaseActivityInjector2.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityInjector2.injectPreferences(instance, dagger.internal.Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityHelper.injectAccountManager(instance, dagger.internal.Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityHelper.injectGiftManager(instance, dagger.internal.Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityHelper.injectSocketClient(instance, dagger.internal.Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
        // A new SingleClickUtil is constructed on every injection, so each activity gets its own
        // instance rather than one shared across screens.
        BaseActivityHelper.injectSingleClickUtil(instance, new SingleClickUtil());
        // The event logger is set a second time, this time through BaseActivityHelper.
        // module.castBoxEventLogger() is called once for each setter.
        BaseActivityHelper.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

    /**
     * The only member is a fresh SingleClickUtil, so this method never touches module and cannot
     * fail on a null provider.
     */
    private LiveBottomMenuAdapter injectLiveBottomMenuAdapter(LiveBottomMenuAdapter instance) {
      LiveBottomMenuAdapterInjector.setUiHelper(instance, new SingleClickUtil());
      return instance;
    }

    /**
     * The only dependency is a new GlideLoadCoverUtils, so there is no provision call that could
     * fail with null.
     */
    private TopFansAdapter injectTopFansAdapter(TopFansAdapter adapter) {
      TopFansAdapter_MembersInjector.injectGlideLoader(adapter, new GlideLoadCoverUtils());
      return adapter;
    }

    private GameEntranceAdapter injectGameEntranceAdapter(GameEntranceAdapter instance) {
      // Each game entrance adapter gets its own image loader instance.
      GameEntranceAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      return instance;
    }
        /**
     * Dialog fragments get the two shared base-dialog fields first, then their own fields, so
     * subclass values are written after the base ones.
     */
    private AppRaterDialogFragment injectAppRater(AppRaterDialogFragment instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      RateDialogFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      RateDialogFragment_MembersInjector.injectDataStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      RateDialogFragment_MembersInjector.injectAppRaterHelper(instance, Preconditions.checkNotNull(module.appRaterNew(), "Cannot return null from a non-@Nullable component method"));
      RateDialogFragment_MembersInjector.injectAppEngine(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      RateDialogFragment_MembersInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
      @Override
      public void inject(AppRaterDialogFragment appRater) {
        injectAppRater(appRater);
      }
    private NotificationPermissDialog injectNotificationPermiss(NotificationPermissDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The account manager and logger go to both the base injector and this dialog's own
      // injector. Module is asked again for each call, so each field holds whatever that call
      // returned.
      NotificationPermissDialogInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      NotificationPermissDialogInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
      @Override
      public void inject(NotificationPermissDialog notificationPermissDialog) {
        injectNotificationPermiss(notificationPermissDialog);
      }
      @Override
      public void inject(BroadcasterClosedFragment broadcasterActivity) {
        injectBroadcasterActivity(broadcasterActivity);
      }
      @Override
      public void inject(PasswordCreateDialog passwordCreate) {
        injectPasswordCreate(passwordCreate);
      }
    /**
     * The order is the four BaseFragment fields first, then the closed-screen fields.
     */
    private BroadcasterClosedFragment injectBroadcasterActivity(BroadcasterClosedFragment fragment) {
      BaseLifecycleFragmentInjector.injectEventLogger(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectLogger(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      LiveStateInjector.injectRaterHelper(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.appRaterNew(),
              "Cannot return null from a non-@Nullable component method"));
      LiveStateInjector.injectStore(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      LiveStateInjector.injectImageLoader(fragment, new GlideLoadCoverUtils());
      LiveStateInjector.injectLocalStorage(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveStateInjector.injectLiveDataManager(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveStateInjector.injectLogger(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      LiveStateInjector.injectSettingsStore(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.storeHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }
    /**
     * Dialogs take only the event logger and the multimedia store from
     * BaseRxDialogFragmentInjector. They get no content logger or HTTP client from it, unlike
     * fragments.
     */
    private PasswordCreateDialog injectPasswordCreate(
            PasswordCreateDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

      // The multimedia store is read again from the module for the dialog's own field.
      PasswordDialogInjector
              .setStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      PasswordDialogInjector
              .setEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      // A new SingleClickUtil for each dialog instance.
      PasswordDialogInjector.setClickUtil(instance, (new SingleClickUtil()));
      PasswordDialogInjector
              .setLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                      "Cannot return null from a non-@Nullable component method"));
      PasswordDialogInjector
              .setGlide(instance, (new GlideLoadCoverUtils()));
      PasswordDialogInjector
              .setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
}

  /**
   * Each override only forwards to the inject method of its activity ending in 2. The field wiring for
   * an activity is kept in that one method.
   */
  private final class ActivityInjector implements ActivityComponent {
    private final ActivityModule activityModule;

    /**
     * A null module is rejected when the injector is created, not on first injection.
     */
    private ActivityInjector(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
    }
      /**
     * The eight BaseActivityInjector calls come first and in the same order in every activity
     * method. The inject overload is picked by the argument's type. Each checkNotNull throws
     * NullPointerException if a getter returns null; injection stops there, leaving fields set by
     * earlier calls filled and later ones empty.
     */
    private TransformActivity injectTransformActivity2(TransformActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // Only TransformActivity receives locationHelper through injectHelper rather than inject.
      TransformActivityInjector.injectHelper(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    @Override
    public void inject(TransformActivity activity) {
      injectTransformActivity2(activity);
    }
        /**
         * MainActivity is filled in three layers: BoostFlutter base fields, then MainState fields,
         * then MainActivity fields. A provision that returns null stops injection at that point
         * with a NullPointerException carrying the message below.
         */
        private MainActivity injectMainActivity2(MainActivity activity) {
            BoostFlutterActivityInjector.injectLogger(activity, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.injectEventLogger(activity, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.injectLocalSettings(activity, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.injectAppEngine(activity, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.injectFlutterBridge(activity, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.injectLiveSession(activity, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.injectThemeUtils(activity, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.injectLiveDataManager(activity, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.injectAccountStore(activity, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));

            MainStateInjector.injectLocalConfig(activity, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));

            // castBoxEventLogger was already passed at the BoostFlutter layer. It is requested
            // again for the MainState layer, and sharing follows the ApplicationComponent's
            // scoping.
            MainStateInjector.injectAppLogger(activity, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));

            MainStateInjector.injectSettingsPreferences(activity, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));

            // Whatever IapManager.getInstance() returns is injected again every time a
            // MainActivity is injected. Each pass builds a new GoogleIapApi and a new
            // SamsungIapApi, replacing what earlier passes set on that object.
            MainStateInjector.injectPurchaseManager(activity, injectPaymentHelper(IapManager.getInstance()));

            MainStateInjector.injectChatSessionStore(activity, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));

            MainStateInjector.injectSvgaHelper(activity, Preconditions.checkNotNull(module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.injectJumpRouter(activity, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.injectPreferencesHelper(activity, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.injectLocalConfig(activity, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.injectSessionManager(activity, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.injectApplicationLifeCycle(activity, Preconditions.checkNotNull(module.applicationLifeCycle(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.injectDataManager(activity, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.injectSingleClickUtil(activity, new SingleClickUtil());

            MainActivityInjector.injectIpServiceManager(activity, Preconditions.checkNotNull(module.ipServiceManager(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.injectAppRaterHelper(activity, Preconditions.checkNotNull(module.appRaterNew(), "Cannot return null from a non-@Nullable component method"));

            // Each MainActivity gets its own new LoginModule rather than one from the module.
            MainActivityInjector.injectLoginSession(activity, new LoginModule());

            // As in the other screens, provideDebug() is the only module value here that is not
            // wrapped in checkNotNull.
            MainActivityInjector.injectFlag(activity, module.provideDebug());

            MainActivityInjector.injectLiveRoomService(activity, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.injectAdjustEventLogger(activity, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.injectDialogHelper(activity, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.injectAnonymLoginHelper(activity, Preconditions.checkNotNull(module.anonymLoginHelper(), "Cannot return null from a non-@Nullable component method"));

            return (activity);
        }
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity2(activity);
    }
    /**
     * Receives only the common base dependencies; nothing activity-specific is added.
     */
    private RequestPermissionActivity injectRequestPermissionActivity2(RequestPermissionActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Only base-class fields are set. This screen receives nothing beyond what every activity
     * gets.
     */
    private UCropActivity injectUCropActivity2(UCropActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    @Override
    public void inject(RequestPermissionActivity activity) {
      injectRequestPermissionActivity2(activity);
    }
    @Override
    public void inject(UCropActivity activity) {
      injectUCropActivity2(activity);
    }
    /**
     * The adapter is built and injected inline, so it exists only once the activity's base fields
     * are set.
     */
    private MuteListActivity injectMuteListActivity2(MuteListActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The factory creates an empty adapter, and injectMuteListAdapter fills it before the
      // activity receives it.
      MuteListActivityInjector.injectAdapter(instance, injectMuteListAdapter(MuteListAdapterFactory.newMuteListAdapter()));
      MuteListActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Fills the base-activity fields first, then the admin-list fields. It returns the same
     * instance it was given, so callers can chain the result.
     */
    private AdminListActivity injectAdminListActivity2(
 AdminListActivity instance) {
        // Every module result goes through checkNotNull. A null from the application component
        // throws NullPointerException with this message when injection runs, not when the
        // component is built. Setters that already ran stay applied, so the instance is left
        // partly filled. These eight calls are overloads of BaseActivityInjector.inject, picked by
        // argument type. Every activity method below opens with the same eight, in the same order.
        live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        // The adapter comes new from AdminListAdapterFactory and passes through
        // injectAdminListAdapter before the activity gets it. The activity never holds an unfilled
        // adapter, and two activities never share one.
        live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListActivityInjector.injectAdapter(instance, injectAdminListAdapter(live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListAdapterFactory.newAdminListAdapter()));
    live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    /**
     * Fills the eight base activity fields first, then the screen's own. The adapter is created by
     * its factory and fully injected before the activity receives it, so the activity never holds
     * an adapter with empty fields. A new adapter is made for every activity injected.
     */
    private BlockListActivity injectBlockListActivity2(BlockListActivity instance) {
      // These eight base calls share one name and are told apart by argument type. Every activity
      // injector here makes the same eight calls in the same order.
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The nested call finishes all adapter injection before injectAdapter runs.
      BlockListActivityInjector.injectAdapter(instance, injectBlockListAdapter(BlockListAdapterFactory.newBlockListAdapter()));
      BlockListActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    @Override
    public void inject(MuteListActivity activity) {
      injectMuteListActivity2(activity);
    }
    @Override
    public void inject(LiveSetupActivity activity) {
      injectLiveSetupActivity2(activity);
    }
    @Override
    public void inject(AdminListActivity activity) {
      injectAdminListActivity2(activity);
    }
    @Override
    public void inject(BlockListActivity activity) {
      injectBlockListActivity2(activity);
    }
    /**
     * Takes dependencies from the application component plus one cover loader of its own. The
     * method is called only from injectMuteListActivity2, so each mute-list screen gets its own
     * adapter.
     */
    private MuteListAdapter injectMuteListAdapter(MuteListAdapter instance) {
      MuteListAdapterInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      MuteListAdapterInjector.injectStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // A new loader is created here for each adapter instead of being shared across adapters.
      MuteListAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      MuteListAdapterInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      MuteListAdapterInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Fills the base-activity fields, then the setup fields. These include a freshly filled
     * ThemeAdapter and objects the method constructs itself. A null from any module method stops
     * injection partway with NullPointerException.
     */
    private LiveSetupActivity injectLiveSetupActivity2(
 LiveSetupActivity instance) {
        live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectImageLoader(instance, new live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils());
    // liveManager reaches this activity twice: once through the base setters and once through this
    // activity-specific one. castBoxEventLogger does the same further down. Each call asks the
    // module again.
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectLiveEngine(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectUiHelper(instance, new live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil());
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectLocalStorage(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectJumpRouter(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    // The theme adapter is created per injection and filled by injectThemeAdapter before it is
    // handed over. Each LiveSetupActivity gets its own adapter, image loader and click util.
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectThemeAdapter(instance, injectThemeAdapter(live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapterFactory.newAdapter()));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectAudioAdjuster(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectSensitiveWordsFilter(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.sensitiveWordsHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    /**
     * No base injector applies here, because adapters only receive their own four fields. The same
     * adapter passed twice is filled twice, with new loader and click-util objects each time.
     */
    private ThemeAdapter injectThemeAdapter(
 ThemeAdapter instance) {
        live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapterInjector.injectUserStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
    // GlideLoadCoverUtils and SingleClickUtil are constructed here rather than taken from the
    // module, so every adapter or activity that receives them gets its own instances.
    live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapterInjector.injectImageLoader(instance, new live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils());
    live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapterInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapterInjector.injectUiHelper(instance, new live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil());
        return instance;
    }
    /**
     * Takes the same five dependencies as BlockListAdapter, in the same order, with its own new
     * GlideLoadCoverUtils.
     */
    private AdminListAdapter injectAdminListAdapter(AdminListAdapter instance) {
      AdminListAdapterInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      AdminListAdapterInjector.injectStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      AdminListAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      AdminListAdapterInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      AdminListAdapterInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Each value from the module goes through checkNotNull. A provider that returns null throws
     * NullPointerException with the given message during injection, before the adapter can use the
     * field. The image loader is a new GlideLoadCoverUtils per adapter, not taken from the module.
     */
    private BlockListAdapter injectBlockListAdapter(BlockListAdapter instance) {
      BlockListAdapterInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      BlockListAdapterInjector.injectStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      BlockListAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      BlockListAdapterInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BlockListAdapterInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
}
    private PaymentHelper injectPaymentHelper(PaymentHelper instance) {
      // The new API object is injected first and only then stored on the
      // helper. The second API on the next line is constructed directly and gets no members
      // injected here.
      PaymentHelperMembersInjector.injectApi(instance, injectGoogleIapApi(new GoogleIapApi()));
      PaymentHelperMembersInjector.injectSamsungApi(instance, new SamsungIapApi());
      return instance;
    }
}
