/*
 * Static setters that LivePkInviteAdapterFactory calls after construction to assign the adapter's
 * image loader and click helper fields; each writes its argument directly, null included.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk;

import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LivePkInviteAdapterInjector {
    public static void injectImageLoader(LivePkInviteAdapter instance, GlideLoadCoverUtils imageLoader) {
        instance.glideLoadCoverUtils = imageLoader;
    }

    public static void injectUiHelper(LivePkInviteAdapter instance, SingleClickUtil uiHelper) {
        instance.mClickUtil = uiHelper;
    }
}
