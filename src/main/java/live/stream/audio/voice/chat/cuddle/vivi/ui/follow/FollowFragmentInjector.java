/*
 * Writes FollowFragment's injected fields, one static method per field. Each method overwrites its
 * field with the argument as given. The calls are independent, so their order does not matter. The
 * adapter must be set before onViewCreated, which configures it and starts the first load.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.follow;

import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

/**
 * Sets the follow list's fields as given.
 */
public final class FollowFragmentInjector {
  public static void injectAdapter(FollowFragment instance, FollowAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectLiveDataManager(FollowFragment instance, LiveDataManager liveDataManager) {
    instance.liveDataManager = liveDataManager;
  }

  public static void injectPreferencesManager(FollowFragment instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectCastBoxEventLogger(FollowFragment instance, CastBoxEventLogger castBoxEventLogger) {
    instance.castBoxEventLogger = castBoxEventLogger;
  }

  public static void injectAdjustEventLogger(FollowFragment instance, AdjustEventLogger adjustEventLogger) {
    instance.adjustEventLogger = adjustEventLogger;
  }
}
