/*
 * Six static setters wire a MultiHostCallListDialogFragment's dependencies, one field each, so the
 * fragment's fields must be reachable from this package, and renaming a field breaks its matching
 * setter.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/**
 * Setters for MultiHostCallListDialogFragment, whereas MultiHostStateInjector targets
 * BaseMultiHostFragment. Each stores the given reference without checks.
 */
public final class MultiHostStateInjector2 {
  public static void setRootStore(MultiHostCallListDialogFragment instance,
      CuddleStore cuddleStore) {
    instance.mRootStore = cuddleStore;
  }

  /**
   * The fragment takes a general DataManager as well as a LiveDataManager, each in its own field.
   */
  public static void setDataManager(MultiHostCallListDialogFragment instance,
      DataManager dataManager) {
    instance.mDataManager = dataManager;
  }

  /**
   * Named setClickUtil rather than setSingleClickUtil as in the adapter injectors; it writes
   * mClickUtil.
   */
  public static void setClickUtil(MultiHostCallListDialogFragment instance,
      SingleClickUtil singleClickUtil) {
    instance.mClickUtil = singleClickUtil;
  }

  /**
   * Takes CastBoxEventLogger, the same logger type that MultiHostStateInjector passes to
   * BaseMultiHostFragment.
   */
  public static void setEventLogger(MultiHostCallListDialogFragment instance,
      CastBoxEventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  public static void setPreferencesManager(MultiHostCallListDialogFragment instance,
      PreferencesManager mPreferencesManager) {
    instance.mPreferencesManager = mPreferencesManager;
  }

  public static void setLiveDataManager(MultiHostCallListDialogFragment instance,
      LiveDataManager mLiveDataManager) {
    instance.mLiveDataManager = mLiveDataManager;
  }
}
