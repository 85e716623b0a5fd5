// Parts of ActivityComponent.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveTransactionsActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.FollowListActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.GuideFollowActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveCoverBrowserActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LivePersonalActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveVoiceTagActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.NotificationsSettingsActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.PersonalEditActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.FullscreenLoginActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.wallet.WalletActivity;
import live.stream.audio.voice.chat.cuddle.ui.settings.DebugActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.MatchHallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowerRelationActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.randommatch.RandomMatchActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.story.StoryPlayActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.transactions.TransactionsActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatActivity;
//@@ ActivityComponent
    void inject(VideoCallHistoryActivity injected);
//@@ ActivityComponent
    void inject(VideoCallActivity injected);
//@@ ActivityComponent
    void inject(MatchVideoActivity injected);
//@@ ActivityComponent
    void inject(TipsDialogActivity injected);
//@@ ActivityComponent
    void inject(TransactionsActivity activity);
//@@ ActivityComponent
    void inject(PersonalProfileActivity activity);
//@@ ActivityComponent
    void inject(FollowerRelationActivity activity);
//@@ ActivityComponent
    void inject(GetCoinActivity activity);
//@@ ActivityComponent
    void inject(StoryPlayActivity activity);
//@@ ActivityComponent
    void inject(RandomMatchActivity activity);
//@@ ActivityComponent
    void inject(MatchHallActivity activity);
//@@ ActivityComponent
    void inject(VideoChatActivity activity);
//@@ ActivityComponent
    void inject(LiveVoiceTagActivity activity);
//@@ ActivityComponent
    void inject(MuteListActivity activity);
//@@ ActivityComponent
    void inject(GuideFollowActivity activity);
//@@ ActivityComponent
    void inject(NotificationsSettingsActivity activity);
//@@ ActivityComponent
    void inject(LiveSettingsActivity activity);
//@@ ActivityComponent
    void inject(LiveSetupActivity activity);
//@@ ActivityComponent
    void inject(AdminListActivity activity);
//@@ ActivityComponent
    void inject(CashOutActivity activity);
//@@ ActivityComponent
    void inject(DiamondConvertActivity activity);
//@@ ActivityComponent
    void inject(MyLiveTransactionsActivity activity);
//@@ ActivityComponent
    void inject(MyLiveDiamondActivity activity);
//@@ ActivityComponent
    void inject(MyLiveCoinActivity activity);
//@@ ActivityComponent
    void inject(BlockListActivity activity);
//@@ ActivityComponent
    void inject(LiveCoverBrowserActivity activity);
//@@ ActivityComponent
    void inject(FollowListActivity activity);
//@@ ActivityComponent
    void inject(LivePersonalActivity activity);
//@@ ActivityComponent
    void inject(LiveActivity activity);
//@@ ActivityComponent
    void inject(WalletActivity activity);
//@@ ActivityComponent
    void inject(PersonalEditActivity activity);
//@@ ActivityComponent
    void inject(FullscreenLoginActivity activity);
//@@ ActivityComponent
    void inject(DebugActivity activity);
