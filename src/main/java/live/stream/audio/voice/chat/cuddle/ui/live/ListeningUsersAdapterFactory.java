/*
 * Dagger Factory that creates a ListeningUsersAdapter with its no-arg constructor and then fills
 * five fields through ListeningUsersAdapterInjector: user store, image loader, logger, click
 * helper and SVGA helper. get() forwards to createAdapter(), so each call yields a new adapter and
 * calls get() once on every provider. newAdapter() returns an adapter with none of those fields
 * set.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class ListeningUsersAdapterFactory implements Factory {
    /**
     * The providers are read only inside createAdapter, when an adapter is built, not when the
     * factory is constructed.
     */
    private Provider<CuddleStore> userStoreProvider;
    private Provider<GlideLoadCoverUtils> imageLoaderProvider;
    private Provider<EventLogger> loggerProvider;
    private Provider<SingleClickUtil> uiHelperProvider;
    private Provider<SvgaHelper> chatEngineProvider;

    public ListeningUsersAdapterFactory(Provider<CuddleStore> userStoreProvider,
            Provider<GlideLoadCoverUtils> imageLoaderProvider, Provider<EventLogger> loggerProvider,
            Provider<SingleClickUtil> uiHelperProvider, Provider<SvgaHelper> chatEngineProvider) {
        this.userStoreProvider = userStoreProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.loggerProvider = loggerProvider;
        this.uiHelperProvider = uiHelperProvider;
        this.chatEngineProvider = chatEngineProvider;
    }

    @Override
    public Object get() {
        return createAdapter();
    }

    public ListeningUsersAdapter createAdapter() {
        // Every setter below writes its own separate field of this fresh instance. Injection
        // follows the constructor's parameter order.
        ListeningUsersAdapter instance = new ListeningUsersAdapter();
        ListeningUsersAdapterInjector.injectUserStore(instance, userStoreProvider.get());
        ListeningUsersAdapterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        ListeningUsersAdapterInjector.injectLogger(instance, loggerProvider.get());
        ListeningUsersAdapterInjector.injectUiHelper(instance, uiHelperProvider.get());
        ListeningUsersAdapterInjector.injectChatEngine(instance, chatEngineProvider.get());
        return instance;
    }

    /**
     * Returns an adapter whose injected fields stay at their defaults until the caller sets them.
     */
    public static ListeningUsersAdapter newAdapter() {
        return new ListeningUsersAdapter();
    }
}
