/*
 * Sets a MuteListActivity's adapter field and LiveDataManager field from objects it is given.
 * Either setter may run first, since neither reads the other's field.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;

public final class MuteListActivityInjector {
  public static void injectAdapter(MuteListActivity arg0, MuteListAdapter arg1) {
    arg0.mMuteListAdapter = arg1;
  }

  public static void injectLiveDataManager(MuteListActivity arg0, LiveDataManager arg1) {
    arg0.mLiveDataManager = arg1;
  }
}
