// Parts of ARouter$$Group$$video.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivity;
//@@ loadInto
        atlas.put("/video/call/history", RouteMeta.build(RouteType.ACTIVITY, VideoCallHistoryActivity.class, "/video/call/history", "video", null, -1, Integer.MIN_VALUE));
//@@ loadInto
            // Here "uid" has code 8, unlike the code 3 given to "uid" on several "live" routes.
        atlas.put("/video/profile", RouteMeta.build(RouteType.ACTIVITY, PersonalProfileActivity.class, "/video/profile", "video", new HashMap<String, Integer>() {{put("uid", 8); }}, -1, Integer.MIN_VALUE));
