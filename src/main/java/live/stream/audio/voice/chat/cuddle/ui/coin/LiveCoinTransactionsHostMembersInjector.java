/*
 * Writes the live data manager and adapter into a MyLiveCoinTransactionsFragment, even though the
 * class name says host, replacing whatever value each field held.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;

public final class LiveCoinTransactionsHostMembersInjector {

    public static void injectLiveDataManager(MyLiveCoinTransactionsFragment instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    public static void injectAdapter(MyLiveCoinTransactionsFragment instance, MyLiveCoinTransactionsAdapter adapter) {
        instance.mAdapter = adapter;
    }
}
