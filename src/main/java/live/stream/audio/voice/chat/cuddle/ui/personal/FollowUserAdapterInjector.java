/*
 * Static setters for FollowUserAdapter's three dependency fields, used by FollowUserAdapterFactory
 * right after construction; each writes its argument unchecked.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class FollowUserAdapterInjector {
    /**
     * The GlideLoadCoverUtils, passed as imageLoaderAlt, goes into imageLoader.
     */
    public static void injectImageLoader(FollowUserAdapter instance, GlideLoadCoverUtils imageLoaderAlt) {
        instance.imageLoader = imageLoaderAlt;
    }

    /**
     * A StateCache is stored in followStore.
     */
    public static void injectFollowStore(FollowUserAdapter instance, StateCache followStore) {
        instance.followStore = followStore;
    }

    /**
     * The LocalPreferences goes into localUserCache.
     */
    public static void injectLocalUserCache(FollowUserAdapter instance, LocalPreferences localUserCache) {
        instance.localUserCache = localUserCache;
    }
}
