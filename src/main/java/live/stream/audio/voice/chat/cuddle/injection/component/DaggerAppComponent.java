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
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutActivityMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertActivityMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondTransactionsHostMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeDialog;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeGridAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeHostMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessDialog;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessGridAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.LiveCoinTransactionsHostMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.LoggingHostMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinActivityMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsFragment;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsFragment;
import live.stream.audio.voice.chat.cuddle.ui.coin.RechargedSuccessDialog;
import live.stream.audio.voice.chat.cuddle.ui.personal.wallet.WalletActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.wallet.WalletActivity_MembersInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.transactions.TransactionsActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeGridAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeGridAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessGridAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessGridAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondActivityMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveTransactionsActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveTransactionsActivityMembersInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinAdapter;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinAdapterInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.discountproduct.DiscountProductFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.discountproduct.DiscountProductFragmentInjector;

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
    /**
     * After the BaseDialog fields, the event logger goes through LoggingHostMembersInjector.
     */
    private RechargedSuccessDialog injectCoinDetailsFragment(RechargedSuccessDialog dialog) {
      BaseRxDialogFragmentInjector.injectLogger(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      LoggingHostMembersInjector.injectLogger(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      return dialog;
    }
    /**
     * The four BaseFragment fields first, then the fragment's own adapter, built and injected inline.
     */
    private MyLiveDiamondTransactionsFragment injectCoinFragment(MyLiveDiamondTransactionsFragment fragment) {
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
      DiamondTransactionsHostMembersInjector.injectLiveDataManager(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      DiamondTransactionsHostMembersInjector.injectAdapter(fragment, injectMyLiveDiamondTransactionsAdapter(MyLiveDiamondTransactionsAdapterFactory.newInstance()));
      return fragment;
    }
    /**
     * The four BaseFragment fields first, then the fragment's own adapter, built and injected inline.
     */
    private MyLiveCoinTransactionsFragment injectCoinTransactionsFragment(MyLiveCoinTransactionsFragment fragment) {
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
      LiveCoinTransactionsHostMembersInjector.injectLiveDataManager(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveCoinTransactionsHostMembersInjector.injectAdapter(fragment, injectMyLiveCoinTransactionsAdapter(MyLiveCoinTransactionsAdapterFactory.newInstance()));
      return fragment;
    }
      @Override
      public void inject(FirstRechargedSuccessDialog firstRechargedSuccess) {
        injectFirstRechargedSuccess(firstRechargedSuccess);
      }
      @Override
      public void inject(FirstRechargeDialog firstRecharge) {
        injectFirstRecharge(firstRecharge);
      }
      @Override
      public void inject(RechargedSuccessDialog coinDetailsFragment) {
        injectCoinDetailsFragment(coinDetailsFragment);
      }
      @Override
      public void inject(MyLiveDiamondTransactionsFragment coinFragment) {
        injectCoinFragment(coinFragment);
      }
      @Override
      public void inject(MyLiveCoinTransactionsFragment coinTransactionsFragment) {
        injectCoinTransactionsFragment(coinTransactionsFragment);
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
    /**
     * This mirrors the coin adapter: the root store plus a fresh GlideLoadCoverUtils, injected
     * before the diamond fragment receives it.
     */
    private MyLiveDiamondTransactionsAdapter injectMyLiveDiamondTransactionsAdapter(MyLiveDiamondTransactionsAdapter adapter) {
      MyLiveDiamondTransactionsAdapterMembersInjector.injectStore(adapter,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      MyLiveDiamondTransactionsAdapterMembersInjector.injectImageLoader(adapter, new GlideLoadCoverUtils());
      return adapter;
    }
    /**
     * The adapter takes the root store and a fresh GlideLoadCoverUtils. It must be injected before
     * being handed to MyLiveCoinTransactionsFragment.
     */
    private MyLiveCoinTransactionsAdapter injectMyLiveCoinTransactionsAdapter(MyLiveCoinTransactionsAdapter adapter) {
      MyLiveCoinTransactionsAdapterMembersInjector.injectStore(adapter,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      MyLiveCoinTransactionsAdapterMembersInjector.injectImageLoader(adapter, new GlideLoadCoverUtils());
      return adapter;
    }
      @Override
      public void inject(DiscountProductFragment discountProductFragment) {
        injectDiscountProduct(discountProductFragment);
      }
    private DiscountProductFragment injectDiscountProduct(DiscountProductFragment instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The purchase object comes from IapManager.getInstance() rather than from module, so it
      // does not pass through the null check used for every module binding.
      DiscountProductFragmentInjector.injectInAppPurchase(instance, injectPaymentHelper(IapManager.getInstance()));
      DiscountProductFragmentInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductFragmentInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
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
     * Same pattern as the other coin screens: base fields, preferences, then a fully injected
     * CashOutAdapter, a new SingleClickUtil and the live data manager.
     */
    private CashOutActivity injectCashOutActivity2(CashOutActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      CashOutActivityMembersInjector.injectLocalData(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      CashOutActivityMembersInjector.injectAdapter(instance, injectCashOutAdapter(CashOutAdapterFactory.newInstance()));
      CashOutActivityMembersInjector.injectUiHelper(instance, new SingleClickUtil());
      CashOutActivityMembersInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Takes store, preferences, live data manager and event logger, all checked non-null.
     */
    private CashOutAdapter injectCashOutAdapter(CashOutAdapter instance) {
      CashOutAdapterMembersInjector.injectStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      CashOutAdapterMembersInjector.injectLocalData(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      CashOutAdapterMembersInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      CashOutAdapterMembersInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * The adapter is built by DiamondConvertAdapterFactory and injected before it is handed over.
     * The SingleClickUtil is new per activity.
     */
    private DiamondConvertActivity injectDiamondConvertActivity2(DiamondConvertActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      DiamondConvertActivityMembersInjector.injectLocalData(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      DiamondConvertActivityMembersInjector.injectAdapter(instance, injectDiamondConvertAdapter(DiamondConvertAdapterFactory.newInstance()));
      DiamondConvertActivityMembersInjector.injectUiHelper(instance, new SingleClickUtil());
      return instance;
    }
    /**
     * Base fields first, then the coin screen's own, including a freshly injected
     * MyLiveCoinAdapter. The purchase manager comes from IapManager.getInstance() rather than from
     * the module, and goes through injectPaymentHelper before it is handed over.
     */
    private MyLiveCoinActivity injectMyLiveCoinActivity2(MyLiveCoinActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      MyLiveCoinActivityMembersInjector.injectEngine(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      MyLiveCoinActivityMembersInjector.injectAdapter(instance, injectMyLiveCoinAdapter(MyLiveCoinAdapterFactory.newInstance()));
      MyLiveCoinActivityMembersInjector.injectLocalData(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      MyLiveCoinActivityMembersInjector.injectUiHelper(instance, new SingleClickUtil());
      MyLiveCoinActivityMembersInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // Not wrapped in checkNotNull, unlike the module values.
      MyLiveCoinActivityMembersInjector.injectIapManager(instance, injectPaymentHelper(IapManager.getInstance()));
      return instance;
    }
    /**
     * Needs the store, live data manager and event logger from the module, plus a new
     * SingleClickUtil made for this adapter.
     */
    private MyLiveCoinAdapter injectMyLiveCoinAdapter(MyLiveCoinAdapter instance) {
      MyLiveCoinAdapterMembersInjector.injectStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      MyLiveCoinAdapterMembersInjector.injectUiHelper(instance, new SingleClickUtil());
      MyLiveCoinAdapterMembersInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      MyLiveCoinAdapterMembersInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Wallet fields reuse several providers that the base class also uses. For example, appEngine,
     * appSettings and the base remoteConfig all come from module.remoteConfig().
     */
    private WalletActivity injectWalletActivity2(WalletActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // accountManager is fed from dataManager(), the same provider that gives
      // PersonalEditActivity its storeB.
      WalletActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      WalletActivity_MembersInjector.injectAppEngine(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      WalletActivity_MembersInjector.injectUiUtils(instance, new SingleClickUtil());
      WalletActivity_MembersInjector.injectAppSettings(instance, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      WalletActivity_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      WalletActivity_MembersInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    @Override
    public void inject(TransactionsActivity activity) {
      injectTransactionsActivity2(activity);
    }
    @Override
    public void inject(CashOutActivity activity) {
      injectCashOutActivity2(activity);
    }
    @Override
    public void inject(DiamondConvertActivity activity) {
      injectDiamondConvertActivity2(activity);
    }
    @Override
    public void inject(MyLiveCoinActivity activity) {
      injectMyLiveCoinActivity2(activity);
    }
    @Override
    public void inject(WalletActivity activity) {
      injectWalletActivity2(activity);
    }
    /**
     * The only dependency is the multimedia store.
     */
    private DiamondConvertAdapter injectDiamondConvertAdapter(DiamondConvertAdapter instance) {
      DiamondConvertAdapterMembersInjector.injectStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Only the base fields plus a SingleClickUtil created for this activity.
     */
    private MyLiveTransactionsActivity injectMyLiveTransactionsActivity2(MyLiveTransactionsActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      MyLiveTransactionsActivityMembersInjector.injectUiHelper(instance, new SingleClickUtil());
      return instance;
    }
    /**
     * No adapter here. Beyond the base fields, it takes dataManager, preferencesManager and
     * liveDataManager from the module and a new SingleClickUtil.
     */
    private MyLiveDiamondActivity injectMyLiveDiamondActivity2(MyLiveDiamondActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      MyLiveDiamondActivityMembersInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      MyLiveDiamondActivityMembersInjector.injectLocalData(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      MyLiveDiamondActivityMembersInjector.injectEngine(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      MyLiveDiamondActivityMembersInjector.injectUiHelper(instance, new SingleClickUtil());
      return instance;
    }
    @Override
    public void inject(MyLiveTransactionsActivity activity) {
      injectMyLiveTransactionsActivity2(activity);
    }
    @Override
    public void inject(MyLiveDiamondActivity activity) {
      injectMyLiveDiamondActivity2(activity);
    }
      
        /**
         * Base dependencies plus liveDataManager, and nothing else specific to transactions.
         */
        private TransactionsActivity injectTransactionsActivity2(TransactionsActivity ta) {

          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

          // The only transactions-specific member, checked for null like the base ones.
          live.stream.audio.voice.chat.cuddle.vivi.ui.transactions.TransactionsActivityMembersInjector.inject(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
          return ta;
        }
    /**
     * Besides the base set, wires dataManager, preferencesManager, liveDataManager, a fresh
     * SingleClickUtil and a freshly created, already-injected GetCoinAdapter.
     */
    private GetCoinActivity injectGetCoinActivity2(GetCoinActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      GetCoinActivityInjector.inject(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      // A new adapter is created and injectAdapter fills it before the activity receives
      // it, so the activity never holds an uninjected adapter; every activity injection gets its
      // own adapter.
      GetCoinActivityInjector.inject(instance, injectAdapter(new GetCoinAdapter()));
      GetCoinActivityInjector.inject(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      // Its own new SingleClickUtil, distinct from the adapter's.
      GetCoinActivityInjector.inject(instance, new SingleClickUtil());
      GetCoinActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      GetCoinActivityInjector.inject(instance, injectPaymentHelper(IapManager.getInstance()));
      return instance;
    }
    /**
     * Needs no activity base dependencies. Each call fills one adapter; the caller supplies the
     * instance.
     */
    private GetCoinAdapter injectAdapter(GetCoinAdapter instance) {
      GetCoinAdapterInjector.inject(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // New SingleClickUtil per adapter, separate from the one given to GetCoinActivity.
      GetCoinAdapterInjector.inject(instance, new SingleClickUtil());
      GetCoinAdapterInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      GetCoinAdapterInjector.inject(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      // castBoxEventLogger is handed over twice, once through inject and once through
      // injectSecond, each time with a fresh getter call.
      GetCoinAdapterInjector.injectSecond(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    @Override
    public void inject(GetCoinActivity activity) {
      injectGetCoinActivity2(activity);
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
