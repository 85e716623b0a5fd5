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
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.AccountFrozenDialog;
import live.stream.audio.voice.chat.cuddle.ui.gift.ActivitiesGiftFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.ActivitiesGiftFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftBagFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftBagFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialogInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftFieldInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftListFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftListFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeDialog;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeGridAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeHostMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeGridAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeGridAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessDialog;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessGridAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessGridAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessGridAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.EntranceFeeAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.EntranceFeeAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.EntranceFeeAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelCreateFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.MaxPlayersAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.MaxPlayersAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.MaxPlayersAdapterMembersInjector;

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
      public void inject(GiftDialogFragment giftDialog) {
        injectGiftDialog(giftDialog);
      }
        /**
         * AccountFrozenDialog goes through the dialog base, which sets only the logger and account
         * manager, not the lifecycle base. So it receives no HTTP client and no content event
         * logger.
         */
        private AccountFrozenDialog injectAccountFrozen(AccountFrozenDialog instance) {
            BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            GiftFieldInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            GiftFieldInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
            GiftFieldInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    /**
     * This has the widest set of bindings in this class. Besides the shared managers, the gift
     * list also receives the adjust event logger, the location helper and the Firestore helper. A
     * null from any of them stops injection at that point.
     */
    private GiftListFragment injectGiftList(
        GiftListFragment instance) {
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(
          DaggerAppComponent.this.module.castBoxEventLogger(),
          "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
          DaggerAppComponent.this.module.contentEventLogger(),
          "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(
          DaggerAppComponent.this.module.commonOkHttpClient(),
          "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
          .injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The store is fetched again for the gift list's own field. The base class field gets its
      // value from a separate accessor call.
      GiftListFragmentInjector
          .injectMultimediaStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(),
              "Cannot return null from a non-@Nullable component method"));
      GiftListFragmentInjector
          .injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      GiftListFragmentInjector.injectSingleClickUtil(instance, (new SingleClickUtil()));
      GiftListFragmentInjector
          .injectCastBoxEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      GiftListFragmentInjector
          .injectGlideLoadCoverUtils(instance, (new GlideLoadCoverUtils()));
      GiftListFragmentInjector
          .injectPreferencesManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
              "Cannot return null from a non-@Nullable component method"));
      GiftListFragmentInjector
          .injectDataManagerCore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
              "Cannot return null from a non-@Nullable component method"));
      GiftListFragmentInjector.injectLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
              "Cannot return null from a non-@Nullable component method"));
      // The last three bindings are only injected here among the methods of this class.
      GiftListFragmentInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      GiftListFragmentInjector.injectLocationHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(),
              "Cannot return null from a non-@Nullable component method"));
      GiftListFragmentInjector.injectFireStoreHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
     /**
      * This wires the same fields as GiftBagFragment and also adds dataManager, which goes
      * between preferencesManager and liveManager.
      */
     private ActivitiesGiftFragment injectActivitiesGift(ActivitiesGiftFragment instance) {
    
        
                 BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, new SingleClickUtil());
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, new GlideLoadCoverUtils());
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }
        

    private GiftBagFragment injectGiftBag(GiftBagFragment instance) {
    
        
                 // The overloaded inject methods are chosen by the type of the value passed, so
                 // each line fills a different field even though the injector name repeats.
                 // Base-class fields are set first, then subclass fields. If any component method
                 // returns null, checkNotNull throws NullPointerException and the fields already
                 // set stay set.
                 BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 GiftBagFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 GiftBagFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 // A new SingleClickUtil and a new GlideLoadCoverUtils are constructed for every
                 // object injected, so these helpers are never shared across fragments, dialogs or
                 // adapters.
                 GiftBagFragmentInjector.inject(instance, new SingleClickUtil());
                 GiftBagFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 GiftBagFragmentInjector.inject(instance, new GlideLoadCoverUtils());
                 GiftBagFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
                 GiftBagFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 GiftBagFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 GiftBagFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
    
        // The same instance is returned, so callers can inject and use it in one expression.
        return instance;
    }
    /**
     * The base account manager takes module.rootStore() and the gift dialog's own store field
     * module.multimediaStore().
     */
    private GiftDialogFragment injectGiftDialog(GiftDialogFragment instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectRxEventBus(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      GiftDialogInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectPreferencesManager(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      GiftDialogInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
      @Override
      public void inject(AccountFrozenDialog accountFrozen) {
        injectAccountFrozen(accountFrozen);
      }
      @Override
      public void inject(GiftListFragment giftList) {
        injectGiftList(giftList);
      }
      @Override
      public void inject(ActivitiesGiftFragment activitiesGift) {
        injectActivitiesGift(activitiesGift);
      }
      @Override
      public void inject(GiftBagFragment giftBag) {
        injectGiftBag(giftBag);
      }
    /**
     * The two base-dialog fields come first, then the host fields, three of which come from the
     * module and two of which are fully injected objects built just below.
     */
    private FirstRechargeDialog injectFirstRecharge(FirstRechargeDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargeHostMembersInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargeHostMembersInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // This nested call creates and injects a new grid adapter for each dialog. A second dialog
      // therefore gets its own adapter instead of reusing the first one's.
      FirstRechargeHostMembersInjector.injectAdapter(instance, injectFirstRechargeGridAdapter(FirstRechargeGridAdapterFactory.newInstance()));
      // The payment helper is also created per dialog and filled in, with both of its APIs, before
      // the dialog receives it.
      FirstRechargeHostMembersInjector.injectIapManager(instance, injectPaymentHelper(IapManager.getInstance()));
      FirstRechargeHostMembersInjector.injectStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
      @Override
      public void inject(FirstRechargeDialog firstRecharge) {
        injectFirstRecharge(firstRecharge);
      }
    /**
     * The base-dialog fields come first, then the success-dialog fields, ending with a freshly
     * built grid adapter.
     */
    private FirstRechargedSuccessDialog injectFirstRechargedSuccess(FirstRechargedSuccessDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargedSuccessMembersInjector.injectStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargedSuccessMembersInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      // The success grid adapter is created and injected per dialog, in the same way as the
      // recharge dialog's adapter.
      FirstRechargedSuccessMembersInjector.injectAdapter(instance, injectFirstRechargedSuccessGridAdapter(FirstRechargedSuccessGridAdapterFactory.newInstance()));
      return instance;
    }
    /**
     * This mirrors the recharge grid adapter: three values come from the module and two helpers
     * are created locally.
     */
    private FirstRechargedSuccessGridAdapter injectFirstRechargedSuccessGridAdapter(FirstRechargedSuccessGridAdapter instance) {
      FirstRechargedSuccessGridAdapterMembersInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargedSuccessGridAdapterMembersInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargedSuccessGridAdapterMembersInjector.injectStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargedSuccessGridAdapterMembersInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      FirstRechargedSuccessGridAdapterMembersInjector.injectUiHelper(instance, new SingleClickUtil());
      return instance;
    }
    /**
     * Adapters have no base-class block, and only their own fields are set.
     */
    private FirstRechargeGridAdapter injectFirstRechargeGridAdapter(FirstRechargeGridAdapter instance) {
      FirstRechargeGridAdapterMembersInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // A new helper object is created for each adapter instead of being taken from the module, so
      // click handling is never shared across adapters.
      FirstRechargeGridAdapterMembersInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargeGridAdapterMembersInjector.injectStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargeGridAdapterMembersInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      // The image helper is likewise constructed per injection and is not taken from the module.
      FirstRechargeGridAdapterMembersInjector.injectUiHelper(instance, new SingleClickUtil());
      return instance;
    }
      @Override
      public void inject(FirstRechargedSuccessDialog firstRechargedSuccess) {
        injectFirstRechargedSuccess(firstRechargedSuccess);
      }
    private MaxPlayersAdapter injectMaxPlayersAdapter(MaxPlayersAdapter instance) {
      MaxPlayersAdapterMembersInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      MaxPlayersAdapterMembersInjector.injectStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      MaxPlayersAdapterMembersInjector.injectGlide(instance, new GlideLoadCoverUtils());
      MaxPlayersAdapterMembersInjector.injectUi(instance, new SingleClickUtil());
      return instance;
    }
    /**
     * Two fields come from the module and two are created new for each adapter instance.
     */
    private EntranceFeeAdapter injectEntranceFeeAdapter(EntranceFeeAdapter instance) {
      EntranceFeeAdapterMembersInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      EntranceFeeAdapterMembersInjector.injectStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      EntranceFeeAdapterMembersInjector.injectGlide(instance, new GlideLoadCoverUtils());
      EntranceFeeAdapterMembersInjector.injectUi(instance, new SingleClickUtil());
      return instance;
    }
      @Override
      public void inject(LuckyWheelCreateFragment luckyWheelCreate) {
        injectLuckyWheelCreate(luckyWheelCreate);
      }
    /**
     * The four base fields come first, then seven wheel-creation fields, including two adapters
     * built and injected inline.
     */
    private LuckyWheelCreateFragment injectLuckyWheelCreate(LuckyWheelCreateFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LuckyWheelMembersInjector.injectDataHelper(instance, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      LuckyWheelMembersInjector.injectUi(instance, new SingleClickUtil());
      LuckyWheelMembersInjector.injectStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The preferences value goes to the factory as a constructor argument, and the adapter is
      // then member-injected. Each call to the module getter is null-checked on its own, so any of
      // the three reads in this method can fail independently.
      LuckyWheelMembersInjector.injectEntranceFeeAdapter(instance, injectEntranceFeeAdapter(EntranceFeeAdapterFactory.createAdapter(Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"))));
      // The same pattern applies: a new adapter per fragment, built from the preferences value and
      // then injected before assignment.
      LuckyWheelMembersInjector.injectMaxPlayersAdapter(instance, injectMaxPlayersAdapter(MaxPlayersAdapterFactory.createAdapter(Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"))));
      LuckyWheelMembersInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LuckyWheelMembersInjector.injectLocalHelper(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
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
