package live.stream.audio.voice.chat.cuddle.injection.component;

import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivity;
import live.stream.audio.voice.chat.cuddle.ui.ucrop.UCropActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.RequestPermissionActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.FollowListActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.GuideFollowActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveCoverBrowserActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LivePersonalActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveVoiceTagActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.NotificationsSettingsActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.FullscreenLoginActivity;
import live.stream.audio.voice.chat.cuddle.ui.settings.DebugActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.PersonalEditActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveTransactionsActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.wallet.WalletActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.transactions.TransactionsActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.report.LiveReportActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageListActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageSendActivity;
import live.stream.audio.voice.chat.cuddle.ui.search.SearchActivity;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansActivity;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.randommatch.RandomMatchActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogActivity;

/**
 * Members injection for the activities; each calls component.inject(this) from
 * injectActivity(ActivityComponent). Created by ConfigPersistentComponent.activityComponent(ActivityModule).
 */
public interface ActivityComponent {
    void inject(TransformActivity activity);
    void inject(MainActivity activity);
    void inject(RequestPermissionActivity activity);
    void inject(UCropActivity activity);
    void inject(LiveVoiceTagActivity activity);
    void inject(GuideFollowActivity activity);
    void inject(NotificationsSettingsActivity activity);
    void inject(LiveSettingsActivity activity);
    void inject(LiveCoverBrowserActivity activity);
    void inject(FollowListActivity activity);
    void inject(LivePersonalActivity activity);
    void inject(FullscreenLoginActivity activity);
    void inject(DebugActivity activity);
    void inject(PersonalEditActivity activity);
    void inject(LiveActivity activity);
    void inject(MuteListActivity activity);
    void inject(LiveSetupActivity activity);
    void inject(AdminListActivity activity);
    void inject(BlockListActivity activity);
    void inject(TransactionsActivity activity);
    void inject(GetCoinActivity activity);
    void inject(CashOutActivity activity);
    void inject(DiamondConvertActivity activity);
    void inject(MyLiveTransactionsActivity activity);
    void inject(MyLiveDiamondActivity activity);
    void inject(MyLiveCoinActivity activity);
    void inject(WalletActivity activity);
    void inject(LiveReportActivity activity);
    void inject(MessageSendActivity activity);
    void inject(MessageListActivity activity);
    void inject(MessageActivity activity);
    void inject(SearchActivity activity);
    void inject(TopFansActivity activity);
    void inject(WebViewActivity activity);
    void inject(VideoChatActivity activity);
    void inject(MatchVideoActivity injected);
    void inject(VideoCallActivity injected);
    void inject(TipsDialogActivity injected);
    void inject(RandomMatchActivity activity);
}
