package live.stream.audio.voice.chat.cuddle.injection.component;

import dagger.internal.Preconditions;
import live.stream.audio.voice.chat.cuddle.engine.iap.IapManager;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseLifecycleFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseRxDialogFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftListFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftListFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveKeepFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveRatingInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.BroadcasterPasswordInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.InputPasswordDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.PasswordCreateDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.PasswordDialogInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.FollowNotificationDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerEventInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveSessionInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveViewPagerFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGamePageFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebViewGameJsInterface;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelRunningBroadcasterFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelRunningFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.WheelControllerMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.WheelPresenterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewMembersInjector;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

// Component implementation: a builder for its setup and a nested injector
// that fills in field-injected UI classes.
public final class DaggerAppComponent implements ConfigPersistentComponent {
  /**
   * Every accessor call in InjectorImpl goes through this reference on each injection. Nothing is
   * cached here, so whether two fields share an instance depends on what the module returns.
   */
  private ApplicationComponent module;

  /**
   * Builder collects the one dependency this component needs. It is the only way to reach the
   * private constructor, so a DaggerAppComponent is never created by build() without a module.
   */
  public static final class Builder {
    private ApplicationComponent module;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException when setModule was never called. This way a missing
     * module shows up at build time rather than as a NullPointerException on the first injection.
     */
    public ConfigPersistentComponent build() {
      if (module == null) {
        // The message uses the canonical class name, so it names the missing type even if the
        // field is renamed.
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null right away. Calling it more than once keeps only the last module, and it
     * returns the builder for chaining.
     */
    public Builder setModule(ApplicationComponent module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * This is a non-static inner class so it can reach the enclosing component's module through
   * DaggerAppComponent.this. Each method fills fields on an existing instance and returns that
   * same instance, so calls can be chained.
   */
  private final class InjectorImpl implements  FragmentComponent{


    /**
     * Base-class fields are set first, then the fields of WheelControllerMembersInjector, the same
     * superclass-before-subclass order used throughout this class. If any module accessor returns
     * null, checkNotNull throws NullPointerException partway through and leaves the fragment
     * partly injected.
     */
    private LuckyWheelRunningFragment injectLuckyWheelRunningFragment(
        LuckyWheelRunningFragment instance) {
      BaseLifecycleFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(
          DaggerAppComponent.this.module.castBoxEventLogger(),
          "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(
          DaggerAppComponent.this.module.contentEventLogger(),
          "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectCommonOkHttpClient(instance, Preconditions.checkNotNull(
          DaggerAppComponent.this.module.commonOkHttpClient(),
          "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
          .injectMultimediaStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(),
              "Cannot return null from a non-@Nullable component method"));
      // The module accessor is called a second time here instead of reusing the value from the
      // base injector. Both fields end up the same only if the module hands out the same object.
      WheelControllerMembersInjector
          .injectMultimediaStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(),
              "Cannot return null from a non-@Nullable component method"));
      // Each injection gets a new SingleClickUtil, so click state is never shared between
      // fragments.
      WheelControllerMembersInjector.injectSingleClickUtil(instance, (new SingleClickUtil()));
      WheelControllerMembersInjector
          .injectDataManagerCore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManagerCore(),
              "Cannot return null from a non-@Nullable component method"));
      WheelControllerMembersInjector
          .injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      // A new GlideLoadCoverUtils per instance, built directly rather than taken from the module.
      WheelControllerMembersInjector.injectGlideLoadCoverUtils(instance, (new GlideLoadCoverUtils()));
      WheelControllerMembersInjector
          .injectPreferencesManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
              "Cannot return null from a non-@Nullable component method"));
      WheelControllerMembersInjector.injectLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
              "Cannot return null from a non-@Nullable component method"));
      // The event logger is set through both the base injector and the wheel controller injector.
      WheelControllerMembersInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }


    /**
     * This follows the same sequence as the listener wheel fragment, but uses
     * WheelPresenterMembersInjector. That injector receives no event logger, so the logger only
     * arrives through the base injector.
     */
    private LuckyWheelRunningBroadcasterFragment injectLuckyWheelRunningBroadcasterFragment(
        LuckyWheelRunningBroadcasterFragment instance) {
      BaseLifecycleFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.contentEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectCommonOkHttpClient(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.commonOkHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
              .injectMultimediaStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(),
                      "Cannot return null from a non-@Nullable component method"));
      WheelPresenterMembersInjector
              .injectMultimediaStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(),
                      "Cannot return null from a non-@Nullable component method"));
      WheelPresenterMembersInjector.injectSingleClickUtil(instance, (new SingleClickUtil()));
      WheelPresenterMembersInjector
              .injectDataManagerCore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManagerCore(),
                      "Cannot return null from a non-@Nullable component method"));
      WheelPresenterMembersInjector
              .injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WheelPresenterMembersInjector.injectGlideLoadCoverUtils(instance, (new GlideLoadCoverUtils()));
      WheelPresenterMembersInjector
              .injectPreferencesManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WheelPresenterMembersInjector.injectLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The JS interface has no base-class injector step, so only the WebViewMembersInjector fields
     * are set. It gets okHttpClient() rather than the commonOkHttpClient() used by fragments.
     */
    private WebViewGameJsInterface inject(
            WebViewGameJsInterface instance) {
      WebViewMembersInjector
              .injectMultimediaStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(),
                      "Cannot return null from a non-@Nullable component method"));
      // The IapManager singleton is first passed through the inject overload for its type and only
      // then stored, so it is never handed over before that call has run.
      WebViewMembersInjector
              .injectIapManager(instance, inject(IapManager.getInstance()));
      WebViewMembersInjector
              .injectDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WebViewMembersInjector
              .injectOkHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.okHttpClient(),
                      "Cannot return null from a non-@Nullable component method"));
      WebViewMembersInjector
              .injectCastBoxEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                      "Cannot return null from a non-@Nullable component method"));
      WebViewMembersInjector
              .injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WebViewMembersInjector
              .injectLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base fields first, then the web game fields. The page and the debug flag are the two
     * bindings here that do not go through checkNotNull.
     */
    private WebGameFragment injectWebGameFragment(
            WebGameFragment instance) {
      BaseLifecycleFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.contentEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectCommonOkHttpClient(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.commonOkHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
              .injectMultimediaStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(),
                      "Cannot return null from a non-@Nullable component method"));

      WebGameMembersInjector
              .injectMultimediaStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(),
                      "Cannot return null from a non-@Nullable component method"));

      // A new page from WebGamePageFactory is created and run through the matching inject overload
      // for every fragment injected. Pages are never shared between fragments.
      WebGameMembersInjector.injectPage(instance,
              inject(WebGamePageFactory.newInstance()));
      WebGameMembersInjector.injectLiveDataManager(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WebGameMembersInjector.injectOkHttpClient(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.okHttpClient(),
                      "Cannot return null from a non-@Nullable component method"));
      WebGameMembersInjector.injectLiveManager(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
                      "Cannot return null from a non-@Nullable component method"));
      // The task queue comes from the module, so its sharing across fragments depends on the
      // module and not on this method.
      WebGameMembersInjector.injectWebGameTaskQueue(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.webGameTaskQueue(),
                      "Cannot return null from a non-@Nullable component method"));
      WebGameMembersInjector
              .injectCastBoxEventLogger(instance,
                      Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                      "Cannot return null from a non-@Nullable component method"));
      // provideDebug() is passed through as returned, without the null check applied to the other
      // bindings.
      WebGameMembersInjector
              .injectDebug(instance,
                      DaggerAppComponent.this.module.provideDebug());

      return instance;
    }


    /**
     * Dialogs take only the event logger and the multimedia store from
     * BaseRxDialogFragmentInjector. They get no content logger or HTTP client from it, unlike
     * fragments.
     */
    private PasswordCreateDialog injectPasswordCreateDialog(
            PasswordCreateDialog instance) {
      BaseRxDialogFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.multimediaStore(),
              "Cannot return null from a non-@Nullable component method"));

      // The multimedia store is read again from the module for the dialog's own field.
      PasswordDialogInjector
              .injectMultimediaStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(),
                      "Cannot return null from a non-@Nullable component method"));
      PasswordDialogInjector
              .injectDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      // A new SingleClickUtil for each dialog instance.
      PasswordDialogInjector.injectSingleClickUtil(instance, (new SingleClickUtil()));
      PasswordDialogInjector
              .injectCastBoxEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                      "Cannot return null from a non-@Nullable component method"));
      PasswordDialogInjector
              .injectGlideLoadCoverUtils(instance, (new GlideLoadCoverUtils()));
      PasswordDialogInjector
              .injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This injects the same set of bindings as PasswordCreateDialog, in the same order, but
     * through BroadcasterPasswordInjector.
     */
    private InputPasswordDialog injectInputPasswordDialog(
            InputPasswordDialog instance) {
      BaseRxDialogFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.multimediaStore(),
              "Cannot return null from a non-@Nullable component method"));

      BroadcasterPasswordInjector
              .injectMultimediaStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(),
                      "Cannot return null from a non-@Nullable component method"));
      BroadcasterPasswordInjector
              .injectDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      BroadcasterPasswordInjector.injectSingleClickUtil(instance, (new SingleClickUtil()));
      BroadcasterPasswordInjector
              .injectCastBoxEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                      "Cannot return null from a non-@Nullable component method"));
      BroadcasterPasswordInjector
              .injectGlideLoadCoverUtils(instance, (new GlideLoadCoverUtils()));
      BroadcasterPasswordInjector
              .injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This has the widest set of bindings in this class. Besides the shared managers, the gift
     * list also receives the adjust event logger, the location helper and the Firestore helper. A
     * null from any of them stops injection at that point.
     */
    private GiftListFragment injectGiftListFragment(
        GiftListFragment instance) {
      BaseLifecycleFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(
          DaggerAppComponent.this.module.castBoxEventLogger(),
          "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(
          DaggerAppComponent.this.module.contentEventLogger(),
          "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectCommonOkHttpClient(instance, Preconditions.checkNotNull(
          DaggerAppComponent.this.module.commonOkHttpClient(),
          "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
          .injectMultimediaStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(),
              "Cannot return null from a non-@Nullable component method"));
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
          .injectDataManagerCore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManagerCore(),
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
     * Base fields come first, then the LiveSessionInjector fields. This is the only method here
     * that supplies liveSessionManager.
     */
    private  LiveViewPagerFragment injectLiveViewPagerFragment(LiveViewPagerFragment instance){
      BaseLifecycleFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.contentEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectCommonOkHttpClient(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.commonOkHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
              .injectMultimediaStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(),
                      "Cannot return null from a non-@Nullable component method"));

      LiveSessionInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSessionInjector.injectLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSessionInjector.injectLiveSessionManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveSessionManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSessionInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSessionInjector.injectDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSessionInjector.injectPreferencesManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
              "Cannot return null from a non-@Nullable component method"));
      // okHttpClient() is a different accessor from the commonOkHttpClient() passed to the base
      // injector above. The two fields may hold different clients.
      LiveSessionInjector.injectOkHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.okHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSessionInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      LiveSessionInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      // The debug value is passed unchecked, the same as in the web game fragment.
      LiveSessionInjector.injectDebug(instance, DaggerAppComponent.this.module.provideDebug());

      return instance;
    }

    /**
     * Base fields first, then the rating fields. The app rater comes from the module's
     * appRaterNew() accessor.
     */
    private LiveKeepFragment injectLiveKeepFragment(LiveKeepFragment instance){
      BaseLifecycleFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.contentEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectCommonOkHttpClient(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.commonOkHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
              .injectMultimediaStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(),
                      "Cannot return null from a non-@Nullable component method"));


      LiveRatingInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(),
              "Cannot return null from a non-@Nullable component method"));
      LiveRatingInjector.injectLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveRatingInjector.injectAppRater(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appRaterNew(),
              "Cannot return null from a non-@Nullable component method"));
      LiveRatingInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));


      return instance;
    }

    /**
     * This dialog gets the two base dialog bindings plus the click helper and the event logger.
     * The logger is supplied twice, once through each injector.
     */
    private FollowNotificationDialog injectFollowNotificationDialog(FollowNotificationDialog instance) {
      BaseRxDialogFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.multimediaStore(),
              "Cannot return null from a non-@Nullable component method"));
      // A new SingleClickUtil per dialog, never shared.
      ListenerEventInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      ListenerEventInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
