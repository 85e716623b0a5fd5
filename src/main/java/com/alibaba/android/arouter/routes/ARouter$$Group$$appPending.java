// Parts of ARouter$$Group$$app.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import live.stream.audio.voice.chat.cuddle.ui.personal.PersonalEditActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.FullscreenLoginActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.TranslucentFullscreenLoginActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.wallet.WalletActivity;
import live.stream.audio.voice.chat.cuddle.ui.settings.DebugActivity;
//@@ loadInto
        // This path is separate from /vivi/app/wallet. A path's first segment decides its group,
        // not a later "app".
        atlas.put("/app/wallet", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/app/wallet", "app", null, -1, Integer.MIN_VALUE));
//@@ loadInto
        atlas.put("/app/personal/edit", RouteMeta.build(RouteType.ACTIVITY, PersonalEditActivity.class, "/app/personal/edit", "app", null, -1, Integer.MIN_VALUE));
//@@ loadInto
        // Parameter maps pair an extra's key with an integer type code. "from" has code 8 here and
        // on /app/webview, so a sender uses the same kind for both.
        atlas.put("/app/login/page", RouteMeta.build(RouteType.ACTIVITY, FullscreenLoginActivity.class, "/app/login/page", "app", new HashMap<String, Integer>() {{put("room_id", 8); put("from", 8); put("event_source", 8); }}, -1, Integer.MIN_VALUE));
//@@ loadInto
        atlas.put("/app/login/halfpage", RouteMeta.build(RouteType.ACTIVITY, TranslucentFullscreenLoginActivity.class, "/app/login/halfpage", "app", null, -1, Integer.MIN_VALUE));
//@@ loadInto
        // Every route here passes priority -1 and extra Integer.MIN_VALUE. Routes that declare no
        // parameters pass null instead of a type map.
        atlas.put("/app/debug", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/app/debug", "app", null, -1, Integer.MIN_VALUE));
