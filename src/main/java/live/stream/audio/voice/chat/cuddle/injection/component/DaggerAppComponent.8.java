package live.stream.audio.voice.chat.cuddle.injection.component;

import dagger.internal.Preconditions;
import live.stream.audio.voice.chat.cuddle.engine.iap.IapManager;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector2;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseLifecycleFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseRxDialogFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialog;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialogInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.BarrageFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.WebFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.WebViewDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.EmojiDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveListenerInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkSessionInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginMethodDialog;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginMethodDialogInjector;
import live.stream.audio.voice.chat.cuddle.ui.web.WebLauncher;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewFactory;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewMembersInjector;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowAdapter;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowAdapterInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogFragmentInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallFragmentInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatFragmentInjector;

// Dagger component that injects members into fragments, dialogs and adapters.
public final class DaggerAppComponent implements ConfigPersistentComponent {

  // Dependency component that provides the injected objects.
  private ApplicationComponent module;

  public static final class Builder {

    /**
     * This stays null until setModule() is called. build() checks it.
     */
    private ApplicationComponent module;

    /**
     * The constructor is private, so a Builder can only be created from inside this class.
     */
    private Builder(){}

    public Builder setModule(ApplicationComponent module) {
      // A null argument fails here, not later in build(). Calling the setter again replaces the
      // earlier value.
      this.module = Preconditions.checkNotNull(module);
      return this;

    }

    public ConfigPersistentComponent build() {
      // build() requires setModule() first. Otherwise it throws IllegalStateException naming
      // ApplicationComponent.
      if (module == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Every build() call creates a new component.
      return new DaggerAppComponent(this);
    }

  }

  /**
   * This is an inner class, not a static one, so every inject method reads module from the
   * enclosing component. It cannot exist without a built DaggerAppComponent.
   */
  private final class InjectorImpl implements FragmentComponent {

