/*
 * Five static setters, each copying one dependency into a MuteListAdapter field.
 * MuteListAdapterFactory.instance runs all of them right after construction. There is no null
 * check or guard against a second call, which simply overwrites the field.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class MuteListAdapterInjector {
  public static void injectLiveDataManager(MuteListAdapter arg0, LiveDataManager arg1) {
    arg0.liveDataManager = arg1;
  }

  public static void injectStore(MuteListAdapter arg0, CuddleStore arg1) {
    arg0.store = arg1;
  }

  public static void injectImageLoader(MuteListAdapter arg0, GlideLoadCoverUtils arg1) {
    arg0.glideLoadCoverUtils = arg1;
  }

  public static void injectLogger(MuteListAdapter arg0, EventLogger arg1) {
    arg0.eventLogger = arg1;
  }

  public static void injectLiveManager(MuteListAdapter arg0, LiveManager arg1) {
    arg0.liveManager = arg1;
  }
}
