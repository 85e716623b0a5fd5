/*
 * Each static setter writes one dependency straight into the matching lateinit property of a push
 * service, which Kotlin exposes as a public field, so FixedPushService instances take the same
 * setters.
 */
package live.stream.audio.voice.chat.cuddle.engine.push;

import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;

/**
 * Sets the @Inject fields of the push services (EverestFirebaseMessagingService and its
 * FixedPushService).
 */
public final class EverestFirebaseMessagingService_MembersInjector {
  public static void injectDataManager(EverestFirebaseMessagingService instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectPreferences(EverestFirebaseMessagingService instance,
      LocalPreferences preferences) {
    instance.preferences = preferences;
  }
}
