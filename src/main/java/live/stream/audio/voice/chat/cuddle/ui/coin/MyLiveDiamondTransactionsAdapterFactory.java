/*
 * Creates MyLiveDiamondTransactionsAdapter objects for Dagger. get runs createAdapter, which
 * constructs the adapter via newInstance and then sets its store and Glide cover loader through
 * MyLiveDiamondTransactionsAdapterMembersInjector. Each build asks both Providers again, so the
 * providers' bindings decide whether objects are shared.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class MyLiveDiamondTransactionsAdapterFactory implements Factory<MyLiveDiamondTransactionsAdapter> {

    private Provider<CuddleStore> store;

    private Provider<GlideLoadCoverUtils> imageLoader;

    public MyLiveDiamondTransactionsAdapterFactory(
            Provider<CuddleStore> store, Provider<GlideLoadCoverUtils> imageLoader) {
        this.store = store;
        this.imageLoader = imageLoader;
    }

    @Override
    public MyLiveDiamondTransactionsAdapter get() {
        return createAdapter();
    }

    public MyLiveDiamondTransactionsAdapter createAdapter() {
        // Injection follows construction, so the adapter's constructor sees null fields.
        MyLiveDiamondTransactionsAdapter instance = newInstance();
        // The two setters write different fields, so their order is free, but both must run before
        // the adapter is used.
        MyLiveDiamondTransactionsAdapterMembersInjector.injectStore(instance, store.get());
        MyLiveDiamondTransactionsAdapterMembersInjector.injectImageLoader(instance, imageLoader.get());
        return instance;
    }

    /**
     * Static and performs no injection, so both collaborators remain unset on the returned
     * adapter.
     */
    public static MyLiveDiamondTransactionsAdapter newInstance() {
        return new MyLiveDiamondTransactionsAdapter();
    }
}
