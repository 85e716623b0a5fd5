/*
 * Maps each of seven group names to its group class; each key must equal the group string in that
 * class's RouteMeta entries, and handing back Class objects rather than instances lets a caller
 * create a group only when it needs one.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("app", ARouter$$Group$$app.class);
        routes.put("browser", ARouter$$Group$$browser.class);
        routes.put("live", ARouter$$Group$$live.class);
        routes.put("setting", ARouter$$Group$$setting.class);
        routes.put("video", ARouter$$Group$$video.class);
        routes.put("vivi", ARouter$$Group$$vivi.class);
        routes.put("wallet", ARouter$$Group$$wallet.class);
    }
}
