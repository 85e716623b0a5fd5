// Parts of ARouter$$Group$$browser.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import com.alibaba.android.arouter.facade.enums.RouteType;
import live.stream.audio.voice.chat.cuddle.vivi.ui.story.StoryPlayActivity;
//@@ loadInto
            atlas.put("/browser/stories", RouteMeta.build(RouteType.ACTIVITY, StoryPlayActivity.class, "/browser/stories", "browser", null, -1, Integer.MIN_VALUE));
