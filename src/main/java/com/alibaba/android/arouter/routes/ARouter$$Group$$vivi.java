/*
 * Registers the two routes of the "vivi" group; the group comes from the path's first segment, so
 * "/vivi/app/wallet" belongs here rather than to the "app" group and is a different key from
 * "/app/wallet".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowerRelationActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinActivity;

public class ARouter$$Group$$vivi implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/vivi/app/wallet", RouteMeta.build(RouteType.ACTIVITY, GetCoinActivity.class, "/vivi/app/wallet", "vivi", new HashMap<String, Integer>() {{put("source", 8); }}, -1, Integer.MIN_VALUE));
        // Declares uid and isFollowingPage like /live/follow/list, but with uid as code 8 instead
        // of 3.
        atlas.put("/vivi/profile/social_list", RouteMeta.build(RouteType.ACTIVITY, FollowerRelationActivity.class, "/vivi/profile/social_list", "vivi", new HashMap<String, Integer>() {{put("uid", 8); put("isFollowingPage", 0); }}, -1, Integer.MIN_VALUE));
    }
}
