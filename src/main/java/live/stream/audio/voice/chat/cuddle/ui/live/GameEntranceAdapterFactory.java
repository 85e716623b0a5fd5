/*
 * Dagger Factory that builds a GameEntranceAdapter from a provided Context and then sets its image
 * loader through GameEntranceAdapterInjector. get() forwards to createAdapter(), so each call
 * constructs a new adapter and reads both providers again. newAdapter() builds one without setting
 * the loader.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class GameEntranceAdapterFactory implements Factory {
    private Provider<Context> contextProvider;
    private Provider<GlideLoadCoverUtils> imageLoaderProvider;

    public GameEntranceAdapterFactory(Provider<Context> contextProvider,
            Provider<GlideLoadCoverUtils> imageLoaderProvider) {
        this.contextProvider = contextProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public Object get() {
        return createAdapter();
    }

    /**
     * The loader is injected after construction, so the adapter's constructor cannot rely on
     * glideLoadCoverUtils being set.
     */
    public GameEntranceAdapter createAdapter() {
        GameEntranceAdapter instance = new GameEntranceAdapter(contextProvider.get());
        GameEntranceAdapterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        return instance;
    }

    public static GameEntranceAdapter newAdapter(Context context) {
        return new GameEntranceAdapter(context);
    }
}
