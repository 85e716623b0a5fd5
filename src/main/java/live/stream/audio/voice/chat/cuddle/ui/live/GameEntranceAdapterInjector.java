/*
 * Writes the Glide cover loader straight into the adapter's glideLoadCoverUtils field, replacing
 * any earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class GameEntranceAdapterInjector {

    public static void injectImageLoader(GameEntranceAdapter instance, GlideLoadCoverUtils loader) {
        instance.glideLoadCoverUtils = loader;
    }
}
