/*
 * Assigns the liveController and liveStore fields of a LiveService directly. The two setters are
 * independent of each other.
 */
package live.stream.audio.voice.chat.cuddle.engine.live;

import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore;

public final class LiveServiceMembersInjector {
  public static void injectLiveController(LiveService instance, LiveEngineWrapper liveController) {
    instance.liveController = liveController;
  }

  public static void injectLiveStore(LiveService instance, MultimediaStore liveStore) {
    instance.liveStore = liveStore;
  }
}
