/*
 * Sets a MyLiveCoinTransactionsAdapter's store and image loader fields directly.
 * MyLiveCoinTransactionsAdapterFactory calls both right after construction.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class MyLiveCoinTransactionsAdapterMembersInjector {

    public static void injectStore(MyLiveCoinTransactionsAdapter instance, CuddleStore store) {
        instance.store = store;
    }

    public static void injectImageLoader(MyLiveCoinTransactionsAdapter instance, GlideLoadCoverUtils imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
