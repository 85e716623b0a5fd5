/*
 * Static setters that fill LuckyWheelRunningFragment's fields with the store, click helper, jump
 * router, live data manager, cover loader, preferences, live manager and logger, one field per
 * method. Each is a plain assignment with no null check. The order of calls does not matter, and a
 * repeated call replaces the earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class WheelControllerMembersInjector {
  public static void injectStore(LuckyWheelRunningFragment instance, RootStore store) {
    instance.mRootStore = store;
  }

  public static void injectUi(LuckyWheelRunningFragment instance, SingleClickUtil clickUtil) {
    instance.mClickUtil = clickUtil;
  }

  public static void injectJumpRouter(LuckyWheelRunningFragment instance,
      SchemePathFilter jumpRouter) {
    instance.jumpRouter = jumpRouter;
  }

  public static void injectLiveDataManager(LuckyWheelRunningFragment instance,
      LiveDataManager liveDataManager) {
    instance.mLiveDataManager = liveDataManager;
  }

  public static void injectGlide(LuckyWheelRunningFragment instance,
      GlideLoadCoverUtils glideLoadCoverUtils) {
    instance.glideLoadCoverUtils = glideLoadCoverUtils;
  }

  public static void injectLocalHelper(LuckyWheelRunningFragment instance,
      PreferencesManager preferencesManager) {
    instance.mPreferencesManager = preferencesManager;
  }

  /**
   * The LiveManager is stored in mLiveManager even though the setter is named injectEngine.
   */
  public static void injectEngine(LuckyWheelRunningFragment instance, LiveManager liveManager) {
    instance.mLiveManager = liveManager;
  }

  /**
   * The logger goes into mEventLogger; renaming that field requires changing this
   * line.
   */
  public static void injectLogger(LuckyWheelRunningFragment instance, live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger eventLogger5) {
    // The logger type here is written by its full package name and differs from the EventLogger
    // type that the other injectors in this package take.
    instance.mEventLogger = eventLogger5;
  }
}
