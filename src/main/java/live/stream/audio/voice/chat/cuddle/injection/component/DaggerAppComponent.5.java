package live.stream.audio.voice.chat.cuddle.injection.component;

import dagger.internal.Preconditions;
import live.stream.audio.voice.chat.cuddle.engine.iap.GoogleIapApi;
import live.stream.audio.voice.chat.cuddle.engine.iap.GoogleIapApiMembersInjector;
import live.stream.audio.voice.chat.cuddle.engine.iap.IapApiFactory;
import live.stream.audio.voice.chat.cuddle.engine.iap.IapManager;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelperMembersInjector;
import live.stream.audio.voice.chat.cuddle.engine.iap.SamsungIapApi;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseLifecycleFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseRxDialogFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeDialog;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeGridAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeGridAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeGridAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeHostMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessDialog;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessGridAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessGridAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessGridAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.rank.ActivitiesRankFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.rank.LiveRankFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.EntranceFeeAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.EntranceFeeAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.EntranceFeeAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelCreateFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.MaxPlayersAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.MaxPlayersAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.MaxPlayersAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.WheelViewMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.LivePersonalFragment;
import live.stream.audio.voice.chat.cuddle.ui.personal.PersonalPageTargetInjector;
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.rate.RateDialogFragment_MembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchFragment;
import live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchFragment_MembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter_Factory;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/**
 * Holds the application component and hands out fragment injectors that read every dependency from
 * it at the moment each injection runs. Nothing is cached here, so two injections of the same type
 * call the module getters twice.
 */
public final class DaggerAppComponent implements ConfigPersistentComponent {
  private ApplicationComponent module;

  /**
   * Collects the one required input before the component can exist.
   */
  public static final class Builder {
    private ApplicationComponent module;

    private Builder() {
    }

