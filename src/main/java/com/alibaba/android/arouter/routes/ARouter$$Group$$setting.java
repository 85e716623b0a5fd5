/*
 * Registers "/setting/permission" as the only route of the "setting" group, pointing at
 * RequestPermissionActivity with no parameter map; ARouter$$Root$$app maps the "setting" key to
 * this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.RequestPermissionActivity;

public class ARouter$$Group$$setting implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/setting/permission", RouteMeta.build(RouteType.ACTIVITY, RequestPermissionActivity.class, "/setting/permission", "setting", null, -1, Integer.MIN_VALUE));
    }
}
