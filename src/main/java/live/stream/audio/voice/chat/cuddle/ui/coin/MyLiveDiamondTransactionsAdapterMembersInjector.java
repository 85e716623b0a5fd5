/*
 * Sets a MyLiveDiamondTransactionsAdapter's store and image loader fields directly.
 * MyLiveDiamondTransactionsAdapterFactory calls both after it constructs the adapter.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class MyLiveDiamondTransactionsAdapterMembersInjector {

    public static void injectStore(MyLiveDiamondTransactionsAdapter instance, CuddleStore store) {
        instance.store = store;
    }

    public static void injectImageLoader(MyLiveDiamondTransactionsAdapter instance, GlideLoadCoverUtils imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
