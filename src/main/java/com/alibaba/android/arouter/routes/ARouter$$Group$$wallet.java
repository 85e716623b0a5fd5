/*
 * Registers "/wallet/transaction" as the only route of the "wallet" group, opening
 * TransactionsActivity with one parameter, type, at code 8; it is separate from "/app/wallet",
 * which sits in the "app" group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import live.stream.audio.voice.chat.cuddle.vivi.ui.transactions.TransactionsActivity;

public class ARouter$$Group$$wallet implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/wallet/transaction", RouteMeta.build(RouteType.ACTIVITY, TransactionsActivity.class, "/wallet/transaction", "wallet", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    }
}
