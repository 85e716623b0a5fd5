// Parts of ARouter$$Group$$vivi.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import com.alibaba.android.arouter.facade.enums.RouteType;
import java.util.HashMap;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowerRelationActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinActivity;
//@@ loadInto
        atlas.put("/vivi/profile/social_list", RouteMeta.build(RouteType.ACTIVITY, FollowerRelationActivity.class, "/vivi/profile/social_list", "vivi", new HashMap<String, Integer>() {{put("uid", 8); put("isFollowingPage", 0); }}, -1, Integer.MIN_VALUE));
//@@ loadInto
        // The path contains "app" but belongs to the "vivi" group, because only the first segment
        // sets the group. It does not clash with /app/wallet.
        atlas.put("/vivi/app/wallet", RouteMeta.build(RouteType.ACTIVITY, GetCoinActivity.class, "/vivi/app/wallet", "vivi", new HashMap<String, Integer>() {{put("source", 8); }}, -1, Integer.MIN_VALUE));
