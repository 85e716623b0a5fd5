/*
 * Five static setters each copy one dependency into an AdminListAdapter field.
 * AdminListAdapterFactory.instance calls all five right after construction. Nothing here checks
 * for null or for a field that is already set, so a later call silently overwrites the earlier
 * value.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class AdminListAdapterInjector {
  public static void injectLiveDataManager(AdminListAdapter arg0, LiveDataManager arg1) {
    arg0.liveDataManager = arg1;
  }

  public static void injectStore(AdminListAdapter arg0, CuddleStore arg1) {
    arg0.store = arg1;
  }

  public static void injectImageLoader(AdminListAdapter arg0, GlideLoadCoverUtils arg1) {
    arg0.glideLoadCoverUtils = arg1;
  }

  public static void injectLogger(AdminListAdapter arg0, EventLogger arg1) {
    arg0.eventLogger = arg1;
  }

  public static void injectLiveManager(AdminListAdapter arg0, LiveManager arg1) {
    arg0.liveManager = arg1;
  }
}
