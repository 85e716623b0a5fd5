/*
 * Builds MessageAdapter objects with all seven dependency fields filled. Each dependency arrives
 * as a Provider held in a field. createAdapter creates a bare adapter, asks each Provider once for
 * a value and passes that value to the matching MessageAdapterInjector setter, so every call
 * yields a fresh adapter. get() simply forwards to createAdapter, while newInstance skips
 * injection entirely.
 */
package live.stream.audio.voice.chat.cuddle.ui.message;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class MessageAdapterFactory implements Factory {
    private Provider<CuddleStore> chatSessionProvider;

    private Provider<PreferencesManager> localConfigProvider;

    private Provider<GlideLoadCoverUtils> imageLoaderProvider;

    private Provider<LiveDataManager> liveDataManagerProvider;

    private Provider<CastBoxEventLogger> appLoggerProvider;

    private Provider<SchemePathFilter> networkClientProvider;

    private Provider<SingleClickUtil> toastHelperProvider;

    /**
     * The constructor only stores the providers and calls none of them, so a null provider fails
     * with NullPointerException only when createAdapter runs.
     */
    public MessageAdapterFactory(Provider<CuddleStore> chatSessionProvider,
            Provider<PreferencesManager> localConfigProvider,
            Provider<GlideLoadCoverUtils> imageLoaderProvider,
            Provider<LiveDataManager> liveDataManagerProvider,
            Provider<CastBoxEventLogger> appLoggerProvider,
            Provider<SchemePathFilter> networkClientProvider,
            Provider<SingleClickUtil> toastHelperProvider) {
        this.chatSessionProvider = chatSessionProvider;
        this.localConfigProvider = localConfigProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.liveDataManagerProvider = liveDataManagerProvider;
        this.appLoggerProvider = appLoggerProvider;
        this.networkClientProvider = networkClientProvider;
        this.toastHelperProvider = toastHelperProvider;
    }

    @Override
    public Object get() {
        return createAdapter();
    }

    public MessageAdapter createAdapter() {
        // Each provider.get() result goes to its setter in this order. Whether two adapters share
        // the same store or logger object depends on how each Provider is scoped, not on this
        // class.
        MessageAdapter instance = new MessageAdapter();
        MessageAdapterInjector.injectChatMessageStore(instance, chatSessionProvider.get());
        MessageAdapterInjector.injectLocalConfig(instance, localConfigProvider.get());
        MessageAdapterInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MessageAdapterInjector.injectLiveDataManager(instance, liveDataManagerProvider.get());
        MessageAdapterInjector.injectAppLogger(instance, appLoggerProvider.get());
        MessageAdapterInjector.injectSchemePathFilter(instance, networkClientProvider.get());
        MessageAdapterInjector.injectSingleClickUtil(instance, toastHelperProvider.get());
        return instance;
    }


    /**
     * Returns an adapter with none of its injected fields set; they stay at their defaults until
     * the MessageAdapterInjector setters are called.
     */
    public static MessageAdapter newInstance() {
        return new MessageAdapter();
    }
}
