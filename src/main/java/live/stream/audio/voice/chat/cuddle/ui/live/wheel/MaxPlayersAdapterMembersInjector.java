/*
 * Static setters that write the store, cover loader, logger and click helper into
 * MaxPlayersAdapter's fields; MaxPlayersAdapterFactory calls them after construction. Each is a
 * plain assignment with no null check, so a second call overwrites the first.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class MaxPlayersAdapterMembersInjector {
  public static void injectStore(MaxPlayersAdapter instance, RootStore store) {
    instance.store = store;
  }

  public static void injectGlide(MaxPlayersAdapter instance,
      GlideLoadCoverUtils glideLoadCoverUtils) {
    instance.glideLoadCoverUtils = glideLoadCoverUtils;
  }

  public static void injectLogger(MaxPlayersAdapter instance, EventLogger logger) {
    instance.logger = logger;
  }

  public static void injectUi(MaxPlayersAdapter instance, SingleClickUtil singleClickUtil) {
    instance.singleClickUtil = singleClickUtil;
  }
}
