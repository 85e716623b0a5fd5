/*
 * Static setters that each write one dependency into a public BaseActivity2 field, with no checks:
 * a null argument is stored as null, and a second call overwrites the earlier value. The calls are
 * independent, so their order does not matter.
 */
package live.stream.audio.voice.chat.cuddle.ui.activity;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/**
 * Assigns injected dependencies to the fields of {@link BaseActivity2}.
 */
public final class BaseActivityHelper {
  /**
   * A null instance throws NullPointerException at the assignment.
   */
  public static void injectAccountManager(BaseActivity2 instance, RootStore accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectGiftManager(BaseActivity2 instance, RemoteConfig giftManager) {
    instance.giftManager = giftManager;
  }

  public static void injectSocketClient(BaseActivity2 instance, DataManager socketClient) {
    instance.socketClient = socketClient;
  }

  public static void injectSingleClickUtil(BaseActivity2 instance, SingleClickUtil singleClickUtil) {
    instance.singleClickUtil = singleClickUtil;
  }

  public static void injectEventLogger(BaseActivity2 instance, CastBoxEventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }
}
