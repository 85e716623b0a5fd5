/*
 * A single static setter stores an EventLogger directly in LivePkScreen's eventLogger field, with
 * no cast.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk;

import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;

public final class LivePkScreenInjector {
    public static void injectLogger(LivePkScreen instance, EventLogger logger) {
        instance.eventLogger = logger;
    }
}
