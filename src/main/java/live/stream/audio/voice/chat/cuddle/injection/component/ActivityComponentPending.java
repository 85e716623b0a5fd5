// Parts of ActivityComponent.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.MatchHallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowerRelationActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.story.StoryPlayActivity;
//@@ ActivityComponent
    void inject(FollowerRelationActivity activity);
//@@ ActivityComponent
    void inject(StoryPlayActivity activity);
//@@ ActivityComponent
    void inject(PersonalProfileActivity activity);
//@@ ActivityComponent
    void inject(VideoCallHistoryActivity injected);
//@@ ActivityComponent
    void inject(MatchHallActivity activity);
