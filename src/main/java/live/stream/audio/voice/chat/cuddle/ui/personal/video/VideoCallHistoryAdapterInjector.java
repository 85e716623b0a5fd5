/*
 * Puts the cover-image loader into the adapter's glideLoadConverUtils field; createAdapter calls
 * it right after constructing the adapter.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.video;

import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class VideoCallHistoryAdapterInjector {
  public static void injectGlide(VideoCallHistoryAdapter instance,
      GlideLoadCoverUtils glideLoadCoverUtils) {
    instance.glideLoadConverUtils = glideLoadCoverUtils;
  }
}
