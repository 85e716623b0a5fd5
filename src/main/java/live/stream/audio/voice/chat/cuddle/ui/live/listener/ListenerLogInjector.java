/*
 * Sets the click helper and event logger on a LevelCongratulationDialog by plain assignment into
 * mClickUtil and mEventLogger; the two calls are independent.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener;

import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class ListenerLogInjector {
    public static void setClickUtil(LevelCongratulationDialog instance, SingleClickUtil clickUtil) {
        instance.mClickUtil = clickUtil;
    }

    public static void setLogger(LevelCongratulationDialog instance, CastBoxEventLogger logger) {
        instance.mEventLogger = logger;
    }
}
