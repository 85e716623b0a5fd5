/*
 * Injects an event logger into LivePkRejectedDialog through a static setter.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk;

import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;

/**
 * Its one setter fills LivePkRejectedDialog's eventLogger field.
 */
public final class LivePkBannerInjector {
    public static void injectLogger(LivePkRejectedDialog instance, EventLogger logger) {
        // The cast throws ClassCastException for an EventLogger that is not a CastBoxEventLogger;
        // null passes the cast and is stored.
        instance.mEventLogger = (live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger) logger;
    }
}
