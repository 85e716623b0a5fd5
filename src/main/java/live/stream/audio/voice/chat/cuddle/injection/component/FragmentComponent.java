package live.stream.audio.voice.chat.cuddle.injection.component;

import live.stream.audio.voice.chat.cuddle.ui.activity.BaseActivity2;
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterDialogFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.NotificationPermissDialog;
import live.stream.audio.voice.chat.cuddle.ui.personal.LivePersonalFragment;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginMethodDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.ListeningUsersDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.EmojiDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LevelCongratulationDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveClosedFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveViewPagerFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.RoomMenuDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.VoiceCallFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterClosedFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.PasswordCreateDialog;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargeDialog;
import live.stream.audio.voice.chat.cuddle.ui.coin.FirstRechargedSuccessDialog;
import live.stream.audio.voice.chat.cuddle.ui.gift.AccountFrozenDialog;
import live.stream.audio.voice.chat.cuddle.ui.gift.ActivitiesGiftFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftBagFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftListFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelCreateFragment;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsFragment;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsFragment;
import live.stream.audio.voice.chat.cuddle.ui.coin.RechargedSuccessDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.discountproduct.DiscountProductFragment;
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveWebViewDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultDialogs;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultsOnlyDialog;
import live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchFragment;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansListFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkRejectedDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkResultDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkRoomPanel;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkSelectTimeDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.BarrageFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveKeepFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.reward.RewardCoinDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelFragment;

/**
 * Members injection for the fragments, dialogs and the one activity that take their members from
 * ConfigPersistentComponent.fragmentComponent(ActivityBinding). Each screen calls
 * component.inject(this) from injectFragment/injectComponent.
 */
public interface FragmentComponent {
    void inject(BaseActivity2 baseActivity);
    void inject(AppRaterDialogFragment appRater);
    void inject(NotificationPermissDialog notificationPermissDialog);
    void inject(LoginMethodDialog loginMethodDialog);
    void inject(LivePersonalFragment livePersonalFragment);
    void inject(EmojiDialogFragment emojiDialogFragment);
    void inject(LiveViewPagerFragment liveViewPager);
    void inject(LevelCongratulationDialog levelCongratulation);
    void inject(RoomMenuDialogFragment roomMenu);
    void inject(VoiceCallFragment listenerPanel);
    void inject(ListeningUsersDialogFragment coinPage);
    void inject(LiveClosedFragment injectListener);
    void inject(LiveFragment liveFragment);
    void inject(PasswordCreateDialog passwordCreate);
    void inject(BroadcasterClosedFragment broadcasterActivity);
    void inject(AccountFrozenDialog accountFrozen);
    void inject(GiftListFragment giftList);
    void inject(LuckyWheelCreateFragment luckyWheelCreate);
    void inject(FirstRechargedSuccessDialog firstRechargedSuccess);
    void inject(FirstRechargeDialog firstRecharge);
    void inject(ActivitiesGiftFragment activitiesGift);
    void inject(GiftBagFragment giftBag);
    void inject(GiftDialogFragment giftDialog);
    void inject(DiscountProductFragment discountProductFragment);
    void inject(RechargedSuccessDialog coinDetailsFragment);
    void inject(MyLiveDiamondTransactionsFragment coinFragment);
    void inject(MyLiveCoinTransactionsFragment coinTransactionsFragment);
    void inject(LiveWebViewDialog webViewDialog);
    void inject(LiveSearchFragment liveSearchFragment);
    void inject(AdultsOnlyDialog adultsOnly);
    void inject(AdultDialogs adultDialogs);
    void inject(DiscoverFragment discoverFragment);
    void inject(TopFansListFragment topFansListFragment);
    void inject(LivePkRejectedDialog pkRejected);
    void inject(LivePkResultDialog livePkResult);
    void inject(LivePkSelectTimeDialog livePkSelectTime);
    void inject(LivePkRoomPanel livePkRoomPanel);
    void inject(LiveKeepFragment liveKeepFragment);
    void inject(BarrageFragment barrageFragment);
    void inject(LuckyWheelFragment luckyWheel);
    void inject(RewardCoinDialog rewardCoin);
}