    /**
     * Fails fast when no module was supplied, so a component can never be built with a null
     * module. The message names the missing type.
     */
    public ConfigPersistentComponent build() {
      if(module == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder setModule(final ApplicationComponent module) {
      // A null argument is rejected right here with a NullPointerException, so the only way to
      // reach the build check is by never calling this setter.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * This is an inner, non-static class so that every method can read the enclosing component's
   * module. Each method fills fields on an instance that already exists and returns that same
   * instance, which lets calls nest as constructor-style expressions.
   */
  private final class InjectorImpl implements FragmentComponent {

    private LiveSearchFragment injectLiveSearchFragment(LiveSearchFragment instance) {
      // Each module getter is wrapped in a null check, so a null from the application component
      // fails here as a NullPointerException with this message rather than later inside the
      // fragment. Fields are set one call at a time, so a failure partway through leaves the
      // earlier fields set and the later ones unset.
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      LiveSearchFragment_MembersInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LiveSearchFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      // The search adapter is built fresh for every fragment and fully injected before it is
      // handed over, so no two fragments share one and the fragment never holds a half-populated
      // adapter.
      LiveSearchFragment_MembersInjector.injectSearchAdapter(instance, injectSearchListAdapter(LiveSearchListAdapter_Factory.newInstance()));
      LiveSearchFragment_MembersInjector.injectDataStore(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveSearchFragment_MembersInjector.injectResourceHelper(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Dialog fragments get the two shared base-dialog fields first, then their own fields, so
     * subclass values are written after the base ones.
     */
    private AppRaterDialogFragment injectAppRaterDialogFragment(AppRaterDialogFragment instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      RateDialogFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      RateDialogFragment_MembersInjector.injectDataStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      RateDialogFragment_MembersInjector.injectAppRaterHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      RateDialogFragment_MembersInjector.injectAppEngine(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      RateDialogFragment_MembersInjector.injectAppRater(instance, Preconditions.checkNotNull(module.appRaterNew(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Adapters have no base-class block, and only their own fields are set.
     */
    private FirstRechargeGridAdapter injectFirstRechargeGridAdapter(FirstRechargeGridAdapter instance) {
      FirstRechargeGridAdapterMembersInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // A new helper object is created for each adapter instead of being taken from the module, so
      // click handling is never shared across adapters.
      FirstRechargeGridAdapterMembersInjector.injectLogger(instance, new SingleClickUtil());
      FirstRechargeGridAdapterMembersInjector.injectStore(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargeGridAdapterMembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      // The image helper is likewise constructed per injection and is not taken from the module.
      FirstRechargeGridAdapterMembersInjector.injectGlide(instance, new GlideLoadCoverUtils());
      return instance;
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

    private PaymentHelper injectPaymentHelper(PaymentHelper instance) {
      // The API object returned by the factory is injected first and only then stored on the
      // helper. The second API on the next line is constructed directly and gets no members
      // injected here.
      PaymentHelperMembersInjector.injectApi(instance, injectIapApi(IapApiFactory.b()));
      PaymentHelperMembersInjector.injectSamsungApi(instance, new SamsungIapApi());
      return instance;
    }

    /**
     * The two base-dialog fields come first, then the host fields, three of which come from the
     * module and two of which are fully injected objects built just below.
     */
    private FirstRechargeDialog injectFirstRechargeDialog(FirstRechargeDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargeHostMembersInjector.injectAdapter(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargeHostMembersInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      // This nested call creates and injects a new grid adapter for each dialog. A second dialog
      // therefore gets its own adapter instead of reusing the first one's.
      FirstRechargeHostMembersInjector.injectLogger(instance, injectFirstRechargeGridAdapter(FirstRechargeGridAdapterFactory.b()));
      // The payment helper is also created per dialog and filled in, with both of its APIs, before
      // the dialog receives it.
      FirstRechargeHostMembersInjector.injectStore(instance, injectPaymentHelper(IapManager.b()));
      FirstRechargeHostMembersInjector.injectIapManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This mirrors the recharge grid adapter: three values come from the module and two helpers
     * are created locally.
     */
    private FirstRechargedSuccessGridAdapter injectFirstRechargedSuccessGridAdapter(FirstRechargedSuccessGridAdapter instance) {
      FirstRechargedSuccessGridAdapterMembersInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargedSuccessGridAdapterMembersInjector.injectLogger(instance, new SingleClickUtil());
      FirstRechargedSuccessGridAdapterMembersInjector.injectStore(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargedSuccessGridAdapterMembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargedSuccessGridAdapterMembersInjector.injectGlide(instance, new GlideLoadCoverUtils());
      return instance;
    }

    /**
     * The base-dialog fields come first, then the success-dialog fields, ending with a freshly
     * built grid adapter.
     */
    private FirstRechargedSuccessDialog injectFirstRechargedSuccessDialog(FirstRechargedSuccessDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargedSuccessMembersInjector.injectAdapter(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      FirstRechargedSuccessMembersInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      // The success grid adapter is created and injected per dialog, in the same way as the
      // recharge dialog's adapter.
      FirstRechargedSuccessMembersInjector.injectStore(instance, injectFirstRechargedSuccessGridAdapter(FirstRechargedSuccessGridAdapterFactory.b()));
      return instance;
    }

    /**
     * Lifecycle fragments always receive the same four base fields before any page-specific one.
     * This page then takes seven more, one of which is a new image helper.
     */
    private LivePersonalFragment injectLivePersonalFragment(LivePersonalFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      PersonalPageTargetInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      PersonalPageTargetInjector.injectAudioAdjuster(instance, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));
      PersonalPageTargetInjector.injectLiveRoomStore(instance, Preconditions.checkNotNull(module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));
      PersonalPageTargetInjector.injectChatMessageStore(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      PersonalPageTargetInjector.injectChatSessionStore(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      PersonalPageTargetInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      PersonalPageTargetInjector.injectImageLoader2(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      PersonalPageTargetInjector.injectAdapter(instance, Preconditions.checkNotNull(module.liveRoomManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The four base fields are followed by the rank fields. The image helper is created new for
     * each fragment.
     */
    private ActivitiesRankFragment injectActivitiesRankFragment(ActivitiesRankFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectLocalPreferences(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectSettingsStore(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectUserStore(instance, Preconditions.checkNotNull(module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectDataStore(instance, Preconditions.checkNotNull(module.liveRoomManager(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      return instance;
    }

    /**
     * Only two fields beyond the base four are set here.
     */
    private LuckyWheelFragment injectLuckyWheelFragment(LuckyWheelFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      WheelViewMembersInjector.injectSettings(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      WheelViewMembersInjector.injectStore(instance, Preconditions.checkNotNull(module.liveRoomManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Two fields come from the module and two are created new for each adapter instance.
     */
    private EntranceFeeAdapter injectEntranceFeeAdapter(EntranceFeeAdapter instance) {
      EntranceFeeAdapterMembersInjector.injectLogger(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      EntranceFeeAdapterMembersInjector.injectStore(instance, new GlideLoadCoverUtils());
      EntranceFeeAdapterMembersInjector.injectGlide(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      EntranceFeeAdapterMembersInjector.injectClickUtil(instance, new SingleClickUtil());
      return instance;
    }

    private MaxPlayersAdapter injectMaxPlayersAdapter(MaxPlayersAdapter instance) {
      MaxPlayersAdapterMembersInjector.injectLogger(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      MaxPlayersAdapterMembersInjector.injectStore(instance, new GlideLoadCoverUtils());
      MaxPlayersAdapterMembersInjector.injectGlide(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      MaxPlayersAdapterMembersInjector.injectClickUtil(instance, new SingleClickUtil());
      return instance;
    }

    /**
     * The four base fields come first, then seven wheel-creation fields, including two adapters
     * built and injected inline.
     */
    private LuckyWheelCreateFragment injectLuckyWheelCreateFragment(LuckyWheelCreateFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      LuckyWheelMembersInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      LuckyWheelMembersInjector.injectUi(instance, new SingleClickUtil());
      LuckyWheelMembersInjector.injectStore(instance, Preconditions.checkNotNull(module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));
      // The preferences value goes to the factory as a constructor argument, and the adapter is
      // then member-injected. Each call to the module getter is null-checked on its own, so any of
      // the three reads in this method can fail independently.
      LuckyWheelMembersInjector.injectEntranceFeeAdapter(instance, injectEntranceFeeAdapter(EntranceFeeAdapterFactory.a(Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"))));
      // The same pattern applies: a new adapter per fragment, built from the preferences value and
      // then injected before assignment.
      LuckyWheelMembersInjector.injectMaxPlayersAdapter(instance, injectMaxPlayersAdapter(MaxPlayersAdapterFactory.a(Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"))));
      LuckyWheelMembersInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LuckyWheelMembersInjector.injectLocalHelper(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
