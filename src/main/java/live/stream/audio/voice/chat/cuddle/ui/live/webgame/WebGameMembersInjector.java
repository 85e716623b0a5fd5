/*
 * Static setters that put dependencies straight into WebGameFragment's fields, one field per
 * method, as Dagger field injection does. None of them checks for null or guards against a second
 * call, so a later call simply replaces the earlier value. Calls can come in any order, since no
 * setter reads another's field.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import okhttp3.OkHttpClient;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;

public final class WebGameMembersInjector {
  public static void injectStore(WebGameFragment instance, RootStore store) {
    instance.store = store;
  }

  public static void injectPage(WebGameFragment instance, WebViewGameJsInterface page) {
    instance.page = page;
  }

  public static void injectLiveDataManager(WebGameFragment instance,
      LiveDataManager liveDataManager) {
    instance.liveDataManager = liveDataManager;
  }

  /**
   * The field named localHelper receives the HTTP client, so code reading it gets an OkHttpClient.
   */
  public static void injectLocalHelper(WebGameFragment instance, OkHttpClient localHelper) {
    instance.localHelper = localHelper;
  }

  public static void injectLiveHelper(WebGameFragment instance, LiveManager liveHelper) {
    instance.liveHelper = liveHelper;
  }

  public static void injectWebGameHelper(WebGameFragment instance,
      WebGameTaskQueue webGameHelper) {
    instance.webGameHelper = webGameHelper;
  }

  public static void injectLogger(WebGameFragment instance, EventLogger logger) {
    instance.logger = logger;
  }

  public static void injectEnabled(WebGameFragment instance, boolean enabled) {
    instance.enabled = enabled;
  }
}
