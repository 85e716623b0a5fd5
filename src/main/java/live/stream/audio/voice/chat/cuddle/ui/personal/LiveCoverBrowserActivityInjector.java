/*
 * Static setters for LiveCoverBrowserActivity's two dependency fields: a StateCache goes in
 * followStore and a GlideLoadCoverUtils in imageLoader. Each assigns its argument unchecked, and
 * they can run in either order.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class LiveCoverBrowserActivityInjector {
    public static void injectFollowStore(LiveCoverBrowserActivity instance, StateCache followStore) {
        instance.followStore = followStore;
    }

    public static void injectImageLoader(LiveCoverBrowserActivity instance, GlideLoadCoverUtils imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
