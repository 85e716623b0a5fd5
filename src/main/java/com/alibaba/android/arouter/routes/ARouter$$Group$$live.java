package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.report.LiveReportActivity;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansActivity;

/**
 * Routes of the "live" group, all Activity targets with priority -1 and extra Integer.MIN_VALUE.
 * atlas is a Map, so a second put under an existing path overwrites the first entry and the last
 * put wins.
 */
public class ARouter$$Group$$live implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The path is "/live/test" while the target is TransformActivity. Callers go by the path
        // string, not the class name.
        atlas.put("/live/test", RouteMeta.build(RouteType.ACTIVITY, TransformActivity.class, "/live/test", "live", new HashMap<String, Integer>() {{put("data", 9); }}, -1, Integer.MIN_VALUE));
            // "roomId" has code 8 and "tabIndex" has code 3, the same code "tabIndex" has on
        // /live/my/transactions.
        atlas.put("/live/topfans", RouteMeta.build(RouteType.ACTIVITY, TopFansActivity.class, "/live/topfans", "live", new HashMap<String, Integer>() {{put("tabIndex", 3); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
        // Key names mix styles, such as "target_uid" here against "targetUserId" on
        // /live/user/voice_tag. Each route lists only the exact keys shown in its own map.
        atlas.put("/live/report", RouteMeta.build(RouteType.ACTIVITY, LiveReportActivity.class, "/live/report", "live", new HashMap<String, Integer>() {{put("operate", 8); put("target_uid", 8); put("room_live_id", 8); put("report_type", 8); put("is_report_user", 0); }}, -1, Integer.MIN_VALUE));
}
}
