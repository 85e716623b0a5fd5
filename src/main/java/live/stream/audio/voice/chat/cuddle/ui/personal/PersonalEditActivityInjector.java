/*
 * Static helpers, each of which assigns one dependency straight into a field of a
 * PersonalEditActivity, so an activity that has already been created can be filled in field by
 * field. No method checks for null or for an earlier value, and none reads another's field, so the
 * calls can run in any order and a repeated call simply overwrites. Because the fields are written
 * directly, they must stay visible to this package.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import live.stream.audio.voice.chat.cuddle.data.store.DataStore;
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.sensitive_words.SensitiveWordsFilter;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfileVideoAdapter;

public final class PersonalEditActivityInjector {
  public static void injectDataStore(PersonalEditActivity instance, DataStore dataStore) {
    instance.mDataStore = dataStore;
  }

  public static void injectDataManager(PersonalEditActivity instance, DataManager dataManager) {
    instance.mDataManager = dataManager;
  }

  /**
   * The name points to a local engine, but the method takes a PreferencesManager and sets
   * mPreferencesManager.
   */
  public static void injectLocalEngine(PersonalEditActivity instance,
      PreferencesManager preferencesManager) {
    instance.mPreferencesManager = preferencesManager;
  }

  public static void injectStateCache(PersonalEditActivity instance, StateCache stateCache) {
    instance.mStateCache = stateCache;
  }

  public static void injectLiveDataManager(PersonalEditActivity instance,
      LiveDataManager liveDataManager) {
    instance.mLiveDataManager = liveDataManager;
  }

  public static void injectSensitiveWordsFilter(PersonalEditActivity instance,
      SensitiveWordsFilter sensitiveWordsFilter) {
    instance.sensitiveWordsFilter = sensitiveWordsFilter;
  }

  public static void injectProfileVideoAdapter(PersonalEditActivity instance,
      ProfileVideoAdapter profileVideoAdapter) {
    instance.videoAdapter = profileVideoAdapter;
  }

  public static void injectSingleClickUtil(PersonalEditActivity instance,
      SingleClickUtil singleClickUtil) {
    instance.mClickUtil = singleClickUtil;
  }
}
