/*
 * Static setters that fill LuckyWheelRunningBroadcasterFragment's fields. They mirror seven of
 * WheelControllerMembersInjector's setters (store, click helper, jump router, live data, cover
 * loader, preferences and live manager) but have no logger setter. Each assigns one field with no
 * null check, so calls may come in any order and later calls win.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class WheelPresenterMembersInjector {
  public static void injectStore(LuckyWheelRunningBroadcasterFragment instance,
      RootStore rootStore) {
    instance.mRootStore = rootStore;
  }

  public static void injectUi(LuckyWheelRunningBroadcasterFragment instance,
      SingleClickUtil singleClickUtil) {
    instance.mClickUtil = singleClickUtil;
  }

  public static void injectJumpRouter(LuckyWheelRunningBroadcasterFragment instance,
      SchemePathFilter jumpRouter) {
    instance.jumpRouter = jumpRouter;
  }

  public static void injectLiveDataManager(LuckyWheelRunningBroadcasterFragment instance,
      LiveDataManager liveDataManager) {
    instance.mLiveDataManager = liveDataManager;
  }

  public static void injectGlide(LuckyWheelRunningBroadcasterFragment instance,
      GlideLoadCoverUtils glideLoadCoverUtils) {
    instance.glideLoadCoverUtils = glideLoadCoverUtils;
  }

  /**
   * The PreferencesManager goes into mPreferencesManager, the same field name that the running
   * fragment's injector uses.
   */
  public static void injectLocalHelper(LuckyWheelRunningBroadcasterFragment instance,
      PreferencesManager preferencesManager) {
    instance.mPreferencesManager = preferencesManager;
  }

  /**
   * The LiveManager lands in mLiveManager even though the setter is named injectEngine.
   */
  public static void injectEngine(LuckyWheelRunningBroadcasterFragment instance,
      LiveManager liveManager) {
    instance.mLiveManager = liveManager;
  }
}
