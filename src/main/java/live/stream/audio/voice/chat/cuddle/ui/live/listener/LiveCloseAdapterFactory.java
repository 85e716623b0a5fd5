/*
 * Produces LiveCloseAdapter objects from six Provider instances. The constructor only stores the
 * providers, and nothing is fetched until get() runs newAdapter(). That method creates an adapter
 * and passes one value from each provider into it through LiveCloseAdapterInjector.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener;

import dagger.internal.Factory;
import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveCloseAdapterFactory implements Factory {
    private Provider<SingleClickUtil> uiProvider;
    /**
     * Supplies the SchemePathFilter that newAdapter passes to setDb, which stores it in the
     * adapter's db field.
     */
    private Provider<SchemePathFilter> dbProvider;
    private Provider<CastBoxEventLogger> loggerProvider;
    private Provider<PreferencesManager> localProvider;
    private Provider<GlideLoadCoverUtils> glideProvider;
    private Provider<CuddleStore> storeProvider;

    public LiveCloseAdapterFactory(Provider<SingleClickUtil> uiProvider,
            Provider<SchemePathFilter> dbProvider, Provider<CastBoxEventLogger> loggerProvider,
            Provider<PreferencesManager> localProvider, Provider<GlideLoadCoverUtils> glideProvider,
            Provider<CuddleStore> storeProvider) {
        this.uiProvider = uiProvider;
        this.dbProvider = dbProvider;
        this.loggerProvider = loggerProvider;
        this.localProvider = localProvider;
        this.glideProvider = glideProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        return newAdapter();
    }

    /**
     * Each call builds a separate adapter and calls get() once on every provider, in the order
     * store, glide, local, logger, db, click helper. Each setter writes a different field, so this
     * order only decides when providers are queried, not which field holds what.
     */
    public LiveCloseAdapter newAdapter() {
        LiveCloseAdapter liveCloseAdapter = new LiveCloseAdapter();
        LiveCloseAdapterInjector.setStore(liveCloseAdapter, this.storeProvider.get());
        LiveCloseAdapterInjector.setGlide(liveCloseAdapter, this.glideProvider.get());
        LiveCloseAdapterInjector.setLocal(liveCloseAdapter, this.localProvider.get());
        LiveCloseAdapterInjector.setLogger(liveCloseAdapter, this.loggerProvider.get());
        LiveCloseAdapterInjector.setDb(liveCloseAdapter, this.dbProvider.get());
        LiveCloseAdapterInjector.setClickUtil(liveCloseAdapter, this.uiProvider.get());
        return liveCloseAdapter;
    }

    /**
     * Calls no setter, so this method assigns none of the six fields on the adapter it returns.
     */
    public static LiveCloseAdapter createInstance() {
        return new LiveCloseAdapter();
    }
}
