/*
 * Dagger factory for LiveSearchListAdapter, which is built with a no-argument constructor and then
 * filled field by field. get creates the adapter and pushes one value from each of five providers
 * into it through LiveSearchListAdapter_MembersInjector. newInstance returns a bare adapter with
 * none of those fields set, leaving injection to the caller.
 */
package live.stream.audio.voice.chat.cuddle.ui.search;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveSearchListAdapter_Factory implements Factory<live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter> {
    /**
     * The providers are held for the factory's whole life and queried on every get call, so each
     * adapter receives whatever the providers return at that moment.
     */
    private Provider<RootStore> dataStoreProvider;
    private Provider<GlideLoadCoverUtils> glideProvider;
    private Provider<SingleClickUtil> uiUtilsProvider;
    private Provider<LiveDataManager> liveDataManagerProvider;
    private Provider<EventLogger> loggerProvider;

    public LiveSearchListAdapter_Factory(Provider<RootStore> dataStoreProvider,
            Provider<GlideLoadCoverUtils> glideProvider,
            Provider<SingleClickUtil> uiUtilsProvider,
            Provider<LiveDataManager> liveDataManagerProvider,
            Provider<EventLogger> loggerProvider) {
        this.dataStoreProvider = dataStoreProvider;
        this.glideProvider = glideProvider;
        this.uiUtilsProvider = uiUtilsProvider;
        this.liveDataManagerProvider = liveDataManagerProvider;
        this.loggerProvider = loggerProvider;
    }
    
    @Override
    public live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter get() {
        // The adapter is constructed first and injected afterwards, so its constructor runs before
        // any of the five fields is set and cannot rely on them.
        live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter instance = new live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter();
        // The providers are asked in this fixed order. If one throws, get fails and the partly
        // filled adapter is never returned.
        live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter_MembersInjector.injectDataStore(instance, dataStoreProvider.get());
        live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter_MembersInjector.injectGlideLoader(instance, glideProvider.get());
        live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter_MembersInjector.injectUiUtils(instance, uiUtilsProvider.get());
        live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter_MembersInjector.injectLiveDataManager(instance, liveDataManagerProvider.get());
        live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter_MembersInjector.injectEventLogger(instance, loggerProvider.get());
        return instance;
    }

    /**
     * Unlike get, this skips all injection. The returned adapter's injected fields keep their
     * default values until MembersInjector calls set them.
     */
    public static live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter newInstance() {
        return new live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter();
    }
}
