/*
 * Static setters that copy an injected logger and preferences into fields of two types, a
 * BaseBottomSheetDialogFragment and a BaseActivity2. Each method writes one field only, with no
 * null check, so the order of calls does not matter.
 */
package live.stream.audio.voice.chat.cuddle.ui.base;

import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.ui.activity.BaseActivity2;

/**
 * Assigns injected dependencies to the fields of {@link BaseBottomSheetDialogFragment} and of
 * {@link BaseActivity2}.
 */
public final class BaseActivityInjector2 {
  public static void injectLogger(BaseBottomSheetDialogFragment instance, CastBoxEventLogger logger) {
    instance.logger = logger;
  }

  public static void injectPreferencesHelper(BaseBottomSheetDialogFragment instance,
      LocalPreferences preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * Same logger type as injectLogger, but written to the activity's eventLogger field.
   */
  public static void injectEventLogger(BaseActivity2 instance, CastBoxEventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectPreferences(BaseActivity2 instance, LocalPreferences preferences) {
    instance.preferences = preferences;
  }
}
