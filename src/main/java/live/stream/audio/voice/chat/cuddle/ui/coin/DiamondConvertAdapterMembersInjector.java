/*
 * Sets the store field of a DiamondConvertAdapter; DiamondConvertAdapterFactory calls it after
 * construction.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;

public final class DiamondConvertAdapterMembersInjector {

    public static void injectStore(DiamondConvertAdapter instance, CuddleStore store) {
        instance.store = store;
    }
}
