package live.stream.audio.voice.chat.cuddle.injection.component;

import dagger.internal.Preconditions;
import live.stream.audio.voice.chat.cuddle.engine.iap.IapManager;
import live.stream.audio.voice.chat.cuddle.di.module.ActivityBinding;
import live.stream.audio.voice.chat.cuddle.injection.module.ActivityBindingContextFactory;
import live.stream.audio.voice.chat.cuddle.di.module.ActivityModule;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector2;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseLifecycleFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseRxDialogFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveTransactionsActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceHolderInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.report.LiveReportActivity;
import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageListActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageSendActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.FollowListActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.GuideFollowActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveCoverBrowserActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LivePersonalActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveVoiceTagActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.NotificationsSettingsActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.PersonalEditActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.FullscreenLoginActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryAdapter;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryFragment;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.wallet.WalletActivity;
import live.stream.audio.voice.chat.cuddle.ui.search.SearchActivity;
import live.stream.audio.voice.chat.cuddle.ui.settings.DebugActivity;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansActivity;
import live.stream.audio.voice.chat.cuddle.ui.ucrop.UCropActivity;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivity;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;
import live.stream.audio.voice.chat.cuddle.vivi.ui.MatchHallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.discountproduct.DiscountProductFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.discountproduct.DiscountProductFragmentInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowAdapterFactory;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowFragmentInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowerRelationActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.DiscountProductDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.DiscountProductDialogInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.NotificationPermissDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.NotificationPermissDialogInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.RequestPermissionActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockAdapter;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockAdapterInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockPriceDialogFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockPriceDialogInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockPriceFactory;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.randommatch.RandomMatchActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.recommendcoin.RecommendCoinFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.story.StoryPlayActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.transactions.TransactionsActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatFragmentInjector;

// Dagger component that injects the application component's bindings into activities,
// fragments and adapters.
public final class DaggerAppComponent implements ConfigPersistentComponent {
  /**
   * Source of every binding this component hands out. Each injection asks it again rather than
   * caching the result.
   */
  private ApplicationComponent module;

