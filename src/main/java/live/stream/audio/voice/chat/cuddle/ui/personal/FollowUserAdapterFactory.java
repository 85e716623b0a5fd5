/*
 * Builds FollowUserAdapter objects: createAdapter constructs a bare adapter and fills three fields
 * through FollowUserAdapterInjector with values from the three stored Providers, giving a new
 * adapter per call. get() delegates to createAdapter, and newInstance returns an adapter with
 * nothing injected.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class FollowUserAdapterFactory implements Factory {
    private Provider<GlideLoadCoverUtils> imageLoaderProvider;

    private Provider<StateCache> followStoreProvider;

    /**
     * This provider yields LocalPreferences, which ends up in localUserCache.
     */
    private Provider<LocalPreferences> localUserCacheProvider;

    /**
     * The constructor only keeps the providers; they are first called in createAdapter.
     */
    public FollowUserAdapterFactory(Provider<GlideLoadCoverUtils> imageLoaderProvider,
            Provider<StateCache> followStoreProvider,
            Provider<LocalPreferences> localUserCacheProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
        this.followStoreProvider = followStoreProvider;
        this.localUserCacheProvider = localUserCacheProvider;
    }

    @Override
    public Object get() {
        return createAdapter();
    }

    public FollowUserAdapter createAdapter() {
        FollowUserAdapter instance = new FollowUserAdapter();
        FollowUserAdapterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FollowUserAdapterInjector.injectFollowStore(instance, followStoreProvider.get());
        FollowUserAdapterInjector.injectLocalUserCache(instance, localUserCacheProvider.get());
        return instance;
    }

    /**
     * The adapter returned here has imageLoader, followStore and localUserCache left at their
     * defaults.
     */
    public static FollowUserAdapter newInstance() {
        return new FollowUserAdapter();
    }
}
