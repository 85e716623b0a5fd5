/*
 * Two static setters that put the store and the cover-image loader into a SoundBiteAdapter's
 * fields; createAdapter calls both right after construction.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class SoundBiteAdapterInjector {
  public static void injectStore(SoundBiteAdapter instance, CuddleStore store) {
    instance.mRootStore = store;
  }

  public static void injectGlide(SoundBiteAdapter instance,
      GlideLoadCoverUtils glideLoadCoverUtils) {
    instance.glideLoadCoverUtils = glideLoadCoverUtils;
  }
}
