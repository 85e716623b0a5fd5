package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveTransactionsActivity;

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
            atlas.put("/live/my/coin", RouteMeta.build(RouteType.ACTIVITY, MyLiveCoinActivity.class, "/live/my/coin", "live", null, -1, Integer.MIN_VALUE));
        atlas.put("/live/diamond/convert", RouteMeta.build(RouteType.ACTIVITY, DiamondConvertActivity.class, "/live/diamond/convert", "live", null, -1, Integer.MIN_VALUE));
        atlas.put("/live/diamond/cashout", RouteMeta.build(RouteType.ACTIVITY, CashOutActivity.class, "/live/diamond/cashout", "live", null, -1, Integer.MIN_VALUE));
        atlas.put("/live/my/transactions", RouteMeta.build(RouteType.ACTIVITY, MyLiveTransactionsActivity.class, "/live/my/transactions", "live", new HashMap<String, Integer>() {{put("tabIndex", 3); }}, -1, Integer.MIN_VALUE));
        atlas.put("/live/my/diamond", RouteMeta.build(RouteType.ACTIVITY, MyLiveDiamondActivity.class, "/live/my/diamond", "live", null, -1, Integer.MIN_VALUE));
}
}
