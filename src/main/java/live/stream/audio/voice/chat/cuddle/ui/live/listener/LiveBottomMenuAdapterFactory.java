/*
 * Builds LiveBottomMenuAdapter objects for dagger. get() delegates to newAdapter(), which
 * constructs an adapter and hands it the provider's SingleClickUtil through
 * LiveBottomMenuAdapterInjector.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener;

import dagger.internal.Factory;
import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveBottomMenuAdapterFactory implements Factory {
    private Provider<SingleClickUtil> uiProvider;

    public LiveBottomMenuAdapterFactory(Provider<SingleClickUtil> uiProvider) {
        this.uiProvider = uiProvider;
    }

    /**
     * The raw Factory type makes this return Object, so callers wanting the typed adapter can use
     * newAdapter.
     */
    @Override
    public Object get() {
        return newAdapter();
    }

    /**
     * Makes a fresh adapter and queries the provider once on every call.
     */
    public LiveBottomMenuAdapter newAdapter() {
        LiveBottomMenuAdapter bottomMenuAdapter = new LiveBottomMenuAdapter();
        LiveBottomMenuAdapterInjector.setUiHelper(bottomMenuAdapter, this.uiProvider.get());
        return bottomMenuAdapter;
    }

    /**
     * This method does not set mClickUtil on the adapter it returns.
     */
    public static LiveBottomMenuAdapter createInstance() {
        return new LiveBottomMenuAdapter();
    }
}
