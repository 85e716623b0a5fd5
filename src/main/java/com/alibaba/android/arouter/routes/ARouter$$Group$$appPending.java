// Parts of ARouter$$Group$$app.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import live.stream.audio.voice.chat.cuddle.ui.message.MessageActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageListActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageSendActivity;
import live.stream.audio.voice.chat.cuddle.ui.search.SearchActivity;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivity;
//@@ loadInto
        atlas.put("/app/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/app/webview", "app", new HashMap<String, Integer>() {{put("from", 8); put("title", 8); put("type", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
//@@ loadInto
        atlas.put("/app/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search", "app", null, -1, Integer.MIN_VALUE));
//@@ loadInto
        atlas.put("/app/message/send", RouteMeta.build(RouteType.ACTIVITY, MessageSendActivity.class, "/app/message/send", "app", null, -1, Integer.MIN_VALUE));
//@@ loadInto
        atlas.put("/app/message/list", RouteMeta.build(RouteType.ACTIVITY, MessageListActivity.class, "/app/message/list", "app", new HashMap<String, Integer>() {{put("id", 3); put("pic", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
//@@ loadInto
        atlas.put("/app/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/app/message", "app", null, -1, Integer.MIN_VALUE));
