/*
 * Creates DiamondConvertAdapter objects for Dagger. get runs createAdapter, which builds an empty
 * adapter and then sets its single store field from the Provider, asking the Provider again for
 * every adapter.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;

public final class DiamondConvertAdapterFactory implements Factory<DiamondConvertAdapter> {

    private Provider<CuddleStore> store;

    public DiamondConvertAdapterFactory(Provider<CuddleStore> store) {
        this.store = store;
    }

    @Override
    public DiamondConvertAdapter get() {
        return createAdapter();
    }

    /**
     * The store is set after the constructor returns, so the adapter cannot use it during
     * construction.
     */
    public DiamondConvertAdapter createAdapter() {
        DiamondConvertAdapter instance = newInstance();
        DiamondConvertAdapterMembersInjector.injectStore(instance, store.get());
        return instance;
    }

    public static DiamondConvertAdapter newInstance() {
        return new DiamondConvertAdapter();
    }
}
