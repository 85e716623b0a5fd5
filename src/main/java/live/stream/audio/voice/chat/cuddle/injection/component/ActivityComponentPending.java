// Parts of ActivityComponent.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import live.stream.audio.voice.chat.cuddle.vivi.ui.MatchHallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.randommatch.RandomMatchActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatActivity;
//@@ ActivityComponent
    void inject(TipsDialogActivity injected);
//@@ ActivityComponent
    void inject(RandomMatchActivity activity);
//@@ ActivityComponent
    void inject(VideoChatActivity activity);
//@@ ActivityComponent
    void inject(MatchHallActivity activity);
//@@ ActivityComponent
    void inject(MatchVideoActivity injected);
//@@ ActivityComponent
    void inject(VideoCallActivity injected);
