/*
 * Supplies a BroadcasterClosedFragment with seven collaborators by writing its fields directly,
 * one static method per field. The methods have no checks and no state of their own, so the calls
 * can run in any order.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class LiveStateInjector {
  public static void injectRaterHelper(BroadcasterClosedFragment arg0, AppRaterHelper arg1) {
    arg0.appRater = arg1;
  }

  public static void injectStore(BroadcasterClosedFragment arg0, CuddleStore arg1) {
    arg0.mRootStore = arg1;
  }

  public static void injectImageLoader(BroadcasterClosedFragment arg0,
      GlideLoadCoverUtils arg1) {
    arg0.glideLoadCoverUtils = arg1;
  }

  public static void injectLocalStorage(BroadcasterClosedFragment arg0, PreferencesManager arg1) {
    arg0.mPreferencesManager = arg1;
  }

  public static void injectLiveDataManager(BroadcasterClosedFragment arg0,
      LiveDataManager arg1) {
    arg0.mLiveDataManager = arg1;
  }

  /**
   * As in the voice call dialog setters, the logger type here is CastBoxEventLogger rather than
   * the EventLogger that other fragments take.
   */
  public static void injectLogger(BroadcasterClosedFragment arg0, CastBoxEventLogger arg1) {
    arg0.mEventLogger = arg1;
  }

  /**
   * The StoreHelper is written to the field spelled mStoreHelepr, and the fragment must keep that
   * name for this setter to compile.
   */
  public static void injectSettingsStore(BroadcasterClosedFragment arg0, StoreHelper arg1) {
    arg0.mStoreHelepr = arg1;
  }
}
