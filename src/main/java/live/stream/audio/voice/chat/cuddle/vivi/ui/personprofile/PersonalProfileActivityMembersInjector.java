/*
 * Nine static setters each store one dependency into a PersonalProfileActivity field. Java picks
 * the overload by the argument's declared type, so every parameter type here must be distinct. A
 * value passed as null is stored as null.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

/**
 * Sets the video profile's fields as given, one overload a field type.
 */
public final class PersonalProfileActivityMembersInjector {
  public static void inject(PersonalProfileActivity instance, LiveDataManager liveDataManager) {
    instance.liveDataManager = liveDataManager;
  }

  /**
   * The photo and video adapters are separate types, so each one reaches its own field.
   */
  public static void inject(PersonalProfileActivity instance, ProfilePhotoAdapter photoAdapter) {
    instance.photoAdapter = photoAdapter;
  }

  public static void inject(PersonalProfileActivity instance, ProfileVideoAdapter videoAdapter) {
    instance.videoAdapter = videoAdapter;
  }

  public static void inject(PersonalProfileActivity instance, StateCache stateCache) {
    instance.stateCache = stateCache;
  }

  /**
   * The CuddleStore goes into the field named rootStore.
   */
  public static void inject(PersonalProfileActivity instance, CuddleStore rootStore) {
    instance.rootStore = rootStore;
  }

  public static void inject(PersonalProfileActivity instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * The two loggers differ in type, so both setters can share the name inject.
   */
  public static void inject(PersonalProfileActivity instance, CastBoxEventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  public static void inject(PersonalProfileActivity instance, AdjustEventLogger adjustEventLogger) {
    instance.adjustEventLogger = adjustEventLogger;
  }

  /**
   * Nothing checks for an earlier value; a second call replaces the field.
   */
  public static void inject(PersonalProfileActivity instance, GlideLoadCoverUtils glideLoadCoverUtils) {
    instance.glideLoadCoverUtils = glideLoadCoverUtils;
  }
}
