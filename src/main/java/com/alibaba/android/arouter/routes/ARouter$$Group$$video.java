package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.Map;

/**
 * Routes of the "video" group. Four of the six pass null for parameters, so those routes declare
 * no typed extras.
 */
public class ARouter$$Group$$video implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
}
}
