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
import live.stream.audio.voice.chat.cuddle.ui.personal.FollowListActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.FollowListActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.FollowUserAdapter;
import live.stream.audio.voice.chat.cuddle.ui.personal.FollowUserAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.personal.FollowUserAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.GuideFollowActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.GuideFollowActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.GuideFollowAdapter;
import live.stream.audio.voice.chat.cuddle.ui.personal.GuideFollowAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.personal.GuideFollowAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveCoverBrowserActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveCoverBrowserActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.LivePersonalActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LivePersonalActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.LivePersonalFragment;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveVoiceTagActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveVoiceTagActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.NotificationsSettingsActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.NotificationsSettingsActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.PersonalPageTargetInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.SoundBiteAdapter;
import live.stream.audio.voice.chat.cuddle.ui.personal.SoundBiteAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.personal.SoundBiteAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.VoiceTagAdapter;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.FullscreenLoginActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.FullscreenLoginActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginMethodDialog;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginMethodDialogInjector;
import live.stream.audio.voice.chat.cuddle.ui.settings.DebugActivity;
import live.stream.audio.voice.chat.cuddle.ui.settings.DebugActivity_MembersInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfileVideoAdapter;
import live.stream.audio.voice.chat.cuddle.ui.personal.PersonalEditActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.PersonalEditActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.FlyCommentAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.ListeningUsersAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.ListeningUsersAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.ListeningUsersAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.ListeningUsersDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.ListeningUsersFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.NewbieGuideAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.EmojiDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LevelCongratulationDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerLogInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveBottomMenuAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveCloseAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveCloseAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveCloseAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveClosedFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveListenerCloseInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveListenerInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveMenuInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveRoomInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveSessionInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveStatusInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveViewPagerFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.RoomMemberAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.RoomMemberAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.RoomMemberAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.RoomMenuDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.VoiceCallFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.msg.MsgAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterClosedFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveStateInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.PasswordCreateDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.PasswordDialogInjector;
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
import live.stream.audio.voice.chat.cuddle.ui.gift.AccountFrozenDialog;
import live.stream.audio.voice.chat.cuddle.ui.gift.ActivitiesGiftFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.ActivitiesGiftFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftBagFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftBagFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialogInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftFieldInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftListFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftListFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.EntranceFeeAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.EntranceFeeAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.EntranceFeeAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelCreateFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.MaxPlayersAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.MaxPlayersAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.MaxPlayersAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutActivityMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertActivityMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondTransactionsHostMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.LiveCoinTransactionsHostMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.LoggingHostMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinActivityMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinTransactionsFragment;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondActivityMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondTransactionsFragment;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveTransactionsActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveTransactionsActivityMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.RechargedSuccessDialog;
import live.stream.audio.voice.chat.cuddle.ui.personal.wallet.WalletActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.wallet.WalletActivity_MembersInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.discountproduct.DiscountProductFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.discountproduct.DiscountProductFragmentInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinAdapter;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinAdapterInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.transactions.TransactionsActivity;
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverAdapter;
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverFragment;
import live.stream.audio.voice.chat.cuddle.ui.discover.DiscoverFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveWebViewDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.WebFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultDialogs;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultsOnlyDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.LoggerFieldInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.LoggerMemberInjector;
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
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkBannerInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkInviteAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkInviteAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkRejectedDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkResultDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkRoomPanel;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkRoomPanelInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkSelectTimeDialog;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryAdapter;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryFragment;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryFragmentInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowAdapter;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowAdapterInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowFragmentInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowerRelationActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowerRelationActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockAdapter;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockAdapterInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockPriceDialogFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockPriceDialogInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfilePhotoAdapter;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfilePhotoAdapterInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.story.StoryPlayActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.story.StoryPlayActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.rank.ActivitiesRankFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.rank.LiveRankFragmentInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.randommatch.RandomMatchActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.randommatch.RandomMatchActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallFragmentInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatFragmentInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.MatchHallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.MatchHallInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterMenuDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveControllerInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.VoiceCallListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.VoiceCallListAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.VoiceCallListAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.VoiceCallListDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.BroadcasterPasswordInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.InputPasswordDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListAdapterFactory;
import live.stream.audio.voice.chat.cuddle.di.module.ProvidersModule;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveUserInfoDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.FollowNotificationDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerEventInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostDetailInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameConfig;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameHost;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameViewInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.BarrageFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveKeepFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveRatingInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.reward.RewardCoinDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.reward.UiFieldInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.WheelViewMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector2;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkAcceptFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkDialogInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkInviteAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkPresenterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelRunningBroadcasterFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelRunningFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.WheelControllerMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.WheelPresenterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerDataInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceHolderInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGamePageFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebViewGameJsInterface;
import live.stream.audio.voice.chat.cuddle.ui.web.WebPageMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkItemFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkScreen;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkScreenInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkSessionInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.BroadcasterDatingGameAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.BroadcasterDatingGameFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameStateInjector;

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
     * Only the base dialog members and a new SingleClickUtil are injected. No other module getter
     * is called.
     */
    private LoginMethodDialog injectLoginMethod(LoginMethodDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LoginMethodDialogInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      return instance;
    }
    /**
     * Lifecycle fragments always receive the same four base fields before any page-specific one.
     * This page then takes seven more, one of which is a new image helper.
     */
    private LivePersonalFragment injectLivePersonal(LivePersonalFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      PersonalPageTargetInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      PersonalPageTargetInjector.injectAudioAdjuster(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      PersonalPageTargetInjector.injectLiveRoomStore(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      PersonalPageTargetInjector.injectChatMessageStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      PersonalPageTargetInjector.injectChatSessionStore(instance, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));
      PersonalPageTargetInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      PersonalPageTargetInjector.injectJumpRouter(instance, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      PersonalPageTargetInjector.injectDataManager(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
      @Override
      public void inject(LoginMethodDialog loginMethodDialog) {
        injectLoginMethod(loginMethodDialog);
      }
      @Override
      public void inject(LivePersonalFragment livePersonalFragment) {
        injectLivePersonal(livePersonalFragment);
      }
    /**
     * The dialog's base members come from BaseActivityInjector2, so it receives preferencesHelper
     * and not the lifecycle-fragment set (content logger, OkHttp client).
     */
    private EmojiDialogFragment injectEmojiDialog(EmojiDialogFragment instance) {
      BaseActivityInjector2.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveListenerInjector.setStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveListenerInjector.setClickUtil(instance, new SingleClickUtil());
      LiveListenerInjector.setLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveListenerInjector.setGlide(instance, new GlideLoadCoverUtils());
      LiveListenerInjector.setLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Base fields come first, then the LiveSessionInjector fields.
     */
    private  LiveViewPagerFragment injectLiveViewPager(LiveViewPagerFragment instance){
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.contentEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.commonOkHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
              .injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

      LiveSessionInjector.setStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveSessionInjector.setLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSessionInjector.setRemoteConfig(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      LiveSessionInjector.setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSessionInjector.setEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSessionInjector.setLocal(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSessionInjector.setCastboxPreferences(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveSessionInjector.setGlide(instance, new GlideLoadCoverUtils());
      LiveSessionInjector.setLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      // The debug value is passed unchecked, the same as in the web game fragment.
      LiveSessionInjector.setFlag(instance, DaggerAppComponent.this.module.provideDebug());

      return instance;
    }
    /**
     * The BaseDialog fields first, then a new SingleClickUtil and the event logger.
     */
    private LevelCongratulationDialog injectLevelCongratulation(LevelCongratulationDialog dialog) {
      BaseRxDialogFragmentInjector.injectLogger(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerLogInjector.setClickUtil(dialog, new SingleClickUtil());
      ListenerLogInjector.setLogger(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      return dialog;
    }
    /**
     * Base members are set first, then the menu members. The bottom menu adapter is built and
     * injected per dialog, so dialogs never share one.
     */
    private RoomMenuDialogFragment injectRoomMenu(RoomMenuDialogFragment instance) {
      BaseActivityInjector2.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveMenuInjector.setStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveMenuInjector.setClickUtil(instance, new SingleClickUtil());
      LiveMenuInjector.setEngine(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      LiveMenuInjector.setLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveMenuInjector.setGlide(instance, new GlideLoadCoverUtils());
      LiveMenuInjector.setLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LiveMenuInjector.setBottomMenu(instance, injectLiveBottomMenuAdapter(LiveBottomMenuAdapterFactory.createInstance()));
      return instance;
    }
    /**
     * The four base-class members are set first, followed by the members from LiveStatusInjector.
     * The GlideLoadCoverUtils and the SingleClickUtil are new per fragment.
     */
    private VoiceCallFragment injectListenerPanel(VoiceCallFragment instance) {
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveStatusInjector.setLocal(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      LiveStatusInjector.setGlide(instance, new GlideLoadCoverUtils());
      LiveStatusInjector.setLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      LiveStatusInjector.setAdjust(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveStatusInjector.setLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveStatusInjector.setClickUtil(instance, new SingleClickUtil());
      return instance;
    }
    /**
     * The members from BaseActivityInjector2 are set before the ListeningUsersFragmentInjector
     * members.
     */
    private ListeningUsersDialogFragment injectCoinPage(ListeningUsersDialogFragment instance) {
      BaseActivityInjector2.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      ListeningUsersFragmentInjector.injectUserStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      ListeningUsersFragmentInjector.injectDataManager(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      ListeningUsersFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      ListeningUsersFragmentInjector.injectUiHelper(instance, new SingleClickUtil());
      // The listening users adapter is created and injected before the fragment receives it. One
      // injection creates exactly one adapter.
      ListeningUsersFragmentInjector.injectAdapter(instance, injectListeningUsersAdapter(ListeningUsersAdapterFactory.newAdapter()));
      return instance;
    }
    /**
     * This sets five members, two of them from new instances, so each adapter has its own image
     * loader and SingleClickUtil.
     */
    private ListeningUsersAdapter injectListeningUsersAdapter(ListeningUsersAdapter instance) {
      ListeningUsersAdapterInjector.injectUserStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      ListeningUsersAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      ListeningUsersAdapterInjector.injectChatEngine(instance, Preconditions.checkNotNull(module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));
      ListeningUsersAdapterInjector.injectUiHelper(instance, new SingleClickUtil());
      ListeningUsersAdapterInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Base-class members are set before the LiveClosedFragment members. Each checkNotNull throws
     * NullPointerException as soon as a provider returns null. Any members set before that point
     * stay set on the instance, and the exception propagates without the instance being returned.
     */
    private LiveClosedFragment injectListener(LiveClosedFragment instance) {
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // module.rootStore() is called a second time rather than reusing the value from the
      // base-class step. Both fields hold the same object only if ApplicationComponent returns the
      // same instance on each call.
      LiveListenerCloseInjector.setStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // A new GlideLoadCoverUtils is created on every injection, so injected objects never share
      // one through this class.
      LiveListenerCloseInjector.setGlide(instance, new GlideLoadCoverUtils());
      LiveListenerCloseInjector.setLocal(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      LiveListenerCloseInjector.setLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LiveListenerCloseInjector.setLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      // The close adapter is created by its factory and passed through injectLiveCloseAdapter
      // before the fragment receives it. Each LiveClosedFragment therefore gets its own adapter.
      LiveListenerCloseInjector.setCloseAdapter(instance, injectLiveCloseAdapter(LiveCloseAdapterFactory.createInstance()));
      LiveListenerCloseInjector.setStoreHelper(instance, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
      /**
       * Populates a live-close adapter. As with the other adapters, it gets its own
       * GlideLoadCoverUtils and SingleClickUtil.
       */
      private LiveCloseAdapter injectLiveCloseAdapter(LiveCloseAdapter instance) {
        // The store again receives the root store, as in the other adapters.
        LiveCloseAdapterInjector.setStore(instance, dagger.internal.Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        LiveCloseAdapterInjector.setGlide(instance, new GlideLoadCoverUtils());
        LiveCloseAdapterInjector.setLocal(instance, dagger.internal.Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
        LiveCloseAdapterInjector.setLogger(instance, dagger.internal.Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
        LiveCloseAdapterInjector.setDb(instance, dagger.internal.Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
        LiveCloseAdapterInjector.setClickUtil(instance, new SingleClickUtil());
        return instance;
      }
      /**
       * Populates a live-room fragment in two stages: base-fragment members first, then the
       * live-room members, including the two adapters built for this fragment alone.
       */
      private LiveFragment injectLiveP(LiveFragment instance) {
        // Base-fragment members are set first and the live-room members after them, following the
        // class hierarchy. New setters should keep that order.
        BaseLifecycleFragmentInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
        // injectLogger takes module.contentEventLogger(). That is a different provision from the eventLogger
        // used by injectEventLogger above and by LiveRoomInjector.setLogger below.
        BaseLifecycleFragmentInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
        BaseLifecycleFragmentInjector.injectHttpClient(instance, dagger.internal.Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
        BaseLifecycleFragmentInjector.injectAccountManager(instance, dagger.internal.Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setAppRater(instance, dagger.internal.Preconditions.checkNotNull(module.appRaterNew(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setStore(instance, dagger.internal.Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setLiveManager(instance, dagger.internal.Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setEngine(instance, dagger.internal.Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setLocal(instance, dagger.internal.Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setCastboxPreferences(instance, dagger.internal.Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
        // The message adapter is created by its factory and fully populated before it is handed to
        // the fragment, so the fragment never receives it with unset fields. Each LiveFragment
        // injection gets a new adapter, and no adapter is shared between fragments.
        LiveRoomInjector.setMsgAdapter(instance, injectMsgAdapter(MsgAdapterFactory.newMsgAdapter()));
        // This works like the message adapter: each fragment gets a fresh RoomMemberAdapter,
        // filled by injectRoomMemberAdapter before it is set.
        LiveRoomInjector.setRoomMemberAdapter(instance, injectRoomMemberAdapter(RoomMemberAdapterFactory.createInstance()));
        LiveRoomInjector.setGlide(instance, new GlideLoadCoverUtils());
        LiveRoomInjector.setClickUtil(instance, new SingleClickUtil());
        // This logger setter receives the event logger, not module.contentEventLogger().
        LiveRoomInjector.setLogger(instance, dagger.internal.Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setDb(instance, dagger.internal.Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setRxBus(instance, dagger.internal.Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setAdjust(instance, dagger.internal.Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setFirestoreHelper(instance, dagger.internal.Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setSvgaHelper(instance, dagger.internal.Preconditions.checkNotNull(module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setWebGame(instance, dagger.internal.Preconditions.checkNotNull(module.webGameTaskQueue(), "Cannot return null from a non-@Nullable component method"));
        LiveRoomInjector.setTimeHelper(instance, dagger.internal.Preconditions.checkNotNull(module.timeHelper(), "Cannot return null from a non-@Nullable component method"));
        // FlyCommentAdapter and NewbieGuideAdapter are created directly and receive no injection,
        // unlike the message and member adapters above.
        LiveRoomInjector.setFlyComment(instance, new FlyCommentAdapter());
        // The debug flag is passed on exactly as module.provideDebug() returns it, without a null
        // check.
        LiveRoomInjector.setFlag(instance, module.provideDebug());
        LiveRoomInjector.setNewbieGuide(instance, new NewbieGuideAdapter());
        return instance;
      }
      /**
       * Populates a room member adapter with the root store and the event logger, plus new
       * Glide and single-click helpers.
       */
      private RoomMemberAdapter injectRoomMemberAdapter(RoomMemberAdapter instance) {
        RoomMemberAdapterInjector.setStore(instance, dagger.internal.Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        RoomMemberAdapterInjector.setGlide(instance, new GlideLoadCoverUtils());
        RoomMemberAdapterInjector.setLogger(instance, dagger.internal.Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
        RoomMemberAdapterInjector.setClickUtil(instance, new SingleClickUtil());
        return instance;
      }
      /**
       * Populates a message adapter. Shared managers come from the application component, while
       * its GlideLoadCoverUtils and SingleClickUtil are created here.
       */
      private MsgAdapter injectMsgAdapter(MsgAdapter instance) {
        // setCuddleStore receives the root store. The same provision also feeds the store setters
        // of the room member adapter, the live fragment and the live close adapter.
        MsgAdapterInjector.setCuddleStore(instance, dagger.internal.Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        // Every adapter instance gets its own new GlideLoadCoverUtils.
        MsgAdapterInjector.setGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
        // The logger setter and the event logger setter below both receive module.castBoxEventLogger(),
        // with one call each.
        MsgAdapterInjector.setLogger(instance, dagger.internal.Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setSingleClickUtil(instance, new SingleClickUtil());
        MsgAdapterInjector.setLiveManager(instance, dagger.internal.Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setEventLogger(instance, dagger.internal.Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setPreferencesManager(instance, dagger.internal.Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setFirestoreHelper(instance, dagger.internal.Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setSensitiveWordsFilter(instance, dagger.internal.Preconditions.checkNotNull(module.sensitiveWordsHelper(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setSvgaHelper(instance, dagger.internal.Preconditions.checkNotNull(module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));
        MsgAdapterInjector.setLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
      @Override
      public void inject(EmojiDialogFragment emojiDialogFragment) {
        injectEmojiDialog(emojiDialogFragment);
      }
      @Override
      public void inject(LiveViewPagerFragment liveViewPager) {
        injectLiveViewPager(liveViewPager);
      }
      @Override
      public void inject(LevelCongratulationDialog levelCongratulation) {
        injectLevelCongratulation(levelCongratulation);
      }
      @Override
      public void inject(RoomMenuDialogFragment roomMenu) {
        injectRoomMenu(roomMenu);
      }
      @Override
      public void inject(VoiceCallFragment listenerPanel) {
        injectListenerPanel(listenerPanel);
      }
      @Override
      public void inject(ListeningUsersDialogFragment coinPage) {
        injectCoinPage(coinPage);
      }
      @Override
      public void inject(LiveClosedFragment injectListener) {
        injectListener(injectListener);
      }
      /**
       * Delegates to injectLiveP, which fills the whole live-room fragment.
       */
      @Override
      public void inject(LiveFragment liveFragment) {
        injectLiveP(liveFragment);
      }
    /**
     * Dialogs take only the event logger and the multimedia store from
     * BaseRxDialogFragmentInjector. They get no content logger or HTTP client from it, unlike
     * fragments.
     */
    private PasswordCreateDialog injectPasswordCreate(
            PasswordCreateDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

      // The multimedia store is read again from the module for the dialog's own field.
      PasswordDialogInjector
              .setStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      PasswordDialogInjector
              .setEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      // A new SingleClickUtil for each dialog instance.
      PasswordDialogInjector.setClickUtil(instance, (new SingleClickUtil()));
      PasswordDialogInjector
              .setLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                      "Cannot return null from a non-@Nullable component method"));
      PasswordDialogInjector
              .setGlide(instance, (new GlideLoadCoverUtils()));
      PasswordDialogInjector
              .setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * The order is the four BaseFragment fields first, then the closed-screen fields.
     */
    private BroadcasterClosedFragment injectBroadcasterActivity(BroadcasterClosedFragment fragment) {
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
      LiveStateInjector.injectRaterHelper(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.appRaterNew(),
              "Cannot return null from a non-@Nullable component method"));
      LiveStateInjector.injectStore(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      LiveStateInjector.injectImageLoader(fragment, new GlideLoadCoverUtils());
      LiveStateInjector.injectLocalStorage(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveStateInjector.injectLiveDataManager(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveStateInjector.injectLogger(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      LiveStateInjector.injectSettingsStore(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.storeHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }
      @Override
      public void inject(PasswordCreateDialog passwordCreate) {
        injectPasswordCreate(passwordCreate);
      }
      @Override
      public void inject(BroadcasterClosedFragment broadcasterActivity) {
        injectBroadcasterActivity(broadcasterActivity);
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
      public void inject(LuckyWheelCreateFragment luckyWheelCreate) {
        injectLuckyWheelCreate(luckyWheelCreate);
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
      public void inject(ActivitiesGiftFragment activitiesGift) {
        injectActivitiesGift(activitiesGift);
      }
      @Override
      public void inject(GiftBagFragment giftBag) {
        injectGiftBag(giftBag);
      }
      @Override
      public void inject(GiftDialogFragment giftDialog) {
        injectGiftDialog(giftDialog);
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
      public void inject(AdultsOnlyDialog adultsOnly) {
        injectAdultsOnly(adultsOnly);
      }
      @Override
      public void inject(AdultDialogs adultDialogs) {
        injectAdultDialogs(adultDialogs);
      }
      @Override
      public void inject(DiscoverFragment discoverFragment) {
        injectDiscoverFragment(discoverFragment);
      }
      @Override
      public void inject(TopFansListFragment topFansListFragment) {
        injectTopFansListFragment(topFansListFragment);
      }
        private LivePkRejectedDialog injectPkRejected(LivePkRejectedDialog instance) {
            BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkBannerInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
        /**
         * The result dialog's image loader is a new GlideLoadCoverUtils, not shared with any other
         * screen.
         */
        private LivePkResultDialog injectLivePkResult(LivePkResultDialog instance) {
            BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            LivePkFragmentInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
            return instance;
        }
        /**
         * Gets the dialog base fields and nothing else.
         */
        private LivePkSelectTimeDialog injectLivePkSelectTime(LivePkSelectTimeDialog instance) {
            BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
        /**
         * Only sets the image loader and UI helper. It reads no component getter, so a null from
         * the application component cannot fail it.
         */
        private LivePkInviteAdapter injectPkInviteAdapter(LivePkInviteAdapter instance) {
            LivePkInviteAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
            LivePkInviteAdapterInjector.injectUiHelper(instance, new SingleClickUtil());
            return instance;
        }
        /**
         * The panel takes the widest pk set: the lifecycle base plus data, live data, location,
         * remote config and local preferences. A null from any of these getters stops injection
         * partway through.
         */
        private LivePkRoomPanel injectLivePkRoomPanel(LivePkRoomPanel instance) {
            BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectUserStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectChatEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectClickUtil(instance, new SingleClickUtil());
            LivePkRoomPanelInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectImageLoader( instance, new GlideLoadCoverUtils());
            LivePkRoomPanelInjector.injectToaster( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectLiveEngine( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectLocalPreferences( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    private MultiHostCallListAdapter injectMultiHostCallListAdapter(
        MultiHostCallListAdapter instance) {
      MultiHostCallListAdapterInjector.setRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      MultiHostCallListAdapterInjector.setGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      MultiHostCallListAdapterInjector.setLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      MultiHostCallListAdapterInjector.setPreferencesManager(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      MultiHostCallListAdapterInjector.setSingleClickUtil(instance, new SingleClickUtil());
      MultiHostCallListAdapterInjector.setLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      MultiHostCallListAdapterInjector.setRxBus(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      MultiHostCallListAdapterInjector.setRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
      @Override
      public void inject(LivePkRejectedDialog pkRejected) {
        injectPkRejected(pkRejected);
      }
      @Override
      public void inject(LivePkResultDialog livePkResult) {
        injectLivePkResult(livePkResult);
      }
      @Override
      public void inject(LivePkSelectTimeDialog livePkSelectTime) {
        injectLivePkSelectTime(livePkSelectTime);
      }
      @Override
      public void inject(LivePkRoomPanel livePkRoomPanel) {
        injectLivePkRoomPanel(livePkRoomPanel);
      }
    /**
     * This dialog's base fields are filled through BaseActivityInjector2, not the fragment base
     * injectors. It receives preferencesHelper instead of the account manager and HTTP client.
     */
    private LockPriceDialogFragment injectLockPrice(LockPriceDialogFragment instance) {
      BaseActivityInjector2.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      // The adapter comes from its no-argument constructor and gets its members injected
      // before it is handed to the dialog.
      LockPriceDialogInjector.injectLockAdapter(instance, injectLockAdapter(new LockAdapter()));
      return instance;
    }
    private LockAdapter injectLockAdapter(LockAdapter instance) {
      // Every adapter gets a fresh SingleClickUtil, so click filtering state is not shared between
      // adapters.
      LockAdapterInjector.injectClickUtil(instance, new SingleClickUtil());
      return instance;
    }
    /**
     * Base-class fields are filled first, then the fragment's own. Every module call is wrapped in
     * checkNotNull, so a null binding throws a NullPointerException at injection time, not later
     * when the fragment uses it.
     */
    private FollowFragment injectFollow(FollowFragment instance) {
      // checkNotNull throws a NullPointerException carrying this message when the module returns
      // null.
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // A new adapter is built from the store on every injection and has its own members injected
      // before the fragment receives it. Two fragments never share one adapter.
      FollowFragmentInjector.injectAdapter(instance, injectFollowAdapter(new FollowAdapter(Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"))));
      FollowFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      FollowFragmentInjector.injectPreferencesManager(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      FollowFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      FollowFragmentInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * The only member injected is a new GlideLoadCoverUtils, so no module getter is called.
     */
    private FollowAdapter injectFollowAdapter(FollowAdapter instance) {
      FollowAdapterInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      return instance;
    }
    /**
     * The base dialog members are set first, then the tips members, including a freshly built
     * IapManager.
     */
    private TipsDialogFragment injectTipsDialog(TipsDialogFragment instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      TipsDialogFragmentInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      TipsDialogFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      TipsDialogFragmentInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      TipsDialogFragmentInjector.injectIapManager(instance, injectPaymentHelper(IapManager.getInstance()));
      TipsDialogFragmentInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
      @Override
      public void inject(LockPriceDialogFragment lockPriceDialog) {
        injectLockPrice(lockPriceDialog);
      }
      @Override
      public void inject(FollowFragment followFragment) {
        injectFollow(followFragment);
      }
      @Override
      public void inject(TipsDialogFragment tipsDialogFragment) {
        injectTipsDialog(tipsDialogFragment);
      }
      @Override
      public void inject(VideoCallHistoryFragment videoCallHistoryFragment) {
        injectVideoCallHistory(videoCallHistoryFragment);
      }
    private VideoCallHistoryAdapter injectVideoCallHistoryAdapter(VideoCallHistoryAdapter instance) {
      // A fresh GlideLoadCoverUtils per adapter; no loader instance is shared.
      VideoCallHistoryAdapterInjector.injectGlide(instance, new GlideLoadCoverUtils());
      return instance;
    }
    private VideoCallHistoryFragment injectVideoCallHistory(VideoCallHistoryFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // As with the follow list, a new adapter is created from the store for each fragment and
      // injected before use.
      VideoCallHistoryFragmentInjector.injectAdapter(instance, injectVideoCallHistoryAdapter(VideoCallHistoryAdapterFactory.newInstance(Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"))));
      VideoCallHistoryFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // The local cache slot is filled with preferencesManager, the same binding the follow
      // fragment receives as its preferences manager.
      VideoCallHistoryFragmentInjector.injectLocalCache(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      VideoCallHistoryFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      VideoCallHistoryFragmentInjector.injectAdjust(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
      @Override
      public void inject(ActivitiesRankFragment activitiesRank) {
        injectActivitiesRank(activitiesRank);
      }
    /**
     * The four base fields are followed by the rank fields. The image helper is created new for
     * each fragment.
     */
    private ActivitiesRankFragment injectActivitiesRank(ActivitiesRankFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectLocalPreferences(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectSettingsStore(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectUserStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectJumpRouter(instance, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      return instance;
    }
    /**
     * This fragment uses the RxDialogFragment base injector, not the lifecycle one, so it receives
     * no content logger or OkHttp client.
     */
    private VideoCallFragment injectVideoCall(VideoCallFragment instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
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
     * This is the largest injection here. It builds two nested objects (the message adapter and
     * the IapManager) and calls timeHelper(), which no other method here uses.
     */
    private VideoChatFragment injectVideoChat(VideoChatFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // MsgAdapterFactory.newMsgAdapter() is passed through injectMsgAdapter before being set. Each
      // VideoChatFragment gets its own adapter.
      VideoChatFragmentInjector.injectMsgAdapter(instance, injectMsgAdapter(MsgAdapterFactory.newMsgAdapter()));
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
      VideoChatFragmentInjector.injectIapManager(instance, injectPaymentHelper(IapManager.getInstance()));
      VideoChatFragmentInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
      @Override
      public void inject(VideoCallFragment videoCallFragment) {
        injectVideoCall(videoCallFragment);
      }
      @Override
      public void inject(VideoChatFragment videoChatFragment) {
        injectVideoChat(videoChatFragment);
      }
    /**
     * This injects the same set of bindings as PasswordCreateDialog, in the same order, but
     * through BroadcasterPasswordInjector.
     */
    private InputPasswordDialog injectInputPassword(
            InputPasswordDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

      BroadcasterPasswordInjector
              .setStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      BroadcasterPasswordInjector
              .setEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      BroadcasterPasswordInjector.setClickUtil(instance, (new SingleClickUtil()));
      BroadcasterPasswordInjector
              .setLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                      "Cannot return null from a non-@Nullable component method"));
      BroadcasterPasswordInjector
              .setGlide(instance, (new GlideLoadCoverUtils()));
      BroadcasterPasswordInjector
              .setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Base-class members are set first, followed by the LiveRoomInjector members. The four nested
     * adapters are created and injected inline. As a result, every BroadcasterFragment gets its
     * own message, room member, voice call list and multi-host call list adapters.
     */
    private BroadcasterFragment injectBroadcaster(BroadcasterFragment instance) {
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectChatEngine(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectFeedStore(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectPreferences(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectLocalStorage(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      // The factory result goes through injectMsgAdapter before it is assigned, so the fragment
      // never sees an uninjected adapter.
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectMsgAdapter(instance, injectMsgAdapter(MsgAdapterFactory.newMsgAdapter()));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectRoomMemberAdapter(instance, injectRoomMemberAdapter(RoomMemberAdapterFactory.createInstance()));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      // This adapter is fully injected, module lookups included, before the fragment receives it.
      // A null from any of its providers aborts the whole fragment injection.
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectVoiceCallListAdapter(instance, injectVoiceCallListAdapter(VoiceCallListAdapterFactory.newVoiceCallListAdapter()));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectMultiHostCallListAdapter(instance, injectMultiHostCallListAdapter(MultiHostCallListAdapterFactory.newMultiHostCallListAdapter()));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectEngine(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectRaterHelper(instance, Preconditions.checkNotNull(module.appRaterNew(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectLocalPreferences(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectUiHelper(instance, new SingleClickUtil());
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectSvgaHelper(instance, Preconditions.checkNotNull(module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectTimeHelper(instance, Preconditions.checkNotNull(module.timeHelper(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectSchemePathFilter(instance, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectWebGameController(instance, Preconditions.checkNotNull(module.webGameTaskQueue(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectSettingsStore(instance, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));
      // This is the only value in this class passed without checkNotNull, so a null from
      // provideDebug reaches the fragment unchanged instead of failing here.
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.setFlag(instance, module.provideDebug());
      // FlyCommentAdapter is created directly, without a factory or an inject method, so it gets
      // no members from this class.
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectFlyCommentAdapter(instance, new FlyCommentAdapter());
      return instance;
    }
      @Override
      public void inject(InputPasswordDialog inputPassword) {
        injectInputPassword(inputPassword);
      }
      @Override
      public void inject(BroadcasterFragment broadcaster) {
        injectBroadcaster(broadcaster);
      }
      @Override
      public void inject(VoiceCallListDialogFragment broadcasterView) {
        injectBroadcasterView(broadcasterView);
      }
    /**
     * This takes the same eight dependencies, from the same module methods, as
     * injectMultiHostCallListAdapter. The image loader and the SingleClickUtil are fresh per
     * adapter.
     */
    private VoiceCallListAdapter injectVoiceCallListAdapter(VoiceCallListAdapter instance) {
      VoiceCallListAdapterInjector.injectStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      VoiceCallListAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      VoiceCallListAdapterInjector.injectChatEngine(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      VoiceCallListAdapterInjector.injectPreferences(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      VoiceCallListAdapterInjector.injectUiHelper(instance, new SingleClickUtil());
      VoiceCallListAdapterInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      VoiceCallListAdapterInjector.injectLocalStorage(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      VoiceCallListAdapterInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * This follows the same pattern as the other dialog fragments: base logger and preferences
     * first, then the members from LiveControllerInjector.
     */
    private VoiceCallListDialogFragment injectBroadcasterView(
        VoiceCallListDialogFragment instance) {
      BaseActivityInjector2.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveControllerInjector.injectStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveControllerInjector.injectUiHelper(instance, new SingleClickUtil());
      LiveControllerInjector.injectEngine(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      LiveControllerInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveControllerInjector.injectLocalStorage(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      LiveControllerInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Bottom-sheet base fields first, then the broadcaster menu fields. The bottom menu adapter is
     * built and injected per dialog, so dialogs never share one.
     */
    private BroadcasterMenuDialogFragment injectBroadcasterFragment(BroadcasterMenuDialogFragment fragment) {
      BaseActivityInjector2.injectLogger(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectStore(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectEngine(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
              "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectUiHelper(fragment, new SingleClickUtil());
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectLogger(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectImageLoader(fragment, new GlideLoadCoverUtils());
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectLiveDataManager(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectFeedStore(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(),
              "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectChatEngine(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(),
              "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectBottomMenuAdapter(fragment, injectLiveBottomMenuAdapter(LiveBottomMenuAdapterFactory.createInstance()));
      return fragment;
    }
      @Override
      public void inject(BroadcasterMenuDialogFragment broadcasterFragment) {
        injectBroadcasterFragment(broadcasterFragment);
      }
        private DatingGameHost injectDatingGameHost(DatingGameHost instance) {
            BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            // rootStore() is called again for this injector rather than reusing the value
            // above. Whether both fields hold the same object depends on the application
            // component's getter, not on this method.
            MultiHostStateInjector.setRootStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setEventLogger( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setFirestoreHelper( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));

            MultiHostDetailInjector.setPreferencesManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
            MultiHostDetailInjector.setAdjustEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));

            DatingGameViewInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
            DatingGameViewInjector.injectEventBus(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));
            // The config gets its own GlideLoadCoverUtils and SingleClickUtil, separate from the
            // image loader injected just above, so the view and its config never share those
            // objects. Its Context comes from fragmentModule through
            // ProvidersModule.provideContext and is checked for null like the getters.
            DatingGameViewInjector.injectDatingGameConfig(instance, new DatingGameConfig(
                    Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"),
                    new GlideLoadCoverUtils(),
                    new SingleClickUtil(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method")));
            return instance;
        }
    /**
     * This dialog gets the two base dialog bindings plus the click helper and the event logger.
     * The logger is supplied twice, once through each injector.
     */
    private FollowNotificationDialog injectFollowNotification(FollowNotificationDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // A new SingleClickUtil per dialog, never shared.
      ListenerEventInjector.setClickUtil(instance, new SingleClickUtil());
      ListenerEventInjector.setLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
     /**
      * This uses the same base and multi-host state layers as the broadcaster fragment. After
      * those, MultiHostDetailInjector sets preferencesManager and adjustEventLogger, and then the
      * adapter is built and set.
      */
     private LiveMultiHostFragment injectLiveMultiHostFragment(LiveMultiHostFragment instance) {
    
        
                 BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setRootStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setFirestoreHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostDetailInjector.setPreferencesManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostDetailInjector.setAdjustEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 // This builds the adapter the same way as the broadcaster fragment: its Context
                 // comes from fragmentModule and it is wired by injectLiveMultiHostAdapter before
                 // LiveMultiHostInjector stores it. A new adapter is created for every fragment
                 // injected.
                 LiveMultiHostInjector.setAdapter(instance, injectLiveMultiHostAdapter(LiveMultiHostAdapterFactory.newLiveMultiHostAdapter(Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"))));
    
        return instance;
    }
    /**
     * This sets the BaseDialog fields first, then the LiveUserInfoDialog fields.
     */
    private LiveUserInfoDialog injectListenerS(LiveUserInfoDialog dialog) {
      BaseRxDialogFragmentInjector.injectLogger(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectUserStore(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectImageLoader(dialog, new GlideLoadCoverUtils());
      LiveSetupFragmentInjector.injectLogger(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectDataManager(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectLiveDataManager(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectLiveEngine(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectUiHelper(dialog, new SingleClickUtil());
      LiveSetupFragmentInjector.injectLocalStorage(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectAltLogger(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectToastHelper(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectAudioAdjuster(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectGiftStore(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectSessionEngine(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectChatEngine(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.svgaHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return dialog;
    }
      @Override
      public void inject(DatingGameHost datingGameHost) {
        injectDatingGameHost(datingGameHost);
      }
      @Override
      public void inject(FollowNotificationDialog followNotification) {
        injectFollowNotification(followNotification);
      }
      @Override
      public void inject(LiveMultiHostFragment multiHostView) {
        injectLiveMultiHostFragment(multiHostView);
      }
      @Override
      public void inject(LiveUserInfoDialog listenerS) {
        injectListenerS(listenerS);
      }
     /**
      * Unlike the broadcaster adapter, this adapter also receives adjustEventLogger and
      * liveDataManager.
      */
     private LiveMultiHostAdapter injectLiveMultiHostAdapter(LiveMultiHostAdapter instance) {
    
        
                 LiveMultiHostAdapterInjector.setRootStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 LiveMultiHostAdapterInjector.setGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
                 LiveMultiHostAdapterInjector.setSingleClickUtil(instance, new SingleClickUtil());
                 LiveMultiHostAdapterInjector.setLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 LiveMultiHostAdapterInjector.setAdjustEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 LiveMultiHostAdapterInjector.setSvgaHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));
                 LiveMultiHostAdapterInjector.setEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 LiveMultiHostAdapterInjector.setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }
    /**
     * Only two fields beyond the base four are set here.
     */
    private LuckyWheelFragment injectLuckyWheel(LuckyWheelFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      WheelViewMembersInjector.injectSettings(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      WheelViewMembersInjector.injectStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
      /**
       * Fills the base dialog fields, then the reward dialog's own field, a new SingleClickUtil.
       */
      private RewardCoinDialog injectRewardCoin(RewardCoinDialog instance) {
        BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
        BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        UiFieldInjector.injectUiHelper(instance, new SingleClickUtil());
        return instance;
      }
      @Override
      public void inject(LuckyWheelFragment luckyWheel) {
        injectLuckyWheel(luckyWheel);
      }
      @Override
      public void inject(RewardCoinDialog rewardCoin) {
        injectRewardCoin(rewardCoin);
      }
      @Override
      public void inject(LiveKeepFragment liveKeepFragment) {
        injectLiveKeep(liveKeepFragment);
      }
      @Override
      public void inject(BarrageFragment barrageFragment) {
        injectBarrage(barrageFragment);
      }
    /**
     * Base fields first, then the rating fields. The app rater comes from the module's
     * appRaterNew() accessor.
     */
    private LiveKeepFragment injectLiveKeep(LiveKeepFragment instance){
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.contentEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.commonOkHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
              .injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

      LiveRatingInjector.injectUserStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveRatingInjector.injectLiveEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveRatingInjector.injectAppRater(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appRaterNew(),
              "Cannot return null from a non-@Nullable component method"));
      LiveRatingInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));

      return instance;
    }
    /**
     * The base lifecycle members are set first, then the LiveFragmentInjector members, including
     * jumpRouter.
     */
    private BarrageFragment injectBarrage(BarrageFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveFragmentInjector.injectUserStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveFragmentInjector.injectLiveEngine(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      LiveFragmentInjector.injectChatEngine(instance, Preconditions.checkNotNull(module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveFragmentInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      return instance;
    }
      @Override
      public void inject(BroadcasterMultiHostFragment multiHostFragment) {
        injectMultiHostFragment(multiHostFragment);
      }
      @Override
      public void inject(MultiHostCallListDialogFragment multiHostCallList) {
        injectMultiHostCallList(multiHostCallList);
      }
      @Override
      public void inject(LivePkDialog livePkDialog) {
        injectLivePkDialog(livePkDialog);
      }
      @Override
      public void inject(LivePkAcceptFragment livePkAccept) {
        injectLivePkAccept(livePkAccept);
      }
     /**
      * This wires an adapter created by BroadcasterMultiHostFragment's injection. Only that call
      * site uses this method, so it never runs on an adapter from anywhere else.
      */
     private BroadcasterMultiHostAdapter injectBroadcasterAdapter(BroadcasterMultiHostAdapter instance) {
    
        
                 BroadcasterMultiHostAdapterInjector.setRootStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 BroadcasterMultiHostAdapterInjector.setGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
                 BroadcasterMultiHostAdapterInjector.setSingleClickUtil(instance, new SingleClickUtil());
                 BroadcasterMultiHostAdapterInjector.setLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 BroadcasterMultiHostAdapterInjector.setRxBus(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(), "Cannot return null from a non-@Nullable component method"));
                 BroadcasterMultiHostAdapterInjector.setSvgaHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));
                 BroadcasterMultiHostAdapterInjector.setEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }
     /**
      * Fields are set in three layers: base lifecycle fields, then multi-host state fields, then
      * the locationHelper field through MultiHostAdapterInjector. The adapter is set last because
      * building it needs the fragment's Context.
      */
     private BroadcasterMultiHostFragment injectMultiHostFragment(BroadcasterMultiHostFragment instance) {
    
        
                 BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setRootStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setFirestoreHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
                 // In this fragment, MultiHostAdapterInjector only receives locationHelper. The
                 // live fragment uses MultiHostDetailInjector in this position instead.
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostAdapterInjector.setRxBus(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(), "Cannot return null from a non-@Nullable component method"));
                 // The adapter is created from the Context that ProvidersModule derives from
                 // fragmentModule, and it is fully injected before the fragment receives it, so
                 // the fragment never holds a half-wired adapter. Each call builds a new adapter,
                 // so two fragments never share one. If provideContext returns null, a
                 // NullPointerException with the @Provides message stops injection here.
                 BroadcasterMultiHostInjector.setAdapter(instance, injectBroadcasterAdapter(BroadcasterMultiHostAdapterFactory.newBroadcasterMultiHostAdapter(Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"))));
    
        return instance;
    }
     /**
      * This dialog fragment gets its base fields through BaseActivityInjector2, from the event logger
      * and the preferences helper. Its own fields go through MultiHostStateInjector2.
      */
     private MultiHostCallListDialogFragment injectMultiHostCallList(MultiHostCallListDialogFragment instance) {
    
        
                 BaseActivityInjector2.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseActivityInjector2.injectPreferencesHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
                 MultiHostStateInjector2.setRootStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 MultiHostStateInjector2.setDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
                 MultiHostStateInjector2.setClickUtil(instance, new SingleClickUtil());
                 MultiHostStateInjector2.setEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 MultiHostStateInjector2.setPreferencesManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
                 MultiHostStateInjector2.setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }
        /**
         * Runs the lifecycle base first, then the pk dialog fields. rootStore() fills both
         * the base accountManager and the pk userStore, and preferencesHelper and
         * preferencesManager go into two different fields.
         */
        private LivePkDialog injectLivePkDialog(LivePkDialog instance) {
            BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkDialogInjector.injectUserStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkDialogInjector.injectChatEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
            LivePkDialogInjector.injectClickUtil(instance, new SingleClickUtil());
            LivePkDialogInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
            LivePkDialogInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
            LivePkDialogInjector.injectLocalPreferences(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
        /**
         * Runs the lifecycle base, then the pk presenter fields. The invite adapter is created
         * inside this call, so a null Context stops injection before fireStoreHelper and
         * remoteConfig are set.
         */
        private LivePkAcceptFragment injectLivePkAccept(LivePkAcceptFragment instance) {
            BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkPresenterInjector.injectUserStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkPresenterInjector.injectChatEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
            LivePkPresenterInjector.injectClickUtil(instance, new SingleClickUtil());
            LivePkPresenterInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
            LivePkPresenterInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
            // The invite adapter is built from the fragment's Context and fully injected before it
            // reaches the presenter, so the fragment never holds an adapter whose image loader or
            // UI helper is unset. Each accept fragment gets a new adapter.
            LivePkPresenterInjector.injectLivePkInviteAdapter(instance, injectPkInviteAdapter(LivePkInviteAdapterFactory.newLivePkInviteAdapter(
                    Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"))));
            LivePkPresenterInjector.injectSettingsStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
            LivePkPresenterInjector.injectLiveEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
      @Override
      public void inject(LuckyWheelRunningFragment luckyWheelRunning) {
        injectLuckyWheelRunning(luckyWheelRunning);
      }
      @Override
      public void inject(LuckyWheelRunningBroadcasterFragment luckyWheelRunningBroadcaster) {
        injectLuckyWheelRunningBroadcaster(luckyWheelRunningBroadcaster);
      }
    /**
     * Base-class fields are set first, then the fields of WheelControllerMembersInjector, the same
     * superclass-before-subclass order used throughout this class. If any module accessor returns
     * null, checkNotNull throws NullPointerException partway through and leaves the fragment
     * partly injected.
     */
    private LuckyWheelRunningFragment injectLuckyWheelRunning(
        LuckyWheelRunningFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
          DaggerAppComponent.this.module.castBoxEventLogger(),
          "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(
          DaggerAppComponent.this.module.contentEventLogger(),
          "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(
          DaggerAppComponent.this.module.commonOkHttpClient(),
          "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
          .injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The module accessor is called a second time here instead of reusing the value from the
      // base injector. Both fields end up the same only if the module hands out the same object.
      WheelControllerMembersInjector
          .injectStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // Each injection gets a new SingleClickUtil, so click state is never shared between
      // fragments.
      WheelControllerMembersInjector.injectUi(instance, (new SingleClickUtil()));
      WheelControllerMembersInjector
          .injectJumpRouter(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      WheelControllerMembersInjector
          .injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      // A new GlideLoadCoverUtils per instance, built directly rather than taken from the module.
      WheelControllerMembersInjector.injectGlide(instance, (new GlideLoadCoverUtils()));
      WheelControllerMembersInjector
          .injectLocalHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
              "Cannot return null from a non-@Nullable component method"));
      WheelControllerMembersInjector.injectEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
              "Cannot return null from a non-@Nullable component method"));
      // The event logger is set through both the base injector and the wheel controller injector.
      WheelControllerMembersInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * This follows the same sequence as the listener wheel fragment, but uses
     * WheelPresenterMembersInjector. That injector receives no event logger, so the logger only
     * arrives through the base injector.
     */
    private LuckyWheelRunningBroadcasterFragment injectLuckyWheelRunningBroadcaster(
        LuckyWheelRunningBroadcasterFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.contentEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.commonOkHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
              .injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      WheelPresenterMembersInjector
              .injectStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      WheelPresenterMembersInjector.injectUi(instance, (new SingleClickUtil()));
      WheelPresenterMembersInjector
              .injectJumpRouter(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      WheelPresenterMembersInjector
              .injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WheelPresenterMembersInjector.injectGlide(instance, (new GlideLoadCoverUtils()));
      WheelPresenterMembersInjector
              .injectLocalHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WheelPresenterMembersInjector.injectEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
      /**
       * Fills the listener dialog's own fields through ListenerDataInjector.
       */
      private ListenerDialog injectListenerDialog(ListenerDialog instance) {
        ListenerDataInjector.setStore(instance, dagger.internal.Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        ListenerDataInjector.setEngine(instance, dagger.internal.Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
        ListenerDataInjector.setClickUtil(instance, new SingleClickUtil());
        ListenerDataInjector.setLogger(instance, dagger.internal.Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
        ListenerDataInjector.setLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
        ListenerDataInjector.setGlide(instance, new GlideLoadCoverUtils());
        ListenerDataInjector.setLocal(instance, dagger.internal.Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
        ListenerDataInjector.setAdjust(instance, dagger.internal.Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
      @Override
      public void inject(ListenerDialog listenerDialog) {
        injectListenerDialog(listenerDialog);
      }
    /**
     * Base fields first, then the web game fields. The page and the debug flag are the two
     * bindings here that do not go through checkNotNull.
     */
    private WebGameFragment injectWebGame(
            WebGameFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.contentEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.commonOkHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
              .injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

      WebGameMembersInjector
              .injectStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
                      "Cannot return null from a non-@Nullable component method"));

      // A new page from WebGamePageFactory is created and run through the matching inject overload
      // for every fragment injected. Pages are never shared between fragments.
      WebGameMembersInjector.injectPage(instance,
              inject(WebGamePageFactory.newInstance()));
      WebGameMembersInjector.injectLiveDataManager(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WebGameMembersInjector.injectLocalHelper(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(),
                      "Cannot return null from a non-@Nullable component method"));
      WebGameMembersInjector.injectLiveHelper(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
                      "Cannot return null from a non-@Nullable component method"));
      // The task queue comes from the module, so its sharing across fragments depends on the
      // module and not on this method.
      WebGameMembersInjector.injectWebGameHelper(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.webGameTaskQueue(),
                      "Cannot return null from a non-@Nullable component method"));
      WebGameMembersInjector
              .injectLogger(instance,
                      Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                      "Cannot return null from a non-@Nullable component method"));
      // provideDebug() is passed through as returned, without the null check applied to the other
      // bindings.
      WebGameMembersInjector
              .injectEnabled(instance,
                      DaggerAppComponent.this.module.provideDebug());

      return instance;
    }
    /**
     * The JS interface has no base-class injector step, so only the WebPageMembersInjector fields
     * are set.
     */
    private WebViewGameJsInterface inject(
            WebViewGameJsInterface instance) {
      WebPageMembersInjector
              .injectUserStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
                      "Cannot return null from a non-@Nullable component method"));
      // The IapManager singleton is first passed through injectPaymentHelper and only
      // then stored, so it is never handed over before that call has run.
      WebPageMembersInjector
              .injectBillingManager(instance, injectPaymentHelper(IapManager.getInstance()));
      WebPageMembersInjector
              .injectEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WebPageMembersInjector
              .injectLocalHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(),
                      "Cannot return null from a non-@Nullable component method"));
      WebPageMembersInjector
              .injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                      "Cannot return null from a non-@Nullable component method"));
      WebPageMembersInjector
              .injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WebPageMembersInjector
              .injectLiveEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
      @Override
      public void inject(WebGameFragment webGame) {
        injectWebGame(webGame);
      }
      @Override
      public void inject(GameEntranceDialog gameEntranceDialog) {
        injectGameEntrance(gameEntranceDialog);
      }
    private GameEntranceDialog injectGameEntrance(GameEntranceDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The context for this adapter comes from fragmentModule through
      // ProvidersModule, not from module. The adapter is therefore tied to the
      // activity binding this injector holds. A null result fails with the "@Provides method"
      // message, which tells it apart from the component-method checks around it.
      GameEntranceHolderInjector.injectAdapter(instance, injectGameEntranceAdapter(GameEntranceAdapterFactory.newAdapter(Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"))));
      GameEntranceHolderInjector.injectUserStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Base-class members are injected before the LivePkSessionInjector members. Each dependency is
     * fetched from module again on every call, so the same getter is called more than once here.
     */
    private LivePkItemFragment injectLivePkItem(LivePkItemFragment instance) {
      // A null from a module getter throws NullPointerException with this message. Injection then
      // stops midway, and the fields already set stay set on the instance.
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectUserStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // GlideLoadCoverUtils and SingleClickUtil are created with new on each injection. No two
      // injected instances share one.
      LivePkSessionInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      LivePkSessionInjector.injectSettingsStore(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectClickUtil(instance, new SingleClickUtil());
      LivePkSessionInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectToaster(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      // provideDebug() is the only dependency here passed without a null check.
      LivePkSessionInjector.injectEnabledFlag(instance, module.provideDebug());
      return instance;
    }
        /**
         * LivePkScreen, LivePkSelectTimeDialog, LivePkResultDialog and LivePkRejectedDialog all start
         * from the dialog base, which sets the logger and account manager. Only the extra lines
         * after that differ.
         */
        private LivePkScreen injectLivePkScreen(LivePkScreen instance) {
            BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkScreenInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
      @Override
      public void inject(LivePkItemFragment livePkItem) {
        injectLivePkItem(livePkItem);
      }
      @Override
      public void inject(LivePkScreen livePkScreen) {
        injectLivePkScreen(livePkScreen);
      }
        /**
         * Uses the same base chain as DatingGameHost and adds MultiHostAdapterInjector's location
         * helper. It has no detail or dating-game view step, so no preferences manager, Adjust
         * logger or jump router is set directly on the fragment.
         */
        private BroadcasterDatingGameFragment injectDatingGameView(BroadcasterDatingGameFragment instance) {
            BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setRootStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setEventLogger( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setFirestoreHelper( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
            MultiHostAdapterInjector.setRxBus( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(), "Cannot return null from a non-@Nullable component method"));

            // A new BroadcasterDatingGameAdapter is built for every fragment injected, so two
            // fragments never share one. Unlike DatingGameConfig, it takes the event bus and
            // takes no adjustEventLogger or liveDataManager.
            DatingGameStateInjector.injectDatingGameService(instance, new BroadcasterDatingGameAdapter(
                    Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"),
                    new GlideLoadCoverUtils(),
                    new SingleClickUtil(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.svgaHelper(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method")));
            // This is a third GlideLoadCoverUtils for the fragment, separate from the one passed
            // into the adapter.
            DatingGameStateInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
            return instance;
        }
      @Override
      public void inject(BroadcasterDatingGameFragment datingGameView) {
        injectDatingGameView(datingGameView);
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
     * Both the adapter and the click guard are created directly with new, without passing through
     * any factory or injector method, so they receive no injected fields from this component.
     */
    private LiveVoiceTagActivity injectLiveVoiceTagActivity2(LiveVoiceTagActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveVoiceTagActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LiveVoiceTagActivityInjector.injectAppLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      // This adapter is handed over as constructed. Unlike the other adapters in this class,
      // nothing is injected into it first.
      LiveVoiceTagActivityInjector.injectVoiceTagAdapter(instance, new VoiceTagAdapter());
      LiveVoiceTagActivityInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      return instance;
    }
    /**
     * The click guard and the adapter are new objects for each activity instance, so state in one
     * screen's click guard cannot affect another screen.
     */
    private GuideFollowActivity injectGuideFollowActivity2(GuideFollowActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // A fresh SingleClickUtil is created for this activity alone.
      GuideFollowActivityInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      GuideFollowActivityInjector.injectAppLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      GuideFollowActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // The adapter is fully injected before it is handed to the activity, so the activity never
      // holds a half-filled adapter.
      GuideFollowActivityInjector.injectGuideFollowAdapter(instance, injectGuideFollowAdapter(GuideFollowAdapterFactory.newInstance()));
      return instance;
    }
    /**
     * The cover loader is created new on each call, so it is never shared with the other adapters
     * or screens.
     */
    private GuideFollowAdapter injectGuideFollowAdapter(GuideFollowAdapter instance) {
      // This is the adapter's only injected field.
      GuideFollowAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      return instance;
    }
    /**
     * Base-class fields are set first and subclass fields after, so nothing set for the base class
     * depends on what the subclass receives. Which inject overload runs is chosen by the static
     * type of the argument, so each line sets a different field.
     */
    private NotificationsSettingsActivity injectNotificationsSettingsActivity2(NotificationsSettingsActivity instance) {
      // The message is used only when the getter returns null. In that case checkNotNull throws
      // NullPointerException and the remaining fields of the instance stay unset.
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The event logger and the preferences helper are requested again here for the subclass's
      // own fields, even though the base class already received them above.
      NotificationsSettingsActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationsSettingsActivityInjector.injectAppLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      NotificationsSettingsActivityInjector.injectDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationsSettingsActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      NotificationsSettingsActivityInjector.injectLocalConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Fills the base-activity fields, then the settings fields. preferencesHelper and
     * castBoxEventLogger are requested from the module again for the activity-specific setters.
     */
    private LiveSettingsActivity injectLiveSettingsActivity2(
 LiveSettingsActivity instance) {
        live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectAppLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    // LoginModule is constructed per injection rather than taken from the module, so each
    // LiveSettingsActivity gets a separate object.
    live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectLoginSession(instance, new live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginModule());
    live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectLocalConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectJournalManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.journalManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectRxBus(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    /**
     * Apart from the base fields, this activity takes only followStore and a new image loader.
     */
    private LiveCoverBrowserActivity injectLiveCoverBrowserActivity2(
        LiveCoverBrowserActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveCoverBrowserActivityInjector.injectFollowStore(instance, Preconditions.checkNotNull(module.stateCache(), "Cannot return null from a non-@Nullable component method"));
      LiveCoverBrowserActivityInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      return instance;
    }
    /**
     * Each FollowListActivity gets its own FollowUserAdapter, created and injected here before
     * assignment.
     */
    private FollowListActivity injectFollowListActivity2(FollowListActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      FollowListActivityInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // The adapter's followStore comes from the same stateCache() provider as the activity's
      // followStore on the next line.
      FollowListActivityInjector.injectFollowUserAdapter(instance, injectFollowUserAdapter(FollowUserAdapterFactory.newInstance()));
      FollowListActivityInjector.injectFollowStore(instance, Preconditions.checkNotNull(module.stateCache(), "Cannot return null from a non-@Nullable component method"));
      FollowListActivityInjector.injectAppLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Adapter injection with no base-activity fields. Only an image loader, stateCache() and
     * preferencesHelper() are set.
     */
    private FollowUserAdapter injectFollowUserAdapter(FollowUserAdapter instance) {
      FollowUserAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      FollowUserAdapterInjector.injectFollowStore(instance, Preconditions.checkNotNull(module.stateCache(), "Cannot return null from a non-@Nullable component method"));
      FollowUserAdapterInjector.injectLocalUserCache(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * This activity takes the most dependencies. Its sound bite and profile video adapters are
     * created and injected here, in order, before being set on the activity.
     */
    private LivePersonalActivity injectLivePersonalActivity2(LivePersonalActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectAppLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // followStore is fed from stateCache(), as it is in FollowListActivity, FollowUserAdapter
      // and LiveCoverBrowserActivity.
      LivePersonalActivityInjector.injectFollowStore(instance, Preconditions.checkNotNull(module.stateCache(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectLocalConfig(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      LivePersonalActivityInjector.injectLiveRoomStore(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectChatSessionStore(instance, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectRxBus(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      // The adapter comes from the factory and is injected by injectSoundBiteAdapter before
      // assignment, so its multimediaStore and image loader are set when the activity receives it.
      LivePersonalActivityInjector.injectSoundBiteAdapter(instance, injectSoundBiteAdapter(SoundBiteAdapterFactory.newSoundBiteAdapter()));
      LivePersonalActivityInjector.injectDataManager(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectSchemePathFilter(instance, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectProfileVideoAdapter(instance, injectProfileVideoAdapter(new ProfileVideoAdapter()));
      LivePersonalActivityInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      // provideDebug() is the only value here passed without checkNotNull. Whatever it returns is
      // stored as is.
      LivePersonalActivityInjector.injectFlag(instance, module.provideDebug());
      return instance;
    }
    /**
     * Used only for adapters built inside this class. It must run before the adapter reaches the
     * activity so that the adapter's store is already set.
     */
    private SoundBiteAdapter injectSoundBiteAdapter(SoundBiteAdapter instance) {
      SoundBiteAdapterInjector.injectStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // A new GlideLoadCoverUtils is made per adapter, as the other image loaders in this class
      // are.
      SoundBiteAdapterInjector.injectGlide(instance, new GlideLoadCoverUtils());
      return instance;
    }
        /**
         * The eight base-activity fields are set first, then the login screen's own fields. Any
         * null provision aborts injection before the activity is returned.
         */
        private FullscreenLoginActivity injectFullscreenLoginActivity2(FullscreenLoginActivity activity) {
            BaseActivityInjector.injectEventLogger(activity, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectContentEventLogger(activity, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectPreferencesHelper(activity, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectRemoteConfig(activity, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectMultimediaStore(activity, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectLiveManager(activity, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectThemeUtils(activity, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectRootStore(activity, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.injectDataManager(activity, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.injectDataStore(activity, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.injectUtil(activity, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.injectLocalPreferences(activity, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.injectSingleClickUtil(activity, new SingleClickUtil());

            FullscreenLoginActivityInjector.injectStoreHelper(activity, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.injectLiveDataManager(activity, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.injectFlag(activity, module.provideDebug());

            // The callback is a new LoginModule per activity, separate from any instance held by
            // MainActivity.
            FullscreenLoginActivityInjector.injectCallback(activity, new LoginModule());

            // castBoxEventLogger, multimediaStore and preferencesHelper are passed to both the
            // base and the login injector. Each call asks the module again, so whether both layers
            // share one instance depends on how ApplicationComponent scopes that provision.
            FullscreenLoginActivityInjector.injectEventLogger(activity, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.injectLocalCache(activity, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.injectAdjust(activity, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.injectSvgaHelper(activity, Preconditions.checkNotNull(module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.injectSchemePathFilter(activity, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));

            return (activity);
        }
        // MembersInjector Injector implementations

        private DebugActivity injectDebugActivity2(DebugActivity activity) {
            // Each inject call below picks its target by the static type of its argument, so two
            // provisions of the same type could not both be set through these overloads.
            // Base-layer fields are filled first, then the DebugActivity-specific ones.
            BaseActivityInjector.injectEventLogger(activity, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectContentEventLogger(activity, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectPreferencesHelper(activity, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectRemoteConfig(activity, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectMultimediaStore(activity, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectLiveManager(activity, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectThemeUtils(activity, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.injectRootStore(activity, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));

            DebugActivity_MembersInjector.injectLocalStore(activity, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));

            // A new SingleClickUtil is created for each injected activity, so no click state is
            // shared between screens.
            DebugActivity_MembersInjector.injectUiUtils(activity, new SingleClickUtil());

            DebugActivity_MembersInjector.injectDebugConfig(activity, Preconditions.checkNotNull(module.journalManager(), "Cannot return null from a non-@Nullable component method"));

            // Unlike the other provisions, provideDebug() is passed without a null check.
            DebugActivity_MembersInjector.injectDebugFlag(activity, module.provideDebug());

            return (activity);
        }
    @Override
    public void inject(LiveVoiceTagActivity activity) {
      injectLiveVoiceTagActivity2(activity);
    }
    @Override
    public void inject(GuideFollowActivity activity) {
      injectGuideFollowActivity2(activity);
    }
    @Override
    public void inject(NotificationsSettingsActivity activity) {
      injectNotificationsSettingsActivity2(activity);
    }
    @Override
    public void inject(LiveSettingsActivity activity) {
      injectLiveSettingsActivity2(activity);
    }
    @Override
    public void inject(LiveCoverBrowserActivity activity) {
      injectLiveCoverBrowserActivity2(activity);
    }
    @Override
    public void inject(FollowListActivity activity) {
      injectFollowListActivity2(activity);
    }
    @Override
    public void inject(LivePersonalActivity activity) {
      injectLivePersonalActivity2(activity);
    }
    @Override
    public void inject(FullscreenLoginActivity activity) {
      injectFullscreenLoginActivity2(activity);
    }
    @Override
    public void inject(DebugActivity activity) {
      injectDebugActivity2(activity);
    }
        private ProfileVideoAdapter injectProfileVideoAdapter(ProfileVideoAdapter adapter) {
            // Every adapter gets its own GlideLoadCoverUtils, since nothing in
            // ApplicationComponent supplies one.
            adapter.setGlideLoadCoverUtils(new GlideLoadCoverUtils());

            return (adapter);
        }
    @Override
    public void inject(PersonalEditActivity activity) {
      injectPersonalEditActivity2(activity);
    }
    /**
     * Base-activity fields are set first, then the PersonalEditActivity fields. Each checkNotNull
     * throws as soon as a provider returns null. Fields set before that point stay set and later
     * ones stay unset, so a failure leaves the activity partly injected.
     */
    private PersonalEditActivity injectPersonalEditActivity2(PersonalEditActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      PersonalEditActivityInjector.injectDataStore(instance, Preconditions.checkNotNull(module.dataStore(), "Cannot return null from a non-@Nullable component method"));
      // Field names need not match providers: storeB gets dataManager() and localEngine gets
      // preferencesManager(). The provider named on each line decides what is injected.
      PersonalEditActivityInjector.injectDataManager(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      PersonalEditActivityInjector.injectLocalEngine(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      PersonalEditActivityInjector.injectStateCache(instance, Preconditions.checkNotNull(module.stateCache(), "Cannot return null from a non-@Nullable component method"));
      PersonalEditActivityInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      PersonalEditActivityInjector.injectSensitiveWordsFilter(instance, Preconditions.checkNotNull(module.sensitiveWordsHelper(), "Cannot return null from a non-@Nullable component method"));
      // Builds a new profile video adapter for this activity and injects it before handing it
      // over. The adapter is not shared with LivePersonalActivity, which builds its own.
      PersonalEditActivityInjector.injectProfileVideoAdapter(instance, injectProfileVideoAdapter(new ProfileVideoAdapter()));
      // A new SingleClickUtil is made for each injection, so its state belongs to this one
      // activity.
      PersonalEditActivityInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      return instance;
    }
    /**
     * No base injector applies here, because adapters only receive their own four fields. The same
     * adapter passed twice is filled twice, with new loader and click-util objects each time.
     */
    private ThemeAdapter injectThemeAdapter(
 ThemeAdapter instance) {
        live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapterInjector.injectUserStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
    // GlideLoadCoverUtils and SingleClickUtil are constructed here rather than taken from the
    // module, so every adapter or activity that receives them gets its own instances.
    live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapterInjector.injectImageLoader(instance, new live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils());
    live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapterInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapterInjector.injectUiHelper(instance, new live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil());
        return instance;
    }
    /**
     * LiveActivity fields are fed from providers whose names differ from the field names.
     * audioAdjuster comes from adjustEventLogger(), roomStore from storeHelper(), giftStore
     * from fireStoreHelper() and toastHelper from eventBus().
     */
    private LiveActivity injectLiveActivity2(LiveActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveActivityInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // localStorage comes from preferencesManager(), which is separate from the
      // preferencesHelper() used for the base field.
      LiveActivityInjector.injectLocalStorage(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      LiveActivityInjector.injectAudioAdjuster(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveActivityInjector.injectRoomStore(instance, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveActivityInjector.injectGiftStore(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveActivityInjector.injectPermissionHelper(instance, live.stream.audio.voice.chat.cuddle.util.DependencyFactory.newFactory(() -> (live.stream.audio.voice.chat.cuddle.data.store.CuddleStore) module.rootStore(), module::dataManager).get());
      LiveActivityInjector.injectAnonymLoginHelper(instance, Preconditions.checkNotNull(module.anonymLoginHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveActivityInjector.injectToastHelper(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    @Override
    public void inject(LiveActivity activity) {
      injectLiveActivity2(activity);
    }
    /**
     * The adapter is built and injected inline, so it exists only once the activity's base fields
     * are set.
     */
    private MuteListActivity injectMuteListActivity2(MuteListActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The factory creates an empty adapter, and injectMuteListAdapter fills it before the
      // activity receives it.
      MuteListActivityInjector.injectAdapter(instance, injectMuteListAdapter(MuteListAdapterFactory.newMuteListAdapter()));
      MuteListActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Takes dependencies from the application component plus one cover loader of its own. The
     * method is called only from injectMuteListActivity2, so each mute-list screen gets its own
     * adapter.
     */
    private MuteListAdapter injectMuteListAdapter(MuteListAdapter instance) {
      MuteListAdapterInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      MuteListAdapterInjector.injectStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // A new loader is created here for each adapter instead of being shared across adapters.
      MuteListAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      MuteListAdapterInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      MuteListAdapterInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Fills the base-activity fields, then the setup fields. These include a freshly filled
     * ThemeAdapter and objects the method constructs itself. A null from any module method stops
     * injection partway with NullPointerException.
     */
    private LiveSetupActivity injectLiveSetupActivity2(
 LiveSetupActivity instance) {
        live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectImageLoader(instance, new live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils());
    // liveManager reaches this activity twice: once through the base setters and once through this
    // activity-specific one. castBoxEventLogger does the same further down. Each call asks the
    // module again.
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectLiveEngine(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectUiHelper(instance, new live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil());
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectLocalStorage(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectJumpRouter(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    // The theme adapter is created per injection and filled by injectThemeAdapter before it is
    // handed over. Each LiveSetupActivity gets its own adapter, image loader and click util.
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectThemeAdapter(instance, injectThemeAdapter(live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapterFactory.newAdapter()));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectAudioAdjuster(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectSensitiveWordsFilter(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.sensitiveWordsHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    /**
     * Fills the base-activity fields first, then the admin-list fields. It returns the same
     * instance it was given, so callers can chain the result.
     */
    private AdminListActivity injectAdminListActivity2(
 AdminListActivity instance) {
        // Every module result goes through checkNotNull. A null from the application component
        // throws NullPointerException with this message when injection runs, not when the
        // component is built. Setters that already ran stay applied, so the instance is left
        // partly filled. These eight calls are overloads of BaseActivityInjector.inject, picked by
        // argument type. Every activity method below opens with the same eight, in the same order.
        live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        // The adapter comes new from AdminListAdapterFactory and passes through
        // injectAdminListAdapter before the activity gets it. The activity never holds an unfilled
        // adapter, and two activities never share one.
        live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListActivityInjector.injectAdapter(instance, injectAdminListAdapter(live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListAdapterFactory.newAdminListAdapter()));
    live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }
    /**
     * Takes the same five dependencies as BlockListAdapter, in the same order, with its own new
     * GlideLoadCoverUtils.
     */
    private AdminListAdapter injectAdminListAdapter(AdminListAdapter instance) {
      AdminListAdapterInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      AdminListAdapterInjector.injectStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      AdminListAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      AdminListAdapterInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      AdminListAdapterInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Fills the eight base activity fields first, then the screen's own. The adapter is created by
     * its factory and fully injected before the activity receives it, so the activity never holds
     * an adapter with empty fields. A new adapter is made for every activity injected.
     */
    private BlockListActivity injectBlockListActivity2(BlockListActivity instance) {
      // These eight base calls share one name and are told apart by argument type. Every activity
      // injector here makes the same eight calls in the same order.
      BaseActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The nested call finishes all adapter injection before injectAdapter runs.
      BlockListActivityInjector.injectAdapter(instance, injectBlockListAdapter(BlockListAdapterFactory.newBlockListAdapter()));
      BlockListActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Each value from the module goes through checkNotNull. A provider that returns null throws
     * NullPointerException with the given message during injection, before the adapter can use the
     * field. The image loader is a new GlideLoadCoverUtils per adapter, not taken from the module.
     */
    private BlockListAdapter injectBlockListAdapter(BlockListAdapter instance) {
      BlockListAdapterInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      BlockListAdapterInjector.injectStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      BlockListAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      BlockListAdapterInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BlockListAdapterInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    @Override
    public void inject(MuteListActivity activity) {
      injectMuteListActivity2(activity);
    }
    @Override
    public void inject(LiveSetupActivity activity) {
      injectLiveSetupActivity2(activity);
    }
    @Override
    public void inject(AdminListActivity activity) {
      injectAdminListActivity2(activity);
    }
    @Override
    public void inject(BlockListActivity activity) {
      injectBlockListActivity2(activity);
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
    public void inject(GetCoinActivity activity) {
      injectGetCoinActivity2(activity);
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
    public void inject(MyLiveTransactionsActivity activity) {
      injectMyLiveTransactionsActivity2(activity);
    }
    @Override
    public void inject(MyLiveDiamondActivity activity) {
      injectMyLiveDiamondActivity2(activity);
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
      
        private PersonalProfileActivity injectPersonalProfileActivity2(PersonalProfileActivity pa) {

          // This block of eight base injections appears unchanged at the top of every inject
          // method. A dependency added to or removed from the base activity has to be changed in
          // all six methods together.
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

          // Profile members are injected only after the base block, so they are assigned after
          // every base field.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
          // injectAdapter runs on a new ProfilePhotoAdapter for every injection, so two
          // profile activities never receive the same object from this line.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,injectAdapter(new ProfilePhotoAdapter()));
          // Same as the line above, with a new ProfileVideoAdapter for each injection.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,injectProfileVideoAdapter(new ProfileVideoAdapter()));
          // stateCache is injected only into this activity and into VideoCallHistoryActivity.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.stateCache(), "Cannot return null from a non-@Nullable component method"));
          // multimediaStore was also passed to the base injector above, so it reaches this
          // activity twice, both times from the module.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
          // eventLogger is handed over a second time here, as a profile member as well as a base
          // member. Both values come from the module; whether they are the same object depends on
          // what the module returns.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
          // A new GlideLoadCoverUtils is created for each injection and is not shared with
          // MatchVideoActivity.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,new GlideLoadCoverUtils());
          return pa;
        }
    /**
     * The only dependency is a new GlideLoadCoverUtils, so this method never touches module and
     * cannot fail on a null getter result.
     */
    private ProfilePhotoAdapter injectAdapter(ProfilePhotoAdapter instance) {
      ProfilePhotoAdapterInjector.inject(instance, new GlideLoadCoverUtils());
      return instance;
    }
    /**
     * Only liveDataManager is added beyond the common base dependencies.
     */
    private FollowerRelationActivity injectFollowerRelationActivity2(FollowerRelationActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      FollowerRelationActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    private StoryPlayActivity injectStoryPlayActivity2(StoryPlayActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The module is asked for multimediaStore again, as in MatchHallActivity.
      StoryPlayActivityInjector.inject(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      StoryPlayActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      StoryPlayActivityInjector.inject(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      StoryPlayActivityInjector.inject(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      // A new GlideLoadCoverUtils is built on every injection, so instances are never shared
      // between activities.
      StoryPlayActivityInjector.inject(instance, new GlideLoadCoverUtils());
      return instance;
    }
    @Override
    public void inject(FollowerRelationActivity activity) {
      injectFollowerRelationActivity2(activity);
    }
    @Override
    public void inject(StoryPlayActivity activity) {
      injectStoryPlayActivity2(activity);
    }
    @Override
    public void inject(PersonalProfileActivity activity) {
      injectPersonalProfileActivity2(activity);
    }
        @Override
        public void inject(VideoCallHistoryActivity injected) {
            injectVideoCallHistoryActivity2(injected);
        }
      
        /**
         * Unlike the other methods, this one uses named injector methods: injectLiveDataManager,
         * injectStore and injectLogger. The parameter shares the name vca with the
         * VideoCallActivity method but refers to a different type.
         */
        private VideoCallHistoryActivity injectVideoCallHistoryActivity2(VideoCallHistoryActivity vca) {

          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

          live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivityInjector.injectLiveDataManager(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
          // The field behind injectStore is filled from stateCache, not from rootStore, which goes
          // to the base injector.
          live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivityInjector.injectStateCache(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.stateCache(), "Cannot return null from a non-@Nullable component method"));
          // eventLogger reaches this activity twice, once through the base block and once here.
          live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivityInjector.injectEventLogger(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          return vca;
        }
      
        /**
         * Base block first, then the match-video members: liveDataManager, a new cover loader,
         * locationHelper and eventLogger.
         */
        private MatchVideoActivity injectMatchVideo2(MatchVideoActivity mva) {

          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

          live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoMembersInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
          // Created for each injection, so every MatchVideoActivity gets its own loader.
          live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoMembersInjector.inject(mva,new GlideLoadCoverUtils());
          // locationHelper is injected only into this activity.
          live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoMembersInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(), "Cannot return null from a non-@Nullable component method"));
          // eventLogger was already given to the base injector above, so it is injected twice into
          // this activity.
          live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoMembersInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          return mva;
        }
      
        /**
         * Receives only the eight base dependencies, the same as VideoCallActivity.
         */
        private TipsDialogActivity injectTipsDialogActivity2(TipsDialogActivity tda) {

          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
          return tda;
        }
    private RandomMatchActivity injectRandomMatchActivity2(RandomMatchActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // fireStoreHelper and liveDataManager are the same pair MatchHallActivity gets, minus
      // multimediaStore and locationHelper.
      RandomMatchActivityInjector.inject(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      RandomMatchActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    private VideoChatActivity injectVideoChatActivity2(VideoChatActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // VideoChatActivity adds only its store helper on top of the common set.
      VideoChatActivityInjector.inject(instance, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
        // DI Injector implementations

        @Override
        public void inject(TipsDialogActivity injected) {
            injectTipsDialogActivity2(injected);
        }
    @Override
    public void inject(RandomMatchActivity activity) {
      injectRandomMatchActivity2(activity);
    }
    @Override
    public void inject(VideoChatActivity activity) {
      injectVideoChatActivity2(activity);
    }
        @Override
        public void inject(MatchVideoActivity injected) {
            injectMatchVideo2(injected);
        }
        @Override
        public void inject(VideoCallActivity injected) {
            injectVideoCallActivity2(injected);
        }
      
        /**
         * Receives only the eight base dependencies and no members of its own.
         */
        private VideoCallActivity injectVideoCallActivity2(VideoCallActivity vca) {

          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
          return vca;
        }
    private MatchHallActivity injectMatchHallActivity2(MatchHallActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      MatchHallInjector.inject(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      // multimediaStore is requested from module a second time here. Nothing in this class caches
      // it, so whether both fields hold the same object depends on what the getter returns.
      MatchHallInjector.inject(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      MatchHallInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // Same locationHelper getter as TransformActivity, but passed through
      // MatchHallInjector.inject.
      MatchHallInjector.inject(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    @Override
    public void inject(MatchHallActivity activity) {
      injectMatchHallActivity2(activity);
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
