// Parts of ARouter$$Group$$vivi.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowerRelationActivity;
//@@ loadInto
        atlas.put("/vivi/profile/social_list", RouteMeta.build(RouteType.ACTIVITY, FollowerRelationActivity.class, "/vivi/profile/social_list", "vivi", new HashMap<String, Integer>() {{put("uid", 8); put("isFollowingPage", 0); }}, -1, Integer.MIN_VALUE));
