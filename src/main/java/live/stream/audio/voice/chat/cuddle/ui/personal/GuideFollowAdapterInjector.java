/*
 * Sets the one dependency field of GuideFollowAdapter, storing the GlideLoadCoverUtils in
 * glideLoadCoverUtils without checks.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class GuideFollowAdapterInjector {
    public static void injectImageLoader(GuideFollowAdapter instance, GlideLoadCoverUtils imageLoader) {
        instance.glideLoadCoverUtils = imageLoader;
    }
}
