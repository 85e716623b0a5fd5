/*
 * Writes the live data manager and adapter into a MyLiveDiamondTransactionsFragment, even though
 * the class name says host. Each setter replaces the field's current value.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;

public final class DiamondTransactionsHostMembersInjector {

    public static void injectLiveDataManager(MyLiveDiamondTransactionsFragment instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    public static void injectAdapter(MyLiveDiamondTransactionsFragment instance, MyLiveDiamondTransactionsAdapter adapter) {
        instance.mAdapter = adapter;
    }
}
