/*
 * Sets the mEventLogger field of a RechargedSuccessDialog, replacing any previous logger.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

public final class LoggingHostMembersInjector {

    public static void injectLogger(RechargedSuccessDialog instance, CastBoxEventLogger logger) {
        instance.mEventLogger = logger;
    }
}
