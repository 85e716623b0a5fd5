/*
 * Two static setters that write the root store and a FirestoreHelper into LuckyWheelFragment's
 * fields, each a plain assignment with no null check.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel;

import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.data.store.RootStore;

public final class WheelViewMembersInjector {
  public static void injectStore(LuckyWheelFragment instance, RootStore store) {
    instance.store = store;
  }

  public static void injectSettings(LuckyWheelFragment instance, FirestoreHelper firestoreHelper) {
    instance.firestoreHelper = firestoreHelper;
  }
}
