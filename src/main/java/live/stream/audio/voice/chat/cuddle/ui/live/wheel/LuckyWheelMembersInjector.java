/*
 * Static setters that fill LuckyWheelCreateFragment's fields, one field per method, with no null
 * checks, so a repeated call replaces the earlier value. The two adapter setters take
 * EntranceFeeAdapter and MaxPlayersAdapter objects, the same types that this package's adapter
 * factories build.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LuckyWheelMembersInjector {
  public static void injectStore(LuckyWheelCreateFragment instance, RootStore store) {
    instance.mRootStore = store;
  }

  public static void injectUi(LuckyWheelCreateFragment instance, SingleClickUtil clickUtil) {
    instance.mClickUtil = clickUtil;
  }

  /**
   * The SchemePathFilter passed here is stored in the jumpRouter field.
   */
  public static void injectDataHelper(LuckyWheelCreateFragment instance, SchemePathFilter jumpRouter) {
    instance.jumpRouter = jumpRouter;
  }

  public static void injectEntranceFeeAdapter(LuckyWheelCreateFragment instance,
      EntranceFeeAdapter entranceFeeAdapter) {
    instance.mEntranceFeeAdapter = entranceFeeAdapter;
  }

  public static void injectMaxPlayersAdapter(LuckyWheelCreateFragment instance,
      MaxPlayersAdapter maxPlayersAdapter) {
    instance.mMaxPlayersAdapter = maxPlayersAdapter;
  }

  public static void injectLiveDataManager(LuckyWheelCreateFragment instance,
      LiveDataManager liveDataManager) {
    instance.mLiveDataManager = liveDataManager;
  }

  /**
   * The PreferencesManager is stored in the field named preferenceManager, which lacks the m
   * prefix used by most other fields set here.
   */
  public static void injectLocalHelper(LuckyWheelCreateFragment instance,
      PreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
