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
import live.stream.audio.voice.chat.cuddle.ui.base.BaseLifecycleFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkBannerInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkInviteAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkInviteAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkRejectedDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkResultDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkRoomPanel;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkRoomPanelInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkSelectTimeDialog;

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
        private LivePkRejectedDialog injectPkRejected(LivePkRejectedDialog instance) {
            BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkBannerInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
        /**
         * The result dialog's image loader is a new GlideLoadCoverUtils, not shared with any other
         * screen.
         */
        private LivePkResultDialog injectLivePkResult(LivePkResultDialog instance) {
            BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            LivePkFragmentInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
            return instance;
        }
        /**
         * Gets the dialog base fields and nothing else.
         */
        private LivePkSelectTimeDialog injectLivePkSelectTime(LivePkSelectTimeDialog instance) {
            BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
        /**
         * Only sets the image loader and UI helper. It reads no component getter, so a null from
         * the application component cannot fail it.
         */
        private LivePkInviteAdapter injectPkInviteAdapter(LivePkInviteAdapter instance) {
            LivePkInviteAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
            LivePkInviteAdapterInjector.injectUiHelper(instance, new SingleClickUtil());
            return instance;
        }
        /**
         * The panel takes the widest pk set: the lifecycle base plus data, live data, location,
         * remote config and local preferences. A null from any of these getters stops injection
         * partway through.
         */
        private LivePkRoomPanel injectLivePkRoomPanel(LivePkRoomPanel instance) {
            BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectUserStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectChatEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectClickUtil(instance, new SingleClickUtil());
            LivePkRoomPanelInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectImageLoader( instance, new GlideLoadCoverUtils());
            LivePkRoomPanelInjector.injectToaster( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectLiveEngine( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectLocalPreferences( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    private MultiHostCallListAdapter injectMultiHostCallListAdapter(
        MultiHostCallListAdapter instance) {
      MultiHostCallListAdapterInjector.setRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      MultiHostCallListAdapterInjector.setGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      MultiHostCallListAdapterInjector.setLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      MultiHostCallListAdapterInjector.setPreferencesManager(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      MultiHostCallListAdapterInjector.setSingleClickUtil(instance, new SingleClickUtil());
      MultiHostCallListAdapterInjector.setLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      MultiHostCallListAdapterInjector.setRxBus(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      MultiHostCallListAdapterInjector.setRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
      @Override
      public void inject(LivePkRejectedDialog pkRejected) {
        injectPkRejected(pkRejected);
      }
      @Override
      public void inject(LivePkResultDialog livePkResult) {
        injectLivePkResult(livePkResult);
      }
      @Override
      public void inject(LivePkSelectTimeDialog livePkSelectTime) {
        injectLivePkSelectTime(livePkSelectTime);
      }
      @Override
      public void inject(LivePkRoomPanel livePkRoomPanel) {
        injectLivePkRoomPanel(livePkRoomPanel);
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
