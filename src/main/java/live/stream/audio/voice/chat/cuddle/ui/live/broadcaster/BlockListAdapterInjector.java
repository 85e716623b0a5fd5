/*
 * Each of the five static methods assigns one dependency to a BlockListAdapter field.
 * BlockListAdapterFactory.instance invokes them all right after the constructor. No null check or
 * duplicate guard exists, so calling a setter again replaces the stored value.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class BlockListAdapterInjector {
  public static void injectLiveDataManager(BlockListAdapter arg0, LiveDataManager arg1) {
    arg0.liveDataManager = arg1;
  }

  public static void injectStore(BlockListAdapter arg0, CuddleStore arg1) {
    arg0.store = arg1;
  }

  public static void injectImageLoader(BlockListAdapter arg0, GlideLoadCoverUtils arg1) {
    arg0.glideLoadCoverUtils = arg1;
  }

  public static void injectLogger(BlockListAdapter arg0, EventLogger arg1) {
    arg0.eventLogger = arg1;
  }

  public static void injectLiveManager(BlockListAdapter arg0, LiveManager arg1) {
    arg0.liveManager = arg1;
  }
}
