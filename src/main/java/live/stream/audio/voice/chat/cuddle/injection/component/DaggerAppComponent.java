package live.stream.audio.voice.chat.cuddle.injection.component;

import live.stream.audio.voice.chat.cuddle.di.module.ActivityBinding;
import live.stream.audio.voice.chat.cuddle.di.module.ActivityModule;
import live.stream.audio.voice.chat.cuddle.ui.activity.BaseActivity2;
import live.stream.audio.voice.chat.cuddle.ui.activity.BaseActivityHelper;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector2;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseLifecycleFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeDialog;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessDialog;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsFragment;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsFragment;
import live.stream.audio.voice.chat.cuddle.ui.coin.RechargedSuccessDialog;
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.AccountFrozenDialog;
import live.stream.audio.voice.chat.cuddle.ui.gift.ActivitiesGiftFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftBagFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftCallbacks;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftListFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.BarrageFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.FlyCommentAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.ListeningUsersDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveKeepFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveUserInfoDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.NewbieGuideAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.WebViewDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultDialogs;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultsOnlyDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterClosedFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterMenuDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.VoiceCallListDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.InputPasswordDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.PasswordCreateDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.EmojiDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.FollowNotificationDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LevelCongratulationDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveCloseAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveCloseAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveClosedFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveRoomInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveViewPagerFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.RoomMemberAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.RoomMemberAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.RoomMemberAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.RoomMenuDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.VoiceCallFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostView;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.BroadcasterDatingGameFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameHost;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkAcceptFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkItemFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkResultDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkRoomPanel;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkScreen;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkSelectTimeDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.PkRejectedDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.rank.ActivitiesRankFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.reward.RewardCoinDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelCreateFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelRunningBroadcasterFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelRunningFragment;
import live.stream.audio.voice.chat.cuddle.ui.personal.LivePersonalFragment;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginMethodDialog;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryFragment;
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchFragment;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansListFragment;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;
import live.stream.audio.voice.chat.cuddle.vivi.ui.discountproduct.DiscountProductFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.DiscountProductDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.NotificationPermissDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockPriceDialogFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.recommendcoin.RecommendCoinDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatFragment;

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
     * Builder.build(), after setModule has been called.
     */
    public static Builder build() {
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
       * Creates the component. setModule must have been called first.
       */
      public ConfigPersistentComponent build() {
        // Building without setModule fails at once with an IllegalStateException naming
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
       * DaggerAppComponent.build().
       */
      private Builder() {
        
      }

      /**
       * This stays null until setModule is called, and build() checks for that.
       */
      private ApplicationComponent module;

      /**
       * sets the value for the {@link #module} field.
       */
      public Builder setModule(ApplicationComponent appComponent) {
       // Null is rejected here with a NullPointerException, so build() can only see a null module
       // when setModule was never called.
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
       * Delegates to injectLiveP, which fills the whole live-room fragment.
       */
      @Override
      public void inject(LiveFragment liveFragment) {
        injectLiveP(liveFragment);
      }

      @Override
      public void inject(LiveClosedFragment injectListener) {
        injectListener(injectListener);
      }

      @Override
      public void inject(BroadcasterFragment broadcaster) {
        injectBroadcaster(broadcaster);
      }

      @Override
      public void inject(ListeningUsersDialogFragment coinPage) {
        injectCoinPage(coinPage);
      }

      @Override
      public void inject(VoiceCallListDialogFragment broadcasterView) {
        injectBroadcasterView(broadcasterView);
      }

      @Override
      public void inject(VoiceCallFragment listenerPanel) {
        injectListenerPanel(listenerPanel);
      }

      @Override
      public void inject(GiftDialogFragment giftDialog) {
        injectGiftDialog(giftDialog);
      }

      @Override
      public void inject(RoomMenuDialogFragment roomMenu) {
        injectRoomMenu(roomMenu);
      }

      @Override
      public void inject(BroadcasterMenuDialogFragment broadcasterFragment) {
        injectBroadcasterFragment(broadcasterFragment);
      }

      @Override
      public void inject(BroadcasterClosedFragment broadcasterActivity) {
        injectBroadcasterActivity(broadcasterActivity);
      }

      @Override
      public void inject(LiveUserInfoDialog listenerS) {
        injectListenerS(listenerS);
      }

      @Override
      public void inject(MyLiveCoinTransactionsFragment coinTransactionsFragment) {
        injectCoinTransactionsFragment(coinTransactionsFragment);
      }

      @Override
      public void inject(MyLiveDiamondTransactionsFragment coinFragment) {
        injectCoinFragment(coinFragment);
      }

      @Override
      public void inject(TopFansListFragment topFansListFragment) {
        injectTopFansListFragment(topFansListFragment);
      }

      @Override
      public void inject(RechargedSuccessDialog coinDetailsFragment) {
        injectCoinDetailsFragment(coinDetailsFragment);
      }

      @Override
      public void inject(RewardCoinDialog rewardCoin) {
        injectRewardCoin(rewardCoin);
      }

      @Override
      public void inject(DiscoverFragment discoverFragment) {
        injectDiscoverFragment(discoverFragment);
      }

      @Override
      public void inject(LevelCongratulationDialog levelCongratulation) {
        injectLevelCongratulation(levelCongratulation);
      }

      @Override
      public void inject(ListenerDialog listenerDialog) {
        injectListenerDialog(listenerDialog);
      }

      @Override
      public void inject(GiftBagFragment giftBag) {
        injectGiftBag(giftBag);
      }

      @Override
      public void inject(GiftCallbacks giftCallbacks) {
        injectGiftCallbacks(giftCallbacks);
      }

      @Override
      public void inject(AdultDialogs adultDialogs) {
        injectAdultDialogs(adultDialogs);
      }

      @Override
      public void inject(AdultsOnlyDialog adultsOnly) {
        injectAdultsOnly(adultsOnly);
      }

      @Override
      public void inject(ActivitiesGiftFragment activitiesGift) {
        injectActivitiesGift(activitiesGift);
      }

      @Override
      public void inject(BroadcasterMultiHostFragment multiHostFragment) {
        injectMultiHostFragment(multiHostFragment);
      }

      @Override
      public void inject(MultiHostView multiHostView) {
        injectMultiHostView(multiHostView);
      }

      @Override
      public void inject(MultiHostCallListDialogFragment multiHostCallList) {
        injectMultiHostCallList(multiHostCallList);
      }

      @Override
      public void inject(LiveSearchFragment liveSearchFragment) {
        injectLiveSearchFragment(liveSearchFragment);
      }

      @Override
      public void inject(AppRaterDialogFragment appRater) {
        injectAppRater(appRater);
      }

      @Override
      public void inject(FirstRechargeDialog firstRecharge) {
        injectFirstRecharge(firstRecharge);
      }

      @Override
      public void inject(FirstRechargedSuccessDialog firstRechargedSuccess) {
        injectFirstRechargedSuccess(firstRechargedSuccess);
      }

      @Override
      public void inject(LivePersonalFragment livePersonalFragment) {
        injectLivePersonal(livePersonalFragment);
      }

      @Override
      public void inject(ActivitiesRankFragment activitiesRank) {
        injectActivitiesRank(activitiesRank);
      }

      @Override
      public void inject(LuckyWheelFragment luckyWheel) {
        injectLuckyWheel(luckyWheel);
      }

      @Override
      public void inject(LuckyWheelCreateFragment luckyWheelCreate) {
        injectLuckyWheelCreate(luckyWheelCreate);
      }

      @Override
      public void inject(LuckyWheelRunningFragment luckyWheelRunning) {
        injectLuckyWheelRunning(luckyWheelRunning);
      }

      @Override
      public void inject(LuckyWheelRunningBroadcasterFragment luckyWheelRunningBroadcaster) {
        injectLuckyWheelRunningBroadcaster(luckyWheelRunningBroadcaster);
      }

      @Override
      public void inject(WebGameFragment webGame) {
        injectWebGame(webGame);
      }

      @Override
      public void inject(PasswordCreateDialog passwordCreate) {
        injectPasswordCreate(passwordCreate);
      }

      @Override
      public void inject(InputPasswordDialog inputPassword) {
        injectInputPassword(inputPassword);
      }

      @Override
      public void inject(GiftListFragment giftList) {
        injectGiftList(giftList);
      }

      @Override
      public void inject(LiveViewPagerFragment liveViewPager) {
        injectLiveViewPager(liveViewPager);
      }

      @Override
      public void inject(LiveKeepFragment liveKeepFragment) {
        injectLiveKeep(liveKeepFragment);
      }

      @Override
      public void inject(FollowNotificationDialog followNotification) {
        injectFollowNotification(followNotification);
      }

      @Override
      public void inject(DatingGameHost datingGameHost) {
        injectDatingGameHost(datingGameHost);
      }

      @Override
      public void inject(BroadcasterDatingGameFragment datingGameView) {
        injectDatingGameView(datingGameView);
      }

      @Override
      public void inject(AccountFrozenDialog accountFrozen) {
        injectAccountFrozen(accountFrozen);
      }

      @Override
      public void inject(LivePkDialog livePkDialog) {
        injectLivePkDialog(livePkDialog);
      }

      @Override
      public void inject(LivePkRoomPanel livePkRoomPanel) {
        injectLivePkRoomPanel(livePkRoomPanel);
      }

      @Override
      public void inject(LivePkAcceptFragment livePkAccept) {
        injectLivePkAccept(livePkAccept);
      }

      @Override
      public void inject(LivePkScreen livePkScreen) {
        injectLivePkScreen(livePkScreen);
      }

      @Override
      public void inject(LivePkSelectTimeDialog livePkSelectTime) {
        injectLivePkSelectTime(livePkSelectTime);
      }

      @Override
      public void inject(LivePkResultDialog livePkResult) {
        injectLivePkResult(livePkResult);
      }

      @Override
      public void inject(PkRejectedDialog pkRejected) {
        injectPkRejected(pkRejected);
      }

      @Override
      public void inject(LivePkItemFragment livePkItem) {
        injectLivePkItem(livePkItem);
      }

      @Override
      public void inject(EmojiDialogFragment emojiDialogFragment) {
        injectEmojiDialog(emojiDialogFragment);
      }

      @Override
      public void inject(WebViewDialog webViewDialog) {
        injectWebView(webViewDialog);
      }

      @Override
      public void inject(GiftFragment giftFragment) {
        injectGift(giftFragment);
      }

      @Override
      public void inject(LoginMethodDialog loginMethodDialog) {
        injectLoginMethod(loginMethodDialog);
      }

      @Override
      public void inject(BarrageFragment barrageFragment) {
        injectBarrage(barrageFragment);
      }

      @Override
      public void inject(VideoChatFragment videoChatFragment) {
        injectVideoChat(videoChatFragment);
      }

      @Override
      public void inject(VideoCallFragment videoCallFragment) {
        injectVideoCall(videoCallFragment);
      }

      @Override
      public void inject(TipsDialogFragment tipsDialogFragment) {
        injectTipsDialog(tipsDialogFragment);
      }

      @Override
      public void inject(FollowFragment followFragment) {
        injectFollow(followFragment);
      }

      @Override
      public void inject(RecommendCoinDialog recommendCoinDialog) {
        injectRecommendCoin(recommendCoinDialog);
      }

      @Override
      public void inject(NotificationPermissDialog notificationPermissDialog) {
        injectNotificationPermiss(notificationPermissDialog);
      }

      @Override
      public void inject(DiscountProductFragment discountProductFragment) {
        injectDiscountProduct(discountProductFragment);
      }

      @Override
      public void inject(DiscountProductDialog discountProductDialog) {
        injectDiscountProductDialog(discountProductDialog);
      }

      @Override
      public void inject(VideoChatDialog videoChatDialog) {
        injectVideoChatDialog(videoChatDialog);
      }

      @Override
      public void inject(LockPriceDialogFragment lockPriceDialog) {
        injectLockPrice(lockPriceDialog);
      }

      @Override
      public void inject(VideoCallHistoryFragment videoCallHistoryFragment) {
        injectVideoCallHistory(videoCallHistoryFragment);
      }

      @Override
      public void inject(GameEntranceDialog gameEntranceDialog) {
        injectGameEntrance(gameEntranceDialog);
      }

      /**
       * Fills the base-activity members of an activity. Each comes from the application component
       * except SingleClickUtil, which is created here. The same instance is returned.
       */
      private BaseActivity2 injectBase(BaseActivity2 instance) {
        // Each checkNotNull turns a null from an ApplicationComponent provision into a
        // NullPointerException with this message, thrown during injection. Every such provision
        // method must therefore return a non-null value.
        BaseActivityInjector2.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityInjector2.injectPreferences(instance, dagger.internal.Preconditions.checkNotNull(module.preferences(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityHelper.injectAccountManager(instance, dagger.internal.Preconditions.checkNotNull(module.accountManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityHelper.injectGiftManager(instance, dagger.internal.Preconditions.checkNotNull(module.giftManager(), "Cannot return null from a non-@Nullable component method"));
        BaseActivityHelper.injectSocketClient(instance, dagger.internal.Preconditions.checkNotNull(module.socketClient(), "Cannot return null from a non-@Nullable component method"));
        // A new SingleClickUtil is constructed on every injection, so each activity gets its own
        // instance rather than one shared across screens.
        BaseActivityHelper.injectSingleClickUtil(instance, new SingleClickUtil());
        // The event logger is set a second time, this time through BaseActivityHelper.
        // module.eventLogger() is called once for each setter.
        BaseActivityHelper.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * Populates a message adapter. Shared managers come from the application component, while
       * its GlideLoadCoverUtils and SingleClickUtil are created here.
       */
      private MsgAdapter injectMsgAdapter(MsgAdapter instance) {
        // setStore receives the account manager. The same provision also feeds the store setters
        // of the room member adapter, the live fragment and the live close adapter.
        MsgAdapterInjector.setStore(instance, dagger.internal.Preconditions.checkNotNull(module.accountManager(), "Cannot return null from a non-@Nullable component method"));
        // Every adapter instance gets its own new GlideLoadCoverUtils.
        MsgAdapterInjector.setGlide(instance, new GlideLoadCoverUtils());
        // The logger setter and the event logger setter below both receive module.eventLogger(),
        // with one call each.
        MsgAdapterInjector.setLogger(instance, dagger.internal.Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setGiftManager(instance, dagger.internal.Preconditions.checkNotNull(module.giftManager(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setSingleClickUtil(instance, new SingleClickUtil());
        MsgAdapterInjector.setUserRepository(instance, dagger.internal.Preconditions.checkNotNull(module.userRepository(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setEventLogger(instance, dagger.internal.Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setLocal(instance, dagger.internal.Preconditions.checkNotNull(module.localStore(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setLevelManager(instance, dagger.internal.Preconditions.checkNotNull(module.levelManager(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setEmojiManager(instance, dagger.internal.Preconditions.checkNotNull(module.emojiManager(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setBadgeManager(instance, dagger.internal.Preconditions.checkNotNull(module.badgeManager(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }

      /**
       * Populates a room member adapter with the account manager and the event logger, plus new
       * Glide and single-click helpers.
       */
      private RoomMemberAdapter injectRoomMemberAdapter(RoomMemberAdapter instance) {
        RoomMemberAdapterInjector.setStore(instance, dagger.internal.Preconditions.checkNotNull(module.accountManager(), "Cannot return null from a non-@Nullable component method"));
        RoomMemberAdapterInjector.setGlide(instance, new GlideLoadCoverUtils());
        RoomMemberAdapterInjector.setLogger(instance, dagger.internal.Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
        RoomMemberAdapterInjector.setSingleClickUtil(instance, new SingleClickUtil());
        return instance;
      }

      /**
       * Populates a live-room fragment in two stages: base-fragment members first, then the
       * live-room members, including the two adapters built for this fragment alone.
       */
      private LiveFragment injectLiveP(LiveFragment instance) {
        // Base-fragment members are set first and the live-room members after them, following the
        // class hierarchy. New setters should keep that order.
        BaseLifecycleFragmentInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
        // injectLogger takes module.logger(). That is a different provision from the eventLogger
        // used by injectEventLogger above and by LiveRoomInjector.setLogger below.
        BaseLifecycleFragmentInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(module.logger(), "Cannot return null from a non-@Nullable component method"));
        BaseLifecycleFragmentInjector.injectHttpClient(instance, dagger.internal.Preconditions.checkNotNull(module.httpClient(), "Cannot return null from a non-@Nullable component method"));
        BaseLifecycleFragmentInjector.injectAccountManager(instance, dagger.internal.Preconditions.checkNotNull(module.accountManager(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setAppRater(instance, dagger.internal.Preconditions.checkNotNull(module.appRater(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setStore(instance, dagger.internal.Preconditions.checkNotNull(module.accountManager(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setUserRepository(instance, dagger.internal.Preconditions.checkNotNull(module.userRepository(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setGiftManager(instance, dagger.internal.Preconditions.checkNotNull(module.giftManager(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setSocketClient(instance, dagger.internal.Preconditions.checkNotNull(module.socketClient(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setLocal(instance, dagger.internal.Preconditions.checkNotNull(module.localStore(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setPreferences(instance, dagger.internal.Preconditions.checkNotNull(module.preferences(), "Cannot return null from a non-@Nullable component method"));
        // The message adapter is created by its factory and fully populated before it is handed to
        // the fragment, so the fragment never receives it with unset fields. Each LiveFragment
        // injection gets a new adapter, and no adapter is shared between fragments.
        LiveRoomInjector.setMsgAdapter(instance, injectMsgAdapter(MsgAdapterFactory.newAdapter()));
        // This works like the message adapter: each fragment gets a fresh RoomMemberAdapter,
        // filled by injectRoomMemberAdapter before it is set.
        LiveRoomInjector.setRoomMemberAdapter(instance, injectRoomMemberAdapter(RoomMemberAdapterFactory.createInstance()));
        LiveRoomInjector.setGlide(instance, new GlideLoadCoverUtils());
        LiveRoomInjector.setSingleClickUtil(instance, new SingleClickUtil());
        // This logger setter receives the event logger, not module.logger().
        LiveRoomInjector.setLogger(instance, dagger.internal.Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setFollowManager(instance, dagger.internal.Preconditions.checkNotNull(module.followManager(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setRoomRepository(instance, dagger.internal.Preconditions.checkNotNull(module.roomRepository(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setAdjust(instance, dagger.internal.Preconditions.checkNotNull(module.adjust(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setLevelManager(instance, dagger.internal.Preconditions.checkNotNull(module.levelManager(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setBadgeManager(instance, dagger.internal.Preconditions.checkNotNull(module.badgeManager(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setPkManager(instance, dagger.internal.Preconditions.checkNotNull(module.pkManager(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setWheelManager(instance, dagger.internal.Preconditions.checkNotNull(module.wheelManager(), "Cannot return null from a non-@Nullable component method"));
        // FlyCommentAdapter and NewbieGuideAdapter are created directly and receive no injection,
        // unlike the message and member adapters above.
        LiveRoomInjector.setFlyComment(instance, new FlyCommentAdapter());
        // The remote config is passed on exactly as module.remoteConfig() returns it. Unlike every
        // other provision in this class it has no null check, so a null value reaches the fragment
        // instead of failing injection.
        LiveRoomInjector.setRemoteConfig(instance, module.remoteConfig());
        LiveRoomInjector.setNewbieGuide(instance, new NewbieGuideAdapter());
        return instance;
      }

      /**
       * Populates a live-close adapter. As with the other adapters, it gets its own
       * GlideLoadCoverUtils and SingleClickUtil.
       */
      private LiveCloseAdapter injectLiveCloseAdapter(LiveCloseAdapter instance) {
        // The store again receives the account manager, as in the other adapters.
        LiveCloseAdapterInjector.setStore(instance, dagger.internal.Preconditions.checkNotNull(module.accountManager(), "Cannot return null from a non-@Nullable component method"));
        LiveCloseAdapterInjector.setGlide(instance, new GlideLoadCoverUtils());
        LiveCloseAdapterInjector.setLocal(instance, dagger.internal.Preconditions.checkNotNull(module.localStore(), "Cannot return null from a non-@Nullable component method"));
        LiveCloseAdapterInjector.setLogger(instance, dagger.internal.Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
        LiveCloseAdapterInjector.setFollowManager(instance, dagger.internal.Preconditions.checkNotNull(module.followManager(), "Cannot return null from a non-@Nullable component method"));
        LiveCloseAdapterInjector.setSingleClickUtil(instance, new SingleClickUtil());
        return instance;
      }

    }
}
