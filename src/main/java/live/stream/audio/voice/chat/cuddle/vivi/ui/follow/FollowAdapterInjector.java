/*
 * Sets FollowAdapter's glideLoadConverUtils field to the given GlideLoadCoverUtils, replacing any
 * earlier value.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.follow;

import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class FollowAdapterInjector {
  public static void injectGlideLoadCoverUtils(FollowAdapter instance, GlideLoadCoverUtils glideLoadCoverUtils) {
    instance.glideLoadConverUtils = glideLoadCoverUtils;
  }
}
