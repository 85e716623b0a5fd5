/*
 * Builds CashOutAdapter objects for Dagger. Dagger calls get, which delegates to createAdapter.
 * That method constructs a bare adapter through newInstance and then fills its four fields through
 * CashOutAdapterMembersInjector. Each Provider is asked for a value on every build, so whether
 * adapters share a store, preferences, live data manager or logger depends on how those providers
 * were bound.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

public final class CashOutAdapterFactory implements Factory<CashOutAdapter> {

    private Provider<CuddleStore> store;

    private Provider<PreferencesManager> localData;

    private Provider<LiveDataManager> liveDataManager;

    private Provider<CastBoxEventLogger> logger;

    public CashOutAdapterFactory(Provider<CuddleStore> store, Provider<PreferencesManager> localData,
            Provider<LiveDataManager> liveDataManager, Provider<CastBoxEventLogger> logger) {
        this.store = store;
        this.localData = localData;
        this.liveDataManager = liveDataManager;
        this.logger = logger;
    }

    @Override
    public CashOutAdapter get() {
        return createAdapter();
    }

    /**
     * Construction comes first and injection after, so the adapter's constructor runs while these
     * fields are still unset. The order of the four injections does not matter, because each one
     * writes a different field.
     */
    public CashOutAdapter createAdapter() {
        CashOutAdapter instance = newInstance();
        CashOutAdapterMembersInjector.injectStore(instance, store.get());
        CashOutAdapterMembersInjector.injectLocalData(instance, localData.get());
        CashOutAdapterMembersInjector.injectLiveDataManager(instance, liveDataManager.get());
        CashOutAdapterMembersInjector.injectLogger(instance, logger.get());
        return instance;
    }

    /**
     * Static, so code can get an adapter without a factory, but that adapter has none of its four
     * fields set.
     */
    public static CashOutAdapter newInstance() {
        return new CashOutAdapter();
    }
}
