/*
 * Static setters that copy each dependency into its public field on a BaseBoostFlutterActivity.
 * They cover the loggers, preferences, remote config, stores, live-session managers, theme
 * utilities and the MultimediaStore held as flutterBridge. Each setter touches one field without
 * checking the argument, keeps no state and can run in any order.
 */
package live.stream.audio.voice.chat.cuddle.ui.base;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.engine.logger.ScreenLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.theme.ThemeUtils;

/**
 * Assigns injected dependencies to the fields of {@link BaseBoostFlutterActivity}.
 */
public final class BoostFlutterActivityInjector {
  /**
   * The ScreenLogger goes into screenLogger, despite the shorter method name.
   */
  public static void injectLogger(BaseBoostFlutterActivity instance, ScreenLogger logger) {
    instance.screenLogger = logger;
  }

  public static void injectEventLogger(BaseBoostFlutterActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectLocalSettings(BaseBoostFlutterActivity instance,
      LocalPreferences localSettings) {
    instance.localSettings = localSettings;
  }

  /**
   * The method name differs from the field it sets: this one sets remoteConfig, and
   * injectAccountStore sets mRootStore.
   */
  public static void injectAppEngine(BaseBoostFlutterActivity instance, RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  /**
   * The parameter is named cuddleStore, but its type is RootStore.
   */
  public static void injectAccountStore(BaseBoostFlutterActivity instance,
      RootStore cuddleStore) {
    instance.mRootStore = cuddleStore;
  }

  /**
   * The LiveManager goes into the liveManager field; the method name differs from it.
   */
  public static void injectLiveSession(BaseBoostFlutterActivity instance,
      LiveManager liveManager) {
    instance.liveManager = liveManager;
  }

  public static void injectThemeUtils(BaseBoostFlutterActivity instance, ThemeUtils themeUtils) {
    instance.themeUtils = themeUtils;
  }

  public static void injectLiveDataManager(BaseBoostFlutterActivity instance,
      LiveDataManager liveDataManager) {
    instance.liveDataManager = liveDataManager;
  }

  /**
   * The argument is a MultimediaStore, stored in the field named flutterBridge.
   */
  public static void injectFlutterBridge(BaseBoostFlutterActivity instance,
      MultimediaStore flutterBridge) {
    instance.flutterBridge = flutterBridge;
  }
}
