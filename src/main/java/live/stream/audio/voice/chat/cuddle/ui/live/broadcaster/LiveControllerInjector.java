/*
 * Supplies a VoiceCallListDialogFragment with its store, data, click, logging, preferences and
 * live-data collaborators by direct field writes, one static method per field. The methods keep no
 * state and do no checks. Calling one twice replaces the earlier value, and a null argument clears
 * the field.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveControllerInjector {
  public static void injectStore(VoiceCallListDialogFragment arg0, CuddleStore arg1) {
    arg0.mRootStore = arg1;
  }

  public static void injectEngine(VoiceCallListDialogFragment arg0, DataManager arg1) {
    arg0.mDataManager = arg1;
  }

  public static void injectUiHelper(VoiceCallListDialogFragment arg0, SingleClickUtil arg1) {
    arg0.mClickUtil = arg1;
  }

  /**
   * This logger parameter is the CastBoxEventLogger type rather than EventLogger, so only that
   * type or its subtypes fit here.
   */
  public static void injectLogger(VoiceCallListDialogFragment arg0, CastBoxEventLogger arg1) {
    arg0.mEventLogger = arg1;
  }

  public static void injectLocalStorage(VoiceCallListDialogFragment arg0, PreferencesManager arg1) {
    arg0.mPreferencesManager = arg1;
  }

  public static void injectLiveDataManager(VoiceCallListDialogFragment arg0, LiveDataManager arg1) {
    arg0.mLiveDataManager = arg1;
  }
}
