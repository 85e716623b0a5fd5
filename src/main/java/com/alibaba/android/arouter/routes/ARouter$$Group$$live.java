package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;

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
            // "startRoomId" and "roomId" both have code 8. "room" has 9, the same code
        // /live/room/admin_list uses for its "room" key.
        atlas.put("/live/room", RouteMeta.build(RouteType.ACTIVITY, LiveActivity.class, "/live/room", "live", new HashMap<String, Integer>() {{put("startRoomId", 8); put("event_source", 8); put("room", 9); put("roomId", 8); }}, -1, Integer.MIN_VALUE));
}
}
