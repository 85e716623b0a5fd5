/*
 * Static setters that put a live data manager, a state cache and a CastBoxEventLogger into fields
 * of VideoCallHistoryActivity. Each call sets one field and overwrites any earlier value without a
 * null check.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.video;

import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

public final class VideoCallHistoryActivityInjector {
  public static void injectLiveDataManager(VideoCallHistoryActivity instance,
      LiveDataManager liveDataManager) {
    instance.liveDataManager = liveDataManager;
  }

  public static void injectStateCache(VideoCallHistoryActivity instance, StateCache stateCache) {
    instance.stateCache = stateCache;
  }

  public static void injectEventLogger(VideoCallHistoryActivity instance,
      CastBoxEventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
