/*
 * Writes dependencies straight into MatchHallActivity's fields. There is one static inject
 * overload per dependency type, and the compiler picks it by the argument's static type. Each call
 * overwrites only its own field, stores a null as given, and does not depend on the order of the
 * other calls.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui;

import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.util.RxBus;

/**
 * Sets the match hall's fields as given, one overload a field type.
 */
public final class MatchHallInjector {

    public static void inject(MatchHallActivity instance, FirestoreHelper firestoreHelper) {
        instance.firstoreHelper = firestoreHelper;
    }

    public static void inject(MatchHallActivity instance, RootStore rootStore) {
        instance.rootStore = rootStore;
    }

    public static void inject(MatchHallActivity instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    public static void inject(MatchHallActivity instance, RxBus rxEventBus) {
        instance.rxEventBus = rxEventBus;
    }
}
