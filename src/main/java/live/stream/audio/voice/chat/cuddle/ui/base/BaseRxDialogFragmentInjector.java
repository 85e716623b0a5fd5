/*
 * Static setters that copy the logger and the CuddleStore into the public fields of a
 * BaseRxDialogFragment; they hold no state and can be called in either order.
 */
package live.stream.audio.voice.chat.cuddle.ui.base;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.ScreenLogger;

/**
 * Assigns injected dependencies to the fields of {@link BaseRxDialogFragment}.
 */
public final class BaseRxDialogFragmentInjector {
  public static void injectLogger(BaseRxDialogFragment instance, ScreenLogger logger) {
    instance.screenLogger = logger;
  }

  public static void injectAccountManager(BaseRxDialogFragment instance,
      CuddleStore accountManager) {
    instance.accountManager = accountManager;
  }
}
