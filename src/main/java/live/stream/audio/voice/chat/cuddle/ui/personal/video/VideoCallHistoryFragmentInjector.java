/*
 * Static setters that give a VideoCallHistoryFragment its list adapter, live data manager,
 * preferences, CastBox event logger and Adjust event logger. Each is a direct field assignment
 * that replaces any earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.video;

import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

public final class VideoCallHistoryFragmentInjector {
  /**
   * Whatever adapter is passed becomes mAdapter; VideoCallHistoryAdapterFactory is one source of a
   * fully set-up adapter.
   */
  public static void injectAdapter(VideoCallHistoryFragment instance, VideoCallHistoryAdapter adapter) {
    instance.mAdapter = adapter;
  }

  public static void injectLiveDataManager(VideoCallHistoryFragment instance,
      LiveDataManager liveDataManager) {
    instance.mLiveDataManager = liveDataManager;
  }

  /**
   * The name points to a local cache, but the method fills mPreferencesManager.
   */
  public static void injectLocalCache(VideoCallHistoryFragment instance,
      PreferencesManager lcoalCache) {
    instance.mPreferencesManager = lcoalCache;
  }

  public static void injectEventLogger(VideoCallHistoryFragment instance,
      CastBoxEventLogger eventLogger) {
    instance.mEventLogger = eventLogger;
  }

  public static void injectAdjust(VideoCallHistoryFragment instance,
      AdjustEventLogger adjustEventLogger) {
    instance.adjustEventLogger = adjustEventLogger;
  }
}
