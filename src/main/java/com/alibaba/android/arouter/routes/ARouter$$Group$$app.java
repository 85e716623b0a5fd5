package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import java.util.HashMap;
import java.util.Map;
import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity;
import live.stream.audio.voice.chat.cuddle.ui.ucrop.UCropActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageListActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageSendActivity;
import live.stream.audio.voice.chat.cuddle.ui.search.SearchActivity;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivity;

/**
 * Routes of the "app" group. Each map key is the full path and must equal the path passed to
 * RouteMeta.build. The group string must be "app" to match the key this class is put under in
 * ARouter$$Root$$app.
 */
public class ARouter$$Group$$app implements IRouteGroup {

    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new HashMap<String, Integer>() {{put("page", 8); put("uri", 9); }}, -1, Integer.MIN_VALUE));
        atlas.put("/app/ucrop", RouteMeta.build(RouteType.ACTIVITY, UCropActivity.class, "/app/ucrop", "app", null, -1, Integer.MIN_VALUE));
            atlas.put("/app/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/webview", "app", new HashMap<String, Integer>() {{put("from", 8); put("title", 8); put("type", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/app/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/message/send", RouteMeta.build(RouteType.ACTIVITY, MessageSendActivity.class, "/app/message/send", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/message/list", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/app/message/list", "app", new HashMap<String, Integer>() {{put("id", 3); put("pic", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/app/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/app/message", "app", null, -1, Integer.MIN_VALUE));
}
}
