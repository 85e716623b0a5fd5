/*
 * Registers twelve activity routes of the "app" group into a path-keyed table for the ARouter
 * library. Each entry pairs a path such as "/app/main" with a RouteMeta that names the target
 * activity class, repeats the path, carries the group name "app" and, for some routes, a map from
 * parameter name to an integer type code. The group name given here has to match the key under
 * which ARouter$$Root$$app registers this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageListActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageSendActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.PersonalEditActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.FullscreenLoginActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.TranslucentFullscreenLoginActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.wallet.WalletActivity;
import live.stream.audio.voice.chat.cuddle.ui.search.SearchActivity;
import live.stream.audio.voice.chat.cuddle.ui.settings.DebugActivity;
import live.stream.audio.voice.chat.cuddle.ui.ucrop.UCropActivity;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivity;

public class ARouter$$Group$$app implements IRouteGroup {

    /**
     * Adds entries to the caller's map and returns nothing; Map.put replaces any value already
     * under the same key, so a path already in atlas is overwritten rather than duplicated.
     */
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The map key and the path argument are the same string in every entry, and the trailing
        // -1 and Integer.MIN_VALUE are identical across this group; null marks a route with no
        // declared parameters.
        atlas.put("/app/debug", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/app/debug", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/login/halfpage", RouteMeta.build(RouteType.ACTIVITY, TranslucentFullscreenLoginActivity.class, "/app/login/halfpage", "app", null, -1, Integer.MIN_VALUE));
        // Each parameter map is a fresh anonymous HashMap subclass filled in its instance
        // initializer, so every call builds a new map; here all three keys share code 8.
        atlas.put("/app/login/page", RouteMeta.build(RouteType.ACTIVITY, FullscreenLoginActivity.class, "/app/login/page", "app", new HashMap<String, Integer>() {{put("room_id", 8); put("from", 8); put("event_source", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new HashMap<String, Integer>() {{put("page", 8); put("uri", 9); }}, -1, Integer.MIN_VALUE));
        atlas.put("/app/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/app/message", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/message/list", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/app/message/list", "app", new HashMap<String, Integer>() {{put("id", 3); put("pic", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
        atlas.put("/app/message/send", RouteMeta.build(RouteType.ACTIVITY, MessageSendActivity.class, "/app/message/send", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/personal/edit", RouteMeta.build(RouteType.ACTIVITY, PersonalEditActivity.class, "/app/personal/edit", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/ucrop", RouteMeta.build(RouteType.ACTIVITY, UCropActivity.class, "/app/ucrop", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/wallet", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/app/wallet", "app", null, -1, Integer.MIN_VALUE));
        atlas.put("/app/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/webview", "app", new HashMap<String, Integer>() {{put("from", 8); put("title", 8); put("type", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    }
}