    /**
     * Base-class members are injected before the LivePkSessionInjector members. Each dependency is
     * fetched from module again on every call, so the same getter is called more than once here.
     */
    private live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkFragment injectLivePkFragment(live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkFragment instance) {
      // A null from a module getter throws NullPointerException with this message. Injection then
      // stops midway, and the fields already set stay set on the instance.
      BaseLifecycleFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectCommonOkHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // GlideLoadCoverUtils and SingleClickUtil are created with new on each injection. No two
      // injected instances share one.
      LivePkSessionInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      LivePkSessionInjector.injectFireStoreHelper(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      LivePkSessionInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectLocationHelper(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      // provideDebug() is the only dependency here passed without a null check.
      LivePkSessionInjector.injectDebug(instance, module.provideDebug());
      return instance;
    }

    /**
     * The dialog's base members come from BaseActivityInjector2, so it receives preferencesHelper
     * and not the lifecycle-fragment set (content logger, OkHttp client).
     */
    private EmojiDialogFragment injectEmojiDialogFragment(EmojiDialogFragment instance) {
      BaseActivityInjector2.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveListenerInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      LiveListenerInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      LiveListenerInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveListenerInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      LiveListenerInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Returns the same instance it was given. This lets it wrap a factory call in one expression,
     * as the WebViewDialog injection does.
     */
    private WebLauncher injectWebLauncher(WebLauncher instance) {
      WebViewMembersInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // IapManager.newInstance() runs on every injection and passes through injectIapManager
      // first. WebLauncher, VideoChatFragment and TipsDialogFragment each get their own manager,
      // not a shared one.
      WebViewMembersInjector.injectEngine(instance, injectIapManager(IapManager.newInstance()));
      WebViewMembersInjector.injectUserStore(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      WebViewMembersInjector.injectLiveEngine(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      WebViewMembersInjector.injectBillingManager(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      WebViewMembersInjector.injectLocalStorage(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      WebViewMembersInjector.injectPlayerEngine(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The base dialog members are set first. The WebFragmentInjector members follow, then the
     * launcher and the debug value last.
     */
    private WebViewDialog injectWebViewDialog(WebViewDialog instance) {
      BaseRxDialogFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      WebFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      WebFragmentInjector.injectDataManager(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      WebFragmentInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      WebFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      WebFragmentInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      WebFragmentInjector.injectPreferencesManager(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      WebFragmentInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));
      // The launcher from WebViewFactory.newInstance() is filled through injectWebLauncher before
      // it is handed over. Injecting a WebViewDialog therefore also pulls the launcher's
      // dependencies, including a fresh IapManager.
      WebFragmentInjector.injectWebLauncher(instance, injectWebLauncher(WebViewFactory.newInstance()));
      WebFragmentInjector.injectDebug(instance, module.provideDebug());
      return instance;
    }

    /**
     * Besides the base lifecycle members, the gift dialog is the only dialog here that receives
     * both adjustEventLogger and locationHelper from the module.
     */
    private GiftDialog injectGiftDialog(GiftDialog instance) {
      BaseLifecycleFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectCommonOkHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      GiftDialogInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      GiftDialogInjector.injectPreferencesManager(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectLocationHelper(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the base dialog members and a new SingleClickUtil are injected. No other module getter
     * is called.
     */
    private LoginMethodDialog injectLoginMethodDialog(LoginMethodDialog instance) {
      BaseRxDialogFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      LoginMethodDialogInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      return instance;
    }

    /**
     * The base lifecycle members are set first, then the LiveFragmentInjector members, including
     * jumpRouter.
     */
    private BarrageFragment injectBarrageFragment(BarrageFragment instance) {
      BaseLifecycleFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectCommonOkHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      LiveFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      LiveFragmentInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      LiveFragmentInjector.injectJumpRouter(instance, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      LiveFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveFragmentInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      return instance;
    }

    /**
     * This is the largest injection here. It builds two nested objects (the message adapter and
     * the IapManager) and calls timeHelper(), which no other method here uses.
     */
    private VideoChatFragment injectVideoChatFragment(VideoChatFragment instance) {
      BaseLifecycleFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectCommonOkHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // MsgAdapterFactory.newAdapter() is passed through injectMsgAdapter before being set. Each
      // VideoChatFragment gets its own adapter.
      VideoChatFragmentInjector.injectMsgAdapter(instance, injectMsgAdapter(MsgAdapterFactory.newAdapter()));
      VideoChatFragmentInjector.injectPreferencesManager(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      // provideDebug() is passed as returned, without a null check.
      VideoChatFragmentInjector.injectDebug(instance, module.provideDebug());
      VideoChatFragmentInjector.injectTimeHelper(instance, Preconditions.checkNotNull(module.timeHelper(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectJumpRouter(instance, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      VideoChatFragmentInjector.injectFireStoreHelper(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      VideoChatFragmentInjector.injectIapManager(instance, injectIapManager(IapManager.newInstance()));
      VideoChatFragmentInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This fragment uses the RxDialogFragment base injector, not the lifecycle one, so it receives
     * no content logger or OkHttp client.
     */
    private VideoCallFragment injectVideoCallFragment(VideoCallFragment instance) {
      BaseRxDialogFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      VideoCallFragmentInjector.injectLocationHelper(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      VideoCallFragmentInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      VideoCallFragmentInjector.injectFireStoreHelper(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      VideoCallFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      VideoCallFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      VideoCallFragmentInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      VideoCallFragmentInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      VideoCallFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // Besides the base members, the remote config here comes from module.remoteConfig().
      VideoCallFragmentInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The base dialog members are set first, then the tips members, including a freshly built
     * IapManager.
     */
    private TipsDialogFragment injectTipsDialogFragment(TipsDialogFragment instance) {
      BaseRxDialogFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      TipsDialogFragmentInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      TipsDialogFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      TipsDialogFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      TipsDialogFragmentInjector.injectIapManager(instance, injectIapManager(IapManager.newInstance()));
      TipsDialogFragmentInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The only member injected is a new GlideLoadCoverUtils, so no module getter is called.
     */
    private FollowAdapter injectFollowAdapter(FollowAdapter instance) {
      FollowAdapterInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      return instance;
    }
  }
}
