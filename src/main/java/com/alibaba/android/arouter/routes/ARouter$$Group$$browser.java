/*
 * Registers "/browser/stories", the single route of the "browser" group, mapping it to
 * StoryPlayActivity with no parameter map; the group string must equal the "browser" key used by
 * ARouter$$Root$$app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import live.stream.audio.voice.chat.cuddle.vivi.ui.story.StoryPlayActivity;

public class ARouter$$Group$$browser implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/browser/stories", RouteMeta.build(RouteType.ACTIVITY, StoryPlayActivity.class, "/browser/stories", "browser", null, -1, Integer.MIN_VALUE));
    }
}
