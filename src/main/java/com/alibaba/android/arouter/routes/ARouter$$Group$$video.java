/*
 * Registers the six routes of the "video" group, covering call, call history, chat, matching,
 * profile and tips screens, by putting each path and its RouteMeta into the caller's atlas. Only
 * /video/chat and /video/profile declare parameter maps; the other four pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatActivity;

public class ARouter$$Group$$video implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/video/call", RouteMeta.build(RouteType.ACTIVITY, VideoCallActivity.class, "/video/call", "video", null, -1, Integer.MIN_VALUE));
        atlas.put("/video/call/history", RouteMeta.build(RouteType.ACTIVITY, VideoCallHistoryActivity.class, "/video/call/history", "video", null, -1, Integer.MIN_VALUE));
        // source and roomId both carry code 8; roomId has the same code on /live/room and
        // /live/topfans.
        atlas.put("/video/chat", RouteMeta.build(RouteType.ACTIVITY, VideoChatActivity.class, "/video/chat", "video", new HashMap<String, Integer>() {{put("source", 8); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/video/match", RouteMeta.build(RouteType.ACTIVITY, MatchVideoActivity.class, "/video/match", "video", null, -1, Integer.MIN_VALUE));
        // uid carries code 8 here, whereas the live group declares uid with code 3; the code is
        // fixed per route, so one name can differ between targets.
        atlas.put("/video/profile", RouteMeta.build(RouteType.ACTIVITY, PersonalProfileActivity.class, "/video/profile", "video", new HashMap<String, Integer>() {{put("uid", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/video/tips", RouteMeta.build(RouteType.ACTIVITY, TipsDialogActivity.class, "/video/tips", "video", null, -1, Integer.MIN_VALUE));
    }
}
