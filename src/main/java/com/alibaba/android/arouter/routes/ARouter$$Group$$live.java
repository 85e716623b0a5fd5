package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListActivity;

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
            atlas.put("/live/setup", RouteMeta.build(RouteType.ACTIVITY, LiveSetupActivity.class, "/live/setup", "live", null, -1, Integer.MIN_VALUE));
        atlas.put("/live/room/mute_list", RouteMeta.build(RouteType.ACTIVITY, MuteListActivity.class, "/live/room/mute_list", "live", new HashMap<String, Integer>() {{put("uid", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/live/room/block_list", RouteMeta.build(RouteType.ACTIVITY, BlockListActivity.class, "/live/room/block_list", "live", new HashMap<String, Integer>() {{put("uid", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/live/room/admin_list", RouteMeta.build(RouteType.ACTIVITY, AdminListActivity.class, "/live/room/admin_list", "live", new HashMap<String, Integer>() {{put("room", 9); }}, -1, Integer.MIN_VALUE));
}
}
