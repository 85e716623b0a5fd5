/*
 * Static setters for the three dependency fields of MessageListActivity, each storing its argument
 * unchecked; they share nothing and can run in any order.
 */
package live.stream.audio.voice.chat.cuddle.ui.message;

import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;

public final class MessageListActivityInjector {
    public static void injectLiveDataManager(MessageListActivity instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    /**
     * The list adapter is stored as given, and one built by MessageListAdapterFactory already
     * holds its own dependencies.
     */
    public static void injectMessageListAdapter(MessageListActivity instance, MessageListAdapter messageListAdapter) {
        instance.messageListAdapter = messageListAdapter;
    }

    public static void injectLiveRoomStore(MessageListActivity instance, FirestoreHelper firestoreHelper) {
        instance.firestoreHelper = firestoreHelper;
    }
}
