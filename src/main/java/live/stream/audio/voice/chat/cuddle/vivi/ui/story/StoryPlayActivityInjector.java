/*
 * Five static setters each store one dependency into a StoryPlayActivity field, exactly as passed,
 * with the setter chosen by the argument's declared type.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.story;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

/**
 * Sets the stories player's fields as given, one overload a field type.
 */
public final class StoryPlayActivityInjector {
  public static void inject(StoryPlayActivity instance, RootStore rootStore) {
    instance.rootStore = rootStore;
  }

  /**
   * The data manager and the preferences go into the m-prefixed fields; the other three go into
   * unprefixed names.
   */
  public static void inject(StoryPlayActivity instance, LiveDataManager liveDataManager) {
    instance.mLiveDataManager = liveDataManager;
  }

  public static void inject(StoryPlayActivity instance, AdjustEventLogger adjustEventLogger) {
    instance.adjustEventLogger = adjustEventLogger;
  }

  public static void inject(StoryPlayActivity instance, PreferencesManager preferencesManager) {
    instance.mPreferencesManager = preferencesManager;
  }

  /**
   * Calling a setter again replaces the earlier value.
   */
  public static void inject(StoryPlayActivity instance, GlideLoadCoverUtils glideLoadCoverUtils) {
    instance.glideLoadCoverUtils = glideLoadCoverUtils;
  }
}
