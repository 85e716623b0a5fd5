/*
 * Two static setters store the Firestore helper and the live data manager into the matching
 * screen's lateinit fields, with the setter chosen by argument type.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.randommatch;

import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;

/**
 * Sets the random match screen's fields as given.
 */
public final class RandomMatchActivityInjector {

    public static void inject(RandomMatchActivity instance, FirestoreHelper firestoreHelper) {
        instance.firestoreHelper = firestoreHelper;
    }

    public static void inject(RandomMatchActivity instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }
}
