/*
 * Static setters that ReportReasonAdapterFactory calls after construction to fill a
 * ReportReasonAdapter's user store, image loader, logger and click helper fields. Each is a direct
 * assignment with no checks and does not depend on the others, so the order of the factory's calls
 * does not matter to these methods.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.report;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class ReportReasonAdapterInjector {
    public static void injectUserStore(ReportReasonAdapter instance, CuddleStore userStore) {
        instance.rootStore = userStore;
    }

    public static void injectImageLoader(ReportReasonAdapter instance, GlideLoadCoverUtils imageLoader) {
        instance.glideLoadCoverUtils = imageLoader;
    }

    public static void injectLogger(ReportReasonAdapter instance, EventLogger logger) {
        instance.eventLogger = logger;
    }

    public static void injectClickUtil(ReportReasonAdapter instance, SingleClickUtil clickUtil) {
        instance.clickUtil = clickUtil;
    }
}
