/*
 * Stores the given LiveDataManager into a FollowerRelationActivity's liveDataManager field exactly
 * as passed, with no check.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.follow;

import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;

public final class FollowerRelationActivityInjector {
  public static void inject(FollowerRelationActivity instance, LiveDataManager liveDataManager) {
    instance.liveDataManager = liveDataManager;
  }
}
