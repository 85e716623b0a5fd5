/*
 * Static setters for ThemeAdapter's store, image loader, event logger and click helper fields.
 * ThemeAdapterFactory.createAdapter calls them in that order. Each one is a plain assignment that
 * overwrites its field.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class ThemeAdapterInjector {

    public static void injectUserStore(ThemeAdapter instance, CuddleStore store) {
        instance.mRootStore = store;
    }

    public static void injectImageLoader(ThemeAdapter instance, GlideLoadCoverUtils loader) {
        instance.glideLoadCoverUtils = loader;
    }

    public static void injectLogger(ThemeAdapter instance, CastBoxEventLogger logger) {
        instance.eventLogger = logger;
    }

    public static void injectUiHelper(ThemeAdapter instance, SingleClickUtil helper) {
        instance.mClickUtil = helper;
    }
}
