/*
 * Fills the "live" group of the ARouter route table with twenty activity routes, from coin and
 * diamond screens to room administration lists and personal settings. loadInto writes each path
 * into the caller's atlas with a RouteMeta holding the activity class, the same path, the group
 * "live" and optional parameter type codes. ARouter$$Root$$app ties the "live" key to this class,
 * and each path's first segment is that same group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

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
import live.stream.audio.voice.chat.cuddle.ui.live.report.LiveReportActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.FollowListActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.GuideFollowActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveCoverBrowserActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LivePersonalActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveVoiceTagActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.NotificationsSettingsActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivity;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansActivity;

public class ARouter$$Group$$live implements IRouteGroup {

    /**
     * Entries are put in path order, but since every key here is different the order does not
     * change the result, and calling loadInto twice on one map leaves the same twenty keys.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // A parameter map may mix codes: cover_key carries 8 and index carries 3.
        atlas.put("/live/cover/browser", RouteMeta.build(RouteType.ACTIVITY, LiveCoverBrowserActivity.class, "/live/cover/browser", "live", new HashMap<String, Integer>() {{put("cover_key", 8); put("index", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/live/diamond/cashout", RouteMeta.build(RouteType.ACTIVITY, CashOutActivity.class, "/live/diamond/cashout", "live", null, -1, Integer.MIN_VALUE));
        atlas.put("/live/diamond/convert", RouteMeta.build(RouteType.ACTIVITY, DiamondConvertActivity.class, "/live/diamond/convert", "live", null, -1, Integer.MIN_VALUE));
        // uid carries code 3 and isFollowingPage code 0; /vivi/profile/social_list declares the
        // same two names but gives uid code 8, so a name's code is set per route, not across the
        // table.
        atlas.put("/live/follow/list", RouteMeta.build(RouteType.ACTIVITY, FollowListActivity.class, "/live/follow/list", "live", new HashMap<String, Integer>() {{put("uid", 3); put("isFollowingPage", 0); }}, -1, Integer.MIN_VALUE));
        atlas.put("/live/guide/follow", RouteMeta.build(RouteType.ACTIVITY, GuideFollowActivity.class, "/live/guide/follow", "live", null, -1, Integer.MIN_VALUE));
        atlas.put("/live/my/coin", RouteMeta.build(RouteType.ACTIVITY, MyLiveCoinActivity.class, "/live/my/coin", "live", null, -1, Integer.MIN_VALUE));
        atlas.put("/live/my/diamond", RouteMeta.build(RouteType.ACTIVITY, MyLiveDiamondActivity.class, "/live/my/diamond", "live", null, -1, Integer.MIN_VALUE));
        atlas.put("/live/my/transactions", RouteMeta.build(RouteType.ACTIVITY, MyLiveTransactionsActivity.class, "/live/my/transactions", "live", new HashMap<String, Integer>() {{put("tabIndex", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/live/notification_settings", RouteMeta.build(RouteType.ACTIVITY, NotificationsSettingsActivity.class, "/live/notification_settings", "live", null, -1, Integer.MIN_VALUE));
        // uid has code 3 here, as on /live/follow/list and on the block and mute list routes
        // below.
        atlas.put("/live/personal/info", RouteMeta.build(RouteType.ACTIVITY, LivePersonalActivity.class, "/live/personal/info", "live", new HashMap<String, Integer>() {{put("uid", 3); }}, -1, Integer.MIN_VALUE));
        // Declares five parameters, the most of any route in this group: four with code 8 and
        // is_report_user with code 0.
        atlas.put("/live/report", RouteMeta.build(RouteType.ACTIVITY, LiveReportActivity.class, "/live/report", "live", new HashMap<String, Integer>() {{put("operate", 8); put("target_uid", 8); put("room_live_id", 8); put("report_type", 8); put("is_report_user", 0); }}, -1, Integer.MIN_VALUE));
        // startRoomId and roomId are separate keys, both code 8, while room uses code 9, the same
        // code room gets on /live/room/admin_list and data gets on /live/test.
        atlas.put("/live/room", RouteMeta.build(RouteType.ACTIVITY, LiveActivity.class, "/live/room", "live", new HashMap<String, Integer>() {{put("startRoomId", 8); put("event_source", 8); put("room", 9); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/live/room/admin_list", RouteMeta.build(RouteType.ACTIVITY, AdminListActivity.class, "/live/room/admin_list", "live", new HashMap<String, Integer>() {{put("room", 9); }}, -1, Integer.MIN_VALUE));
        atlas.put("/live/room/block_list", RouteMeta.build(RouteType.ACTIVITY, BlockListActivity.class, "/live/room/block_list", "live", new HashMap<String, Integer>() {{put("uid", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/live/room/mute_list", RouteMeta.build(RouteType.ACTIVITY, MuteListActivity.class, "/live/room/mute_list", "live", new HashMap<String, Integer>() {{put("uid", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/live/settings", RouteMeta.build(RouteType.ACTIVITY, LiveSettingsActivity.class, "/live/settings", "live", null, -1, Integer.MIN_VALUE));
        atlas.put("/live/setup", RouteMeta.build(RouteType.ACTIVITY, LiveSetupActivity.class, "/live/setup", "live", null, -1, Integer.MIN_VALUE));
        // The path segment "test" does not follow the activity's class name; lookup goes by the
        // string key, so "/live/test" is the only way to reach TransformActivity here.
        atlas.put("/live/test", RouteMeta.build(RouteType.ACTIVITY, TransformActivity.class, "/live/test", "live", new HashMap<String, Integer>() {{put("data", 9); }}, -1, Integer.MIN_VALUE));
        // tabIndex has code 3 here and on /live/my/transactions, while roomId keeps code 8 as on
        // /live/room.
        atlas.put("/live/topfans", RouteMeta.build(RouteType.ACTIVITY, TopFansActivity.class, "/live/topfans", "live", new HashMap<String, Integer>() {{put("tabIndex", 3); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
        // targetUserId uses code 3 like uid in this group, and event_source uses code 8 as on
        // /live/room and /app/login/page.
        atlas.put("/live/user/voice_tag", RouteMeta.build(RouteType.ACTIVITY, LiveVoiceTagActivity.class, "/live/user/voice_tag", "live", new HashMap<String, Integer>() {{put("targetUserId", 3); put("event_source", 8); }}, -1, Integer.MIN_VALUE));
    }
}
