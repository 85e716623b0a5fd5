/*
 * Static setters assign a BroadcasterDatingGameFragment's fields g and n from outside the class;
 * each stores its argument directly, with no null check, and neither depends on the other.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame;

import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class DatingGameStateInjector {
    public static void injectDatingGameService(BroadcasterDatingGameFragment instance, BroadcasterDatingGameAdapter datingGameService) {
        instance.g = datingGameService;
    }

    public static void injectImageLoader(BroadcasterDatingGameFragment instance, GlideLoadCoverUtils imageLoader) {
        instance.n = imageLoader;
    }
}
