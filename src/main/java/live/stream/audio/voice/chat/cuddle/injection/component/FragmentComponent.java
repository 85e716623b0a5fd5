package live.stream.audio.voice.chat.cuddle.injection.component;

import live.stream.audio.voice.chat.cuddle.ui.activity.BaseActivity2;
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
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.ListeningUsersDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveKeepFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveUserInfoDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveWebViewDialog;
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
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveClosedFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveViewPagerFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.RoomMenuDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.VoiceCallFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.BroadcasterDatingGameFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameHost;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkAcceptFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkItemFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkRejectedDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkResultDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkRoomPanel;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkScreen;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkSelectTimeDialog;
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
 * Members injection for the fragments, dialogs and the one activity that take their members from
 * ConfigPersistentComponent.fragmentComponent(ActivityBinding). Each screen calls
 * component.inject(this) from injectFragment/injectComponent.
 */
public interface FragmentComponent {
    void inject(BaseActivity2 baseActivity);

    void inject(LiveFragment liveFragment);

    void inject(LiveClosedFragment injectListener);

    void inject(BroadcasterFragment broadcaster);

    void inject(ListeningUsersDialogFragment coinPage);

    void inject(VoiceCallListDialogFragment broadcasterView);

    void inject(VoiceCallFragment listenerPanel);

    void inject(GiftDialogFragment giftDialog);

    void inject(RoomMenuDialogFragment roomMenu);

    void inject(BroadcasterMenuDialogFragment broadcasterFragment);

    void inject(BroadcasterClosedFragment broadcasterActivity);

    void inject(LiveUserInfoDialog listenerS);

    void inject(MyLiveCoinTransactionsFragment coinTransactionsFragment);

    void inject(MyLiveDiamondTransactionsFragment coinFragment);

    void inject(TopFansListFragment topFansListFragment);

    void inject(RechargedSuccessDialog coinDetailsFragment);

    void inject(RewardCoinDialog rewardCoin);

    void inject(DiscoverFragment discoverFragment);

    void inject(LevelCongratulationDialog levelCongratulation);

    void inject(ListenerDialog listenerDialog);

    void inject(GiftBagFragment giftBag);

    void inject(GiftCallbacks giftCallbacks);

    void inject(AdultDialogs adultDialogs);

    void inject(AdultsOnlyDialog adultsOnly);

    void inject(ActivitiesGiftFragment activitiesGift);

    void inject(BroadcasterMultiHostFragment multiHostFragment);

    void inject(LiveMultiHostFragment multiHostView);

    void inject(MultiHostCallListDialogFragment multiHostCallList);

    void inject(LiveSearchFragment liveSearchFragment);

    void inject(AppRaterDialogFragment appRater);

    void inject(FirstRechargeDialog firstRecharge);

    void inject(FirstRechargedSuccessDialog firstRechargedSuccess);

    void inject(LivePersonalFragment livePersonalFragment);

    void inject(ActivitiesRankFragment activitiesRank);

    void inject(LuckyWheelFragment luckyWheel);

    void inject(LuckyWheelCreateFragment luckyWheelCreate);

    void inject(LuckyWheelRunningFragment luckyWheelRunning);

    void inject(LuckyWheelRunningBroadcasterFragment luckyWheelRunningBroadcaster);

    void inject(WebGameFragment webGame);

    void inject(PasswordCreateDialog passwordCreate);

    void inject(InputPasswordDialog inputPassword);

    void inject(GiftListFragment giftList);

    void inject(LiveViewPagerFragment liveViewPager);

    void inject(LiveKeepFragment liveKeepFragment);

    void inject(FollowNotificationDialog followNotification);

    void inject(DatingGameHost datingGameHost);

    void inject(BroadcasterDatingGameFragment datingGameView);

    void inject(AccountFrozenDialog accountFrozen);

    void inject(LivePkDialog livePkDialog);

    void inject(LivePkRoomPanel livePkRoomPanel);

    void inject(LivePkAcceptFragment livePkAccept);

    void inject(LivePkScreen livePkScreen);

    void inject(LivePkSelectTimeDialog livePkSelectTime);

    void inject(LivePkResultDialog livePkResult);

    void inject(LivePkRejectedDialog pkRejected);

    void inject(LivePkItemFragment livePkItem);

    void inject(EmojiDialogFragment emojiDialogFragment);

    void inject(LiveWebViewDialog webViewDialog);

    void inject(GiftFragment giftFragment);

    void inject(LoginMethodDialog loginMethodDialog);

    void inject(BarrageFragment barrageFragment);

    void inject(VideoChatFragment videoChatFragment);

    void inject(VideoCallFragment videoCallFragment);

    void inject(TipsDialogFragment tipsDialogFragment);

    void inject(FollowFragment followFragment);

    void inject(RecommendCoinDialog recommendCoinDialog);

    void inject(NotificationPermissDialog notificationPermissDialog);

    void inject(DiscountProductFragment discountProductFragment);

    void inject(DiscountProductDialog discountProductDialog);

    void inject(VideoChatDialog videoChatDialog);

    void inject(LockPriceDialogFragment lockPriceDialog);

    void inject(VideoCallHistoryFragment videoCallHistoryFragment);

    void inject(GameEntranceDialog gameEntranceDialog);
}
