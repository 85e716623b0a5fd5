/*
 * Sets a BlockListActivity's adapter field and LiveDataManager field from objects it is given. The
 * two setters are independent of each other, so their order does not matter.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;

public final class BlockListActivityInjector {
  public static void injectAdapter(BlockListActivity arg0, BlockListAdapter arg1) {
    arg0.mBlockListAdapter = arg1;
  }

  public static void injectLiveDataManager(BlockListActivity arg0, LiveDataManager arg1) {
    arg0.mLiveDataManager = arg1;
  }
}
