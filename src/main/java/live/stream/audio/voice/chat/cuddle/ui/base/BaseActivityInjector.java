/*
 * Static setters, each copying one dependency into a field of a BaseActivity instance, so those
 * fields must be visible to this package rather than private. The methods share no state and do
 * not depend on each other, so they may run in any order. None checks for null, and a second call
 * replaces the earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.base;

import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore;
import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.logger.ContentEventLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.theme.ThemeUtils;

/**
 * Assigns injected dependencies to the fields of {@link BaseActivity}.
 */
public final class BaseActivityInjector {
  public static void injectEventLogger(BaseActivity instance, CastBoxEventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectContentEventLogger(BaseActivity instance,
      ContentEventLogger contentEventLogger) {
    instance.contentEventLogger = contentEventLogger;
  }

  public static void injectPreferencesHelper(BaseActivity instance,
      LocalPreferences preferencesHelper) {
    // Writes the m-prefixed field mPreferencesHelper; the parameter name has no prefix.
    instance.mPreferencesHelper = preferencesHelper;
  }

  public static void injectRemoteConfig(BaseActivity instance, RemoteConfig remoteConfig) {
    instance.mRemoteConfig = remoteConfig;
  }

  public static void injectMultimediaStore(BaseActivity instance,
      MultimediaStore multimediaStore) {
    instance.multimediaStore = multimediaStore;
  }

  public static void injectLiveManager(BaseActivity instance, LiveManager liveManager) {
    instance.liveManager = liveManager;
  }

  public static void injectThemeUtils(BaseActivity instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  public static void injectRootStore(BaseActivity instance, RootStore rootStore) {
    // The root store goes into mRootStore with the prefix, while the other store goes into
    // multimediaStore without one.
    instance.mRootStore = rootStore;
  }
}
