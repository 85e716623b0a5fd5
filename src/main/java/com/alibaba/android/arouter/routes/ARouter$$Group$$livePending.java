// Parts of ARouter$$Group$$live.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import live.stream.audio.voice.chat.cuddle.ui.live.report.LiveReportActivity;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansActivity;
//@@ loadInto
        // "roomId" has code 8 and "tabIndex" has code 3, the same code "tabIndex" has on
        // /live/my/transactions.
        atlas.put("/live/topfans", RouteMeta.build(RouteType.ACTIVITY, TopFansActivity.class, "/live/topfans", "live", new HashMap<String, Integer>() {{put("tabIndex", 3); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
//@@ loadInto
        // Key names mix styles, such as "target_uid" here against "targetUserId" on
        // /live/user/voice_tag. Each route lists only the exact keys shown in its own map.
        atlas.put("/live/report", RouteMeta.build(RouteType.ACTIVITY, LiveReportActivity.class, "/live/report", "live", new HashMap<String, Integer>() {{put("operate", 8); put("target_uid", 8); put("room_live_id", 8); put("report_type", 8); put("is_report_user", 0); }}, -1, Integer.MIN_VALUE));
