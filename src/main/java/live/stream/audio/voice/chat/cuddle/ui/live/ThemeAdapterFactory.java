/*
 * Dagger Factory that builds a ThemeAdapter with its no-arg constructor and then sets its store,
 * Glide cover loader, CastBoxEventLogger and click helper through ThemeAdapterInjector. get()
 * forwards to createAdapter(), so each request creates a new adapter and reads each of the four
 * providers once. newAdapter() skips injection and leaves those fields at their defaults.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class ThemeAdapterFactory implements Factory {
    /**
     * The providers are kept for the factory's lifetime, but values are pulled only when an
     * adapter is built.
     */
    private Provider<CuddleStore> userStoreProvider;
    private Provider<GlideLoadCoverUtils> imageLoaderProvider;
    private Provider<CastBoxEventLogger> loggerProvider;
    private Provider<SingleClickUtil> uiHelperProvider;

    public ThemeAdapterFactory(Provider<CuddleStore> userStoreProvider,
            Provider<GlideLoadCoverUtils> imageLoaderProvider,
            Provider<CastBoxEventLogger> loggerProvider,
            Provider<SingleClickUtil> uiHelperProvider) {
        this.userStoreProvider = userStoreProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.loggerProvider = loggerProvider;
        this.uiHelperProvider = uiHelperProvider;
    }

    @Override
    public Object get() {
        return createAdapter();
    }

    /**
     * Fields are set after construction, so the adapter's constructor cannot rely on any of them.
     */
    public ThemeAdapter createAdapter() {
        ThemeAdapter instance = new ThemeAdapter();
        ThemeAdapterInjector.injectUserStore(instance, userStoreProvider.get());
        ThemeAdapterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ThemeAdapterInjector.injectLogger(instance, loggerProvider.get());
        ThemeAdapterInjector.injectUiHelper(instance, uiHelperProvider.get());
        return instance;
    }

    public static ThemeAdapter newAdapter() {
        return new ThemeAdapter();
    }
}
