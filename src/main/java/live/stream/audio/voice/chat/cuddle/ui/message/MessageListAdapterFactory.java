/*
 * Builds MessageListAdapter objects with their dependency fields filled. The constructor only
 * keeps six Providers. createAdapter makes a bare adapter, pulls values from the providers and
 * hands each value to a MessageListAdapterInjector setter, so each call returns a new adapter.
 * get() forwards to createAdapter, and newInstance returns an adapter with nothing injected.
 */
package live.stream.audio.voice.chat.cuddle.ui.message;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class MessageListAdapterFactory implements Factory {
    private Provider<CuddleStore> chatSessionProvider;

    private Provider<GlideLoadCoverUtils> imageLoaderProvider;

    private Provider<PreferencesManager> localConfigProvider;

    private Provider<CastBoxEventLogger> appLoggerProvider;

    private Provider<SchemePathFilter> networkClientProvider;

    private Provider<SingleClickUtil> toastHelperProvider;

    /**
     * The providers are stored without being called, so dependencies are resolved afresh on each
     * createAdapter call, and a null provider surfaces only there.
     */
    public MessageListAdapterFactory(Provider<CuddleStore> chatSessionProvider,
            Provider<GlideLoadCoverUtils> imageLoaderProvider,
            Provider<PreferencesManager> localConfigProvider,
            Provider<CastBoxEventLogger> appLoggerProvider,
            Provider<SchemePathFilter> networkClientProvider,
            Provider<SingleClickUtil> toastHelperProvider) {
        this.chatSessionProvider = chatSessionProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.localConfigProvider = localConfigProvider;
        this.appLoggerProvider = appLoggerProvider;
        this.networkClientProvider = networkClientProvider;
        this.toastHelperProvider = toastHelperProvider;
    }

    @Override
    public Object get() {
        return createAdapter();
    }

    public MessageListAdapter createAdapter() {
        MessageListAdapter messageListAdapter = new MessageListAdapter();
        MessageListAdapterInjector.injectChatMessageStore(messageListAdapter, chatSessionProvider.get());
        MessageListAdapterInjector.injectImageLoader(messageListAdapter, imageLoaderProvider.get());
        MessageListAdapterInjector.injectLocalConfig(messageListAdapter, localConfigProvider.get());
        MessageListAdapterInjector.injectAppLogger(messageListAdapter, appLoggerProvider.get());
        MessageListAdapterInjector.injectSchemePathFilter(messageListAdapter, networkClientProvider.get());
        MessageListAdapterInjector.injectSingleClickUtil(messageListAdapter, toastHelperProvider.get());
        // imageLoaderProvider is asked a second time, and that result fills imageLoaderAlt. The
        // two fields hold the same object only if the provider returns one shared instance.
        MessageListAdapterInjector.injectImageLoaderAlt(messageListAdapter, imageLoaderProvider.get());
        return messageListAdapter;
    }

    /**
     * No setters run here, so every injected field of the returned adapter keeps its default
     * value.
     */
    public static MessageListAdapter newInstance() {
        return new MessageListAdapter();
    }
}
