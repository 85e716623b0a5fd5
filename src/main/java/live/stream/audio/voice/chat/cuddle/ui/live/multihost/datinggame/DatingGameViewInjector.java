/*
 * Three static setters write a DatingGameHost's fields n, o and p, one argument per call. None
 * checks for null or reads another field, so they can run in any order.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame;

import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class DatingGameViewInjector {
    public static void injectImageLoader(DatingGameHost instance, GlideLoadCoverUtils imageLoader) {
        instance.n = imageLoader;
    }

    public static void injectEventBus(DatingGameHost instance, SvgaHelper eventBus) {
        instance.o = eventBus;
    }

    public static void injectDatingGameConfig(DatingGameHost instance, DatingGameConfig datingGameConfig) {
        instance.p = datingGameConfig;
    }
}
