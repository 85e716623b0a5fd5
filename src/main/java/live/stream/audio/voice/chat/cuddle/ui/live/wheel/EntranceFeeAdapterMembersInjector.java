/*
 * Static setters that write the store, cover loader, logger and click helper into
 * EntranceFeeAdapter's fields; EntranceFeeAdapterFactory calls all four right after constructing
 * the adapter. Each one assigns without a null check and overwrites any earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class EntranceFeeAdapterMembersInjector {
  public static void injectStore(EntranceFeeAdapter instance, RootStore store) {
    instance.store = store;
  }

  public static void injectGlide(EntranceFeeAdapter instance,
      GlideLoadCoverUtils glideLoadCoverUtils) {
    instance.glideLoadCoverUtils = glideLoadCoverUtils;
  }

  public static void injectLogger(EntranceFeeAdapter instance, EventLogger logger) {
    instance.logger = logger;
  }

  public static void injectUi(EntranceFeeAdapter instance, SingleClickUtil singleClickUtil) {
    instance.singleClickUtil = singleClickUtil;
  }
}
