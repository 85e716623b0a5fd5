/*
 * Static setters that ReportPicAdapterFactory uses to fill a ReportPicAdapter's four dependency
 * fields after construction. Each assigns its argument directly, without checks. The logger
 * parameter has the concrete CastBoxEventLogger type rather than EventLogger, so callers must
 * already hold that class.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.report;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class ReportPicAdapterInjector {
    public static void injectUserStore(ReportPicAdapter instance, CuddleStore userStore) {
        instance.mRootStore = userStore;
    }

    public static void injectImageLoader(ReportPicAdapter instance, GlideLoadCoverUtils imageLoader) {
        instance.glideLoadCoverUtils = imageLoader;
    }

    public static void injectLogger(ReportPicAdapter instance, CastBoxEventLogger logger) {
        instance.eventLogger = logger;
    }

    public static void injectClickUtil(ReportPicAdapter instance, SingleClickUtil clickUtil) {
        instance.mClickUtil = clickUtil;
    }
}
