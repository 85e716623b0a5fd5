/*
 * Sets an AdminListActivity's adapter field and LiveDataManager field from objects it is given.
 * The two setters share no state, so callers may run them in any order.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;

public final class AdminListActivityInjector {
  public static void injectAdapter(AdminListActivity arg0, AdminListAdapter arg1) {
    arg0.mAdminListAdapter = arg1;
  }

  public static void injectLiveDataManager(AdminListActivity arg0, LiveDataManager arg1) {
    arg0.mLiveDataManager = arg1;
  }
}
