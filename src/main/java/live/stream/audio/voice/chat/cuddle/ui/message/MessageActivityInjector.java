/*
 * Static setters that fill MessageActivity's four dependency fields; each call writes one argument
 * straight into the instance and stores null if given null.
 */
package live.stream.audio.voice.chat.cuddle.ui.message;

import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;

public final class MessageActivityInjector {
    /**
     * The adapter is stored as passed, and one built by MessageAdapterFactory.createAdapter
     * arrives with its own fields already set.
     */
    public static void injectMessageAdapter(MessageActivity instance, MessageAdapter messageAdapter) {
        instance.messageAdapter = messageAdapter;
    }

    public static void injectLiveRoomStore(MessageActivity instance, FirestoreHelper firestoreHelper) {
        instance.firestoreHelper = firestoreHelper;
    }

    public static void injectLiveDataManager(MessageActivity instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    public static void injectLocalConfig(MessageActivity instance, PreferencesManager localConfig) {
        instance.preferencesManager = localConfig;
    }
}
