/*
 * Writes the given EventLogger into an AdultDialogs instance's eventLogger field, replacing any
 * earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.adult;

import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;

public final class LoggerMemberInjector {
  public static void injectEventLogger(AdultDialogs arg0, EventLogger arg1) {
    arg0.eventLogger = arg1;
  }
}
