/*
 * Static setters, one per injected field of BaseLifecycleFragment, that each copy a single
 * dependency into its public field. They keep no state, so they can be called in any order.
 */
package live.stream.audio.voice.chat.cuddle.ui.base;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.engine.logger.ScreenLogger;

import okhttp3.OkHttpClient;

/**
 * Assigns injected dependencies to the fields of {@link BaseLifecycleFragment}.
 */
public final class BaseLifecycleFragmentInjector {
  public static void injectLogger(BaseLifecycleFragment instance, ScreenLogger logger) {
    instance.screenLogger = logger;
  }

  public static void injectEventLogger(BaseLifecycleFragment instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void injectHttpClient(BaseLifecycleFragment instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  /**
   * The parameter is a CuddleStore even though the field is named accountManager.
   */
  public static void injectAccountManager(BaseLifecycleFragment instance,
      CuddleStore accountManager) {
    instance.accountManager = accountManager;
  }
}
