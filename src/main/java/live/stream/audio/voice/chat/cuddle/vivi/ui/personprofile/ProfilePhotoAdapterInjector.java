/*
 * Stores the given GlideLoadCoverUtils into the ProfilePhotoAdapter's glideLoadCoverUtils field,
 * replacing any earlier value.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile;

import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class ProfilePhotoAdapterInjector {
  public static void inject(ProfilePhotoAdapter instance, GlideLoadCoverUtils glideLoadCoverUtils) {
    instance.glideLoadCoverUtils = glideLoadCoverUtils;
  }
}
