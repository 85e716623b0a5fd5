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
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverAdapter;
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverFragment;
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveWebViewDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.report.LiveReportActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.report.LiveReportActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.report.ReportPicAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.report.ReportPicAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.report.ReportPicAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.report.ReportReasonAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.report.ReportReasonAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.report.ReportReasonAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapter;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageListActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageSendActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageSendActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchFragment;
import live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchFragment_MembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter_Factory;
import live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter_MembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.search.SearchActivity;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansActivity;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansActivity_MembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansAdapter_Factory;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansFragment_MembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansListFragment;
import live.stream.audio.voice.chat.cuddle.ui.web.WebLauncher;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivity;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewFactory;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultDialogs;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultsOnlyDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.LoggerFieldInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.LoggerMemberInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.WebFragmentInjector;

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
    private LiveSearchFragment injectLiveSearchFragment(LiveSearchFragment instance) {
      // Each module getter is wrapped in a null check, so a null from the application component
      // fails here as a NullPointerException with this message rather than later inside the
      // fragment. Fields are set one call at a time, so a failure partway through leaves the
      // earlier fields set and the later ones unset.
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveSearchFragment_MembersInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LiveSearchFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      // The search adapter is built fresh for every fragment and fully injected before it is
      // handed over, so no two fragments share one and the fragment never holds a half-populated
      // adapter.
      LiveSearchFragment_MembersInjector.injectSearchAdapter(instance, injectSearchListAdapter(LiveSearchListAdapter_Factory.newInstance()));
      LiveSearchFragment_MembersInjector.injectDataStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveSearchFragment_MembersInjector.injectResourceHelper(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
     /**
      * This adapter is wired in place and returned. Unlike the multi-host adapters, it is not
      * built from a Context here.
      */
     private LiveSearchListAdapter injectSearchListAdapter(LiveSearchListAdapter instance) {
    
        
                 LiveSearchListAdapter_MembersInjector.injectDataStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 LiveSearchListAdapter_MembersInjector.injectGlideLoader(instance, new GlideLoadCoverUtils());
                 LiveSearchListAdapter_MembersInjector.injectUiUtils(instance, new SingleClickUtil());
                 LiveSearchListAdapter_MembersInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 LiveSearchListAdapter_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }
    private DiscoverFragment injectDiscoverFragment(DiscoverFragment fragment) {
      BaseLifecycleFragmentInjector.injectLogger(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
              "Cannot return null from a non-@Nullable component method"));
      // The adapter receives its own preferencesManager, event logger and jumpRouter before the
      // fragment holds it. These are separate provision calls from the fragment's calls with the
      // same names.
      DiscoverFragmentMembersInjector.inject(fragment,
          injectDiscoverAdapter(new DiscoverAdapter()));
      DiscoverFragmentMembersInjector.inject(fragment, new SingleClickUtil());
      DiscoverFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverFragmentMembersInjector.inject(fragment, new GlideLoadCoverUtils());
      DiscoverFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }
    /**
     * The order of these calls does not matter for correctness, because each overload writes a
     * distinct field type. Moving one only changes which null check would fire first.
     */
    private DiscoverAdapter injectDiscoverAdapter(DiscoverAdapter adapter) {
      DiscoverAdapterMembersInjector.inject(adapter,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverAdapterMembersInjector.inject(adapter, new GlideLoadCoverUtils());
      DiscoverAdapterMembersInjector.inject(adapter,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverAdapterMembersInjector.inject(adapter,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverAdapterMembersInjector.inject(adapter,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(),
              "Cannot return null from a non-@Nullable component method"));
      DiscoverAdapterMembersInjector.inject(adapter, new SingleClickUtil());
      return adapter;
    }
    /**
     * The four BaseFragment fields first, then the fans adapter, built and injected inline.
     */
    private TopFansListFragment injectTopFansListFragment(TopFansListFragment fragment) {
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
      TopFansFragment_MembersInjector.injectAdapter(fragment, injectTopFansAdapter(TopFansAdapter_Factory.newInstance()));
      TopFansFragment_MembersInjector.injectLiveDataManager(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }
      @Override
      public void inject(LiveWebViewDialog webViewDialog) {
        injectWebView(webViewDialog);
      }
      @Override
      public void inject(LiveSearchFragment liveSearchFragment) {
        injectLiveSearchFragment(liveSearchFragment);
      }
      @Override
      public void inject(DiscoverFragment discoverFragment) {
        injectDiscoverFragment(discoverFragment);
      }
      @Override
      public void inject(TopFansListFragment topFansListFragment) {
        injectTopFansListFragment(topFansListFragment);
      }
      @Override
      public void inject(AdultsOnlyDialog adultsOnly) {
        injectAdultsOnly(adultsOnly);
      }
      @Override
      public void inject(AdultDialogs adultDialogs) {
        injectAdultDialogs(adultDialogs);
      }
     private AdultsOnlyDialog injectAdultsOnly(AdultsOnlyDialog instance) {
    
        
                 // This matches AdultDialogs, except that the subclass logger goes through
                 // LoggerFieldInjector instead of LoggerMemberInjector.
                 BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 LoggerFieldInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }
     private AdultDialogs injectAdultDialogs(AdultDialogs instance) {
    
        
                 // eventLogger is passed to both the base dialog injector and
                 // LoggerMemberInjector, so the base field and the subclass field each receive a
                 // value from the component.
                 BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 LoggerMemberInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }
    /**
     * The base dialog members are set first. The WebFragmentInjector members follow, then the
     * launcher and the debug value last.
     */
    private LiveWebViewDialog injectWebView(LiveWebViewDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      WebFragmentInjector.injectUserStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      WebFragmentInjector.injectDataManager(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      WebFragmentInjector.injectUiHelper(instance, new SingleClickUtil());
      WebFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      WebFragmentInjector.injectLocalCache(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      WebFragmentInjector.injectLocalStorage(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      WebFragmentInjector.injectPlayerEngine(instance, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      // The launcher from WebViewFactory.newInstance() is filled through injectWebLauncher before
      // it is handed over. Injecting a LiveWebViewDialog therefore also pulls the launcher's
      // dependencies, including a fresh IapManager.
      WebFragmentInjector.injectWebViewJsInterface(instance, injectWebLauncher(WebViewFactory.newInstance()));
      WebFragmentInjector.injectEnabled(instance, module.provideDebug());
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
     * The report screen receives two separately injected adapters plus its own click guard, which
     * means three SingleClickUtil objects are created per screen: one per adapter and one for the
     * activity.
     */
    private LiveReportActivity injectLiveReportActivity2(LiveReportActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The reason adapter is injected before the picture adapter. Neither adapter refers to the
      // other, so this order has no effect on their contents.
      LiveReportActivityInjector.injectReportReasonAdapter(instance, injectReportReasonAdapter(ReportReasonAdapterFactory.newReportReasonAdapter()));
      LiveReportActivityInjector.injectReportPicAdapter(instance, injectReportPicAdapter(ReportPicAdapterFactory.newReportPicAdapter()));
      LiveReportActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LiveReportActivityInjector.injectChatEngine(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      // This click guard is separate from the ones inside the two adapters, so a click handled by
      // an adapter does not block the activity's guard, and the reverse also holds.
      LiveReportActivityInjector.injectClickUtil(instance, new SingleClickUtil());
      return instance;
    }
    /**
     * Same shape as the reason adapter above. None of the new objects are shared between the two
     * adapters.
     */
    private ReportPicAdapter injectReportPicAdapter(ReportPicAdapter instance) {
      ReportPicAdapterInjector.injectUserStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      ReportPicAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      ReportPicAdapterInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      ReportPicAdapterInjector.injectClickUtil(instance, new SingleClickUtil());
      return instance;
    }
    /**
     * The reason adapter and the picture adapter get the same four kinds of dependency, but each
     * one gets its own loader and its own click guard.
     */
    private ReportReasonAdapter injectReportReasonAdapter(ReportReasonAdapter instance) {
      ReportReasonAdapterInjector.injectUserStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      ReportReasonAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      ReportReasonAdapterInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      ReportReasonAdapterInjector.injectClickUtil(instance, new SingleClickUtil());
      return instance;
    }
    /**
     * This screen uses the same base-class order as the others, then adds the message adapter and
     * its chat-related helpers.
     */
    private MessageSendActivity injectMessageSendActivity2(MessageSendActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The adapter is created by the factory and passed through injectMessageAdapter before the
      // activity stores it.
      MessageSendActivityInjector.injectMessageAdapter(instance, injectMessageAdapter(MessageAdapterFactory.newInstance()));
      MessageSendActivityInjector.injectLiveRoomStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      MessageSendActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      MessageSendActivityInjector.injectSensitiveWordsFilter(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.sensitiveWordsHelper(), "Cannot return null from a non-@Nullable component method"));
      MessageSendActivityInjector.injectCallEngine(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      MessageSendActivityInjector.injectLocalConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Fills the base-activity fields, then the list screen's fields, including a freshly filled
     * MessageListAdapter.
     */
    private MessageListActivity injectMessageListActivity2(
 MessageListActivity instance) {
        live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        live.stream.audio.voice.chat.cuddle.ui.message.MessageListActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    // A fresh MessageListAdapter is filled by injectMessageListAdapter before being set, so the
    // activity never sees it without its dependencies.
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListActivityInjector.injectMessageListAdapter(instance, injectMessageListAdapter(live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterFactory.newInstance()));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListActivityInjector.injectLiveRoomStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    /**
     * Fills a message-list adapter. It receives two separate image loaders and a click util
     * constructed here, alongside module-provided stores and config.
     */
    private MessageListAdapter injectMessageListAdapter(
 MessageListAdapter instance) {
        live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterInjector.injectChatMessageStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterInjector.injectImageLoader(instance, new live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils());
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterInjector.injectLocalConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterInjector.injectAppLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterInjector.injectSchemePathFilter(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterInjector.injectSingleClickUtil(instance, new live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil());
    // This is a second GlideLoadCoverUtils, built separately from the one above. The two loader
    // fields of one adapter never point to the same object.
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterInjector.injectImageLoaderAlt(instance, new live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils());
        return instance;
    }
    /**
     * Fills the base-activity fields, then the message screen's own fields, including an adapter
     * filled just before it is set.
     */
    private MessageActivity injectMessageActivity2(
 MessageActivity instance) {
        live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        // A fresh MessageAdapter is filled before the activity receives it. It shares
        // module-provided dependencies with the activity, but not the loader or click util it
        // creates for itself.
        live.stream.audio.voice.chat.cuddle.ui.message.MessageActivityInjector.injectMessageAdapter(instance, injectMessageAdapter(live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterFactory.newInstance()));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageActivityInjector.injectLiveRoomStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageActivityInjector.injectLocalConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    /**
     * Fills a message adapter with module dependencies plus a loader and click util built here. It
     * returns the same instance.
     */
    private MessageAdapter injectMessageAdapter(
 MessageAdapter instance) {
        live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterInjector.injectChatMessageStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterInjector.injectLocalConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterInjector.injectImageLoader(instance, new live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils());
    live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterInjector.injectAppLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterInjector.injectSchemePathFilter(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterInjector.injectSingleClickUtil(instance, new live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil());
        return instance;
    }
    /**
     * Fills the eight base-activity fields, then only the location helper.
     */
    private SearchActivity injectSearchActivity2(
 SearchActivity instance) {
        live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        live.stream.audio.voice.chat.cuddle.ui.search.SearchActivity_MembersInjector.injectResourceHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    /**
     * No adapter. Beyond the base fields, the app settings field is filled from jumpRouter.
     */
    private TopFansActivity injectTopFansActivity2(TopFansActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      TopFansActivity_MembersInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      TopFansActivity_MembersInjector.injectAppSettings(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
        /**
         * After the base fields, the activity receives its own WebLauncher and the shared OkHttp
         * client from the module.
         */
        private WebViewActivity injectWebViewActivity2(WebViewActivity activity) {
            BaseActivityInjector.injectEventLogger(activity, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectContentEventLogger(activity, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectPreferencesHelper(activity, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectRemoteConfig(activity, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectMultimediaStore(activity, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectLiveManager(activity, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectThemeUtils(activity, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectRootStore(activity, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));

            WebViewActivityInjector.injectNavigator(activity, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));

            WebViewActivityInjector.injectUserStore(activity, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));

            // A new WebLauncher from WebViewFactory is built and injected for each
            // WebViewActivity. That injection runs injectPaymentHelper as well, so opening this
            // screen also re-injects the IapManager instance.
            WebViewActivityInjector.injectWebViewPresenter(activity, injectWebLauncher(WebViewFactory.newInstance()));

            // The HTTP client comes from commonOkHttpClient(), so whether screens share one client
            // depends on ApplicationComponent.
            WebViewActivityInjector.injectHttpClient(activity, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));

            WebViewActivityInjector.injectFlag(activity, module.provideDebug());

            return (activity);
        }
    @Override
    public void inject(LiveReportActivity activity) {
      injectLiveReportActivity2(activity);
    }
    @Override
    public void inject(MessageSendActivity activity) {
      injectMessageSendActivity2(activity);
    }
    @Override
    public void inject(MessageListActivity activity) {
      injectMessageListActivity2(activity);
    }
    @Override
    public void inject(MessageActivity activity) {
      injectMessageActivity2(activity);
    }
    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity2(activity);
    }
    @Override
    public void inject(TopFansActivity activity) {
      injectTopFansActivity2(activity);
    }
    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity2(activity);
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
    /**
     * Sets the launcher's provisions plus the shared payment helper and returns the same
     * launcher.
     */
    private WebLauncher injectWebLauncher(WebLauncher launcher) {
        WebViewMembersInjector.injectUserStore(launcher, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));

        // This is the same re-injection of IapManager.getInstance() as in the MainActivity
        // path. Injecting a WebLauncher therefore also rebinds the payment helper any
        // MainActivity holds, if both got the same instance.
        WebViewMembersInjector.injectBillingManager(launcher, injectPaymentHelper(IapManager.getInstance()));

        WebViewMembersInjector.injectEngine(launcher, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));

        WebViewMembersInjector.injectPreferences(launcher, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));

        WebViewMembersInjector.injectEventLogger(launcher, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));

        WebViewMembersInjector.injectLiveDataManager(launcher, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));

        WebViewMembersInjector.injectLiveEngine(launcher, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));

        return (launcher);
    }
}
