/*
 * Static setters that write a GameEntranceDialog's mAdapter and mRootStore fields. injectUserStore
 * takes the store typed as RootStore from the data.store package.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;

public final class GameEntranceHolderInjector {

    public static void injectAdapter(GameEntranceDialog instance, GameEntranceAdapter adapter) {
        instance.mAdapter = adapter;
    }

    public static void injectUserStore(GameEntranceDialog instance, live.stream.audio.voice.chat.cuddle.data.store.RootStore store) {
        instance.mRootStore = store;
    }
}
