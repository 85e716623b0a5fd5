/*
 * Writes the given EventLogger into an AdultsOnlyDialog's eventLogger field, storing null as is.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.adult;

import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;

public final class LoggerFieldInjector {
  public static void injectEventLogger(AdultsOnlyDialog arg0, EventLogger arg1) {
    arg0.eventLogger = arg1;
  }
}
