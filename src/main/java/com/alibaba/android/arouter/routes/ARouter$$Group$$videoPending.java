// Parts of ARouter$$Group$$video.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatActivity;
//@@ loadInto
        atlas.put("/video/tips", RouteMeta.build(RouteType.ACTIVITY, TipsDialogActivity.class, "/video/tips", "video", null, -1, Integer.MIN_VALUE));
//@@ loadInto
        atlas.put("/video/call", RouteMeta.build(RouteType.ACTIVITY, VideoCallActivity.class, "/video/call", "video", null, -1, Integer.MIN_VALUE));
//@@ loadInto
        // "roomId" uses code 8, as on /live/room and /live/topfans.
        atlas.put("/video/chat", RouteMeta.build(RouteType.ACTIVITY, VideoChatActivity.class, "/video/chat", "video", new HashMap<String, Integer>() {{put("source", 8); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
//@@ loadInto
        atlas.put("/video/match", RouteMeta.build(RouteType.ACTIVITY, MatchVideoActivity.class, "/video/match", "video", null, -1, Integer.MIN_VALUE));
