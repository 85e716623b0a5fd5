/*
 * Creates MyLiveCoinTransactionsAdapter objects for Dagger. get delegates to createAdapter, which
 * builds a bare adapter and then sets its store and Glide cover loader through
 * MyLiveCoinTransactionsAdapterMembersInjector. Both Providers are asked anew for every adapter.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class MyLiveCoinTransactionsAdapterFactory implements Factory<MyLiveCoinTransactionsAdapter> {

    private Provider<CuddleStore> store;

    private Provider<GlideLoadCoverUtils> imageLoader;

    public MyLiveCoinTransactionsAdapterFactory(Provider<CuddleStore> store,
            Provider<GlideLoadCoverUtils> imageLoader) {
        this.store = store;
        this.imageLoader = imageLoader;
    }

    @Override
    public MyLiveCoinTransactionsAdapter get() {
        return createAdapter();
    }

    public MyLiveCoinTransactionsAdapter createAdapter() {
        // The store and image loader are set after construction, so the constructor cannot use
        // them.
        MyLiveCoinTransactionsAdapter instance = newInstance();
        // Store and image loader go into separate fields, so swapping these two calls changes
        // nothing.
        MyLiveCoinTransactionsAdapterMembersInjector.injectStore(instance, store.get());
        MyLiveCoinTransactionsAdapterMembersInjector.injectImageLoader(instance, imageLoader.get());
        return instance;
    }

    /**
     * Static and uninjected, so the adapter's store and image loader stay unset.
     */
    public static MyLiveCoinTransactionsAdapter newInstance() {
        return new MyLiveCoinTransactionsAdapter();
    }
}