  /**
   * setModule must be called before build. There is no default.
   */
  public static final class Builder {
    private ApplicationComponent module;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException when setModule was never called. No component can exist
     * without a source for its bindings.
     */
    public ConfigPersistentComponent build() {
      if (module == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument is rejected here with a NullPointerException, not deferred to build(). A
     * second call replaces the earlier value. Returns the builder so calls can be chained.
     */
    public Builder setModule(ApplicationComponent module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Injects fragments, dialogs and the adapters they own. Each method fills the instance it is
   * given and returns that same instance, so calls can be nested inside factory calls.
   */
  private final class InjectorImpl implements FragmentComponent {
    private final ActivityBinding fragmentModule;

    /**
     * Base-class fields are filled first, then the fragment's own. Every module call is wrapped in
     * checkNotNull, so a null binding throws a NullPointerException at injection time, not later
     * when the fragment uses it.
     */
    private FollowFragment injectFollowFragment(FollowFragment instance) {
      // checkNotNull throws a NullPointerException carrying this message when the module returns
      // null.
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // A new adapter is built from the store on every injection and has its own members injected
      // before the fragment receives it. Two fragments never share one adapter.
      FollowFragmentInjector.injectAdapter(instance, injectFollowAdapter(FollowAdapterFactory.newAdapter(Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"))));
      FollowFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      FollowFragmentInjector.injectPreferencesManager(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      FollowFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      FollowFragmentInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the two base-class fields are set. This fragment has no fields of its own filled here.
     */
    private RecommendCoinFragment injectCoinFragment(RecommendCoinFragment instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private NotificationPermissDialog injectNotificationPermissDialog(NotificationPermissDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // The account manager and logger go to both the base injector and this dialog's own
      // injector. Module is asked again for each call, so each field holds whatever that call
      // returned.
      NotificationPermissDialogInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      NotificationPermissDialogInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private DiscountProductFragment injectDiscountProductFragment(DiscountProductFragment instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // The purchase object comes from IapManager.getInstance() rather than from module, so it
      // does not pass through the null check used for every module binding.
      DiscountProductFragmentInjector.injectInAppPurchase(instance, injectIapComponent(IapManager.getInstance()));
      DiscountProductFragmentInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductFragmentInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private DiscountProductDialog injectDiscountProductDialog(DiscountProductDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductDialogInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductDialogInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // Same purchase wiring as the discount product fragment. The instance comes from
      // IapManager.getInstance() and skips the module null check.
      DiscountProductDialogInjector.injectInAppPurchase(instance, injectIapComponent(IapManager.getInstance()));
      DiscountProductDialogInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductDialogInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductDialogInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private VideoChatFragment injectVideoChatFragment(VideoChatFragment instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // The purchase object is set before the other fields. It does not depend on module, so a
      // failing module binding below does not stop it being set.
      VideoChatFragmentInjector.injectInAppPurchase(instance, injectIapComponent(IapManager.getInstance()));
      VideoChatFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private LockAdapter injectLockAdapter(LockAdapter instance) {
      // Every adapter gets a fresh SingleClickUtil, so click filtering state is not shared between
      // adapters.
      LockAdapterInjector.injectClickUtil(instance, new SingleClickUtil());
      return instance;
    }

    /**
     * This dialog's base fields are filled through BaseActivityInjector2, not the fragment base
     * injectors. It receives preferencesHelper instead of the account manager and HTTP client.
     */
    private LockPriceDialogFragment injectLockPriceDialogFragment(LockPriceDialogFragment instance) {
      BaseActivityInjector2.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      // The adapter comes from a factory that takes no arguments and gets its members injected
      // before it is handed to the dialog.
      LockPriceDialogInjector.injectLockAdapter(instance, injectLockAdapter(LockPriceFactory.newInstance()));
      return instance;
    }

    private VideoCallHistoryAdapter injectVideoCallHistoryAdapter(VideoCallHistoryAdapter instance) {
      // A fresh GlideLoadCoverUtils per adapter; no loader instance is shared.
      VideoCallHistoryAdapterInjector.injectGlide(instance, new GlideLoadCoverUtils());
      return instance;
    }

    private VideoCallHistoryFragment injectVideoCallHistoryFragment(VideoCallHistoryFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // As with the follow list, a new adapter is created from the store for each fragment and
      // injected before use.
      VideoCallHistoryFragmentInjector.injectAdapter(instance, injectVideoCallHistoryAdapter(VideoCallHistoryAdapterFactory.newInstance(Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"))));
      VideoCallHistoryFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // The local cache slot is filled with preferencesManager, the same binding the follow
      // fragment receives as its preferences manager.
      VideoCallHistoryFragmentInjector.injectLocalCache(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      VideoCallHistoryFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      VideoCallHistoryFragmentInjector.injectAdjust(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private GameEntranceAdapter injectGameEntranceAdapter(GameEntranceAdapter instance) {
      // Each game entrance adapter gets its own image loader instance.
      GameEntranceAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      return instance;
    }

    private GameEntranceDialog injectGameEntranceDialog(GameEntranceDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // The context for this adapter comes from fragmentModule through
      // ActivityBindingContextFactory, not from module. The adapter is therefore tied to the
      // activity binding this injector holds. A null result fails with the "@Provides method"
      // message, which tells it apart from the component-method checks around it.
      GameEntranceHolderInjector.injectAdapter(instance, injectGameEntranceAdapter(GameEntranceAdapterFactory.newAdapter(Preconditions.checkNotNull(ActivityBindingContextFactory.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"))));
      GameEntranceHolderInjector.injectUserStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }

  /**
   * Each override only forwards to the method of the same name ending in 2. The field wiring for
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

    @Override
    public void injectDebugActivity(DebugActivity activity) {
      injectDebugActivity2(activity);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
      injectMainActivity2(activity);
    }

    @Override
    public void injectFullscreenLoginActivity(FullscreenLoginActivity activity) {
      injectFullscreenLoginActivity2(activity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity activity) {
      injectWebViewActivity2(activity);
    }

    @Override
    public void injectPersonalEditActivity(PersonalEditActivity activity) {
      injectPersonalEditActivity2(activity);
    }

    @Override
    public void injectWalletActivity(WalletActivity activity) {
      injectWalletActivity2(activity);
    }

    @Override
    public void injectLiveActivity(LiveActivity activity) {
      injectLiveActivity2(activity);
    }

    @Override
    public void injectLivePersonalActivity(LivePersonalActivity activity) {
      injectLivePersonalActivity2(activity);
    }

    @Override
    public void injectFollowListActivity(FollowListActivity activity) {
      injectFollowListActivity2(activity);
    }

    @Override
    public void injectLiveCoverBrowserActivity(LiveCoverBrowserActivity activity) {
      injectLiveCoverBrowserActivity2(activity);
    }

    @Override
    public void injectBlockListActivity(BlockListActivity activity) {
      injectBlockListActivity2(activity);
    }

    @Override
    public void injectMyLiveCoinActivity(MyLiveCoinActivity activity) {
      injectMyLiveCoinActivity2(activity);
    }

    @Override
    public void injectMyLiveDiamondActivity(MyLiveDiamondActivity activity) {
      injectMyLiveDiamondActivity2(activity);
    }

    @Override
    public void injectMyLiveTransactionsActivity(MyLiveTransactionsActivity activity) {
      injectMyLiveTransactionsActivity2(activity);
    }

    @Override
    public void injectDiamondConvertActivity(DiamondConvertActivity activity) {
      injectDiamondConvertActivity2(activity);
    }

    @Override
    public void injectCashOutActivity(CashOutActivity activity) {
      injectCashOutActivity2(activity);
    }

    @Override
    public void injectTopFansActivity(TopFansActivity activity) {
      injectTopFansActivity2(activity);
    }

    @Override
    public void injectAdminListActivity(AdminListActivity activity) {
      injectAdminListActivity2(activity);
    }

    @Override
    public void injectLiveSetupActivity(LiveSetupActivity activity) {
      injectLiveSetupActivity2(activity);
    }

    @Override
    public void injectSearchActivity(SearchActivity activity) {
      injectSearchActivity2(activity);
    }

    @Override
    public void injectMessageActivity(MessageActivity activity) {
      injectMessageActivity2(activity);
    }

    @Override
    public void injectMessageListActivity(MessageListActivity activity) {
      injectMessageListActivity2(activity);
    }

    @Override
    public void injectLiveSettingsActivity(LiveSettingsActivity activity) {
      injectLiveSettingsActivity2(activity);
    }

    @Override
    public void injectNotificationsSettingsActivity(NotificationsSettingsActivity activity) {
      injectNotificationsSettingsActivity2(activity);
    }

    @Override
    public void injectGuideFollowActivity(GuideFollowActivity activity) {
      injectGuideFollowActivity2(activity);
    }

    @Override
    public void injectMessageSendActivity(MessageSendActivity activity) {
      injectMessageSendActivity2(activity);
    }

    @Override
    public void injectMuteListActivity(MuteListActivity activity) {
      injectMuteListActivity2(activity);
    }

    @Override
    public void injectLiveReportActivity(LiveReportActivity activity) {
      injectLiveReportActivity2(activity);
    }

    @Override
    public void injectUCropActivity(UCropActivity activity) {
      injectUCropActivity2(activity);
    }

    @Override
    public void injectLiveVoiceTagActivity(LiveVoiceTagActivity activity) {
      injectLiveVoiceTagActivity2(activity);
    }

    @Override
    public void injectTransformActivity(TransformActivity activity) {
      injectTransformActivity2(activity);
    }

    @Override
    public void injectVideoChatActivity(VideoChatActivity activity) {
      injectVideoChatActivity2(activity);
    }

    @Override
    public void injectMatchHallActivity(MatchHallActivity activity) {
      injectMatchHallActivity2(activity);
    }

    @Override
    public void injectRequestPermissionActivity(RequestPermissionActivity activity) {
      injectRequestPermissionActivity2(activity);
    }

    @Override
    public void injectRandomMatchActivity(RandomMatchActivity activity) {
      injectRandomMatchActivity2(activity);
    }

    @Override
    public void injectStoryPlayActivity(StoryPlayActivity activity) {
      injectStoryPlayActivity2(activity);
    }

    @Override
    public void injectGetCoinActivity(GetCoinActivity activity) {
      injectGetCoinActivity2(activity);
    }

    @Override
    public void injectFollowerRelationActivity(FollowerRelationActivity activity) {
      injectFollowerRelationActivity2(activity);
    }

    @Override
    public void injectPersonalProfileActivity(PersonalProfileActivity activity) {
      injectPersonalProfileActivity2(activity);
    }

    @Override
    public void injectTransactionsActivity(TransactionsActivity activity) {
      injectTransactionsActivity2(activity);
    }
  }
}
