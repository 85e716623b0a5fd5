/*
 * Setters that assign a PreferencesManager and an AdjustEventLogger directly into fields of a
 * BaseLiveMultiHostFragment, storing whatever is passed, including null, and replacing earlier
 * values.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost;

import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;

public final class MultiHostDetailInjector {
  public static void setPreferencesManager(BaseLiveMultiHostFragment instance,
      PreferencesManager preferencesManager) {
    instance.mPreferencesManager = preferencesManager;
  }

  public static void setAdjustEventLogger(BaseLiveMultiHostFragment instance,
      AdjustEventLogger adjustEventLogger) {
    instance.adjustEventLogger = adjustEventLogger;
  }
}
