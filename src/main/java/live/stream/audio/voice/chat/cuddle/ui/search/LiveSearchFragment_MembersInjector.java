package live.stream.audio.voice.chat.cuddle.ui.search;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.RxBus;

/**
 * Field assignments for LiveSearchFragment. The setter names don't always match the fields they
 * write.
 */
public final class LiveSearchFragment_MembersInjector {

    public static void injectLiveDataManager(LiveSearchFragment instance, LiveDataManager liveDataManager) {
        instance.dataManager = liveDataManager;
    }


    /**
     * Despite the name, this assigns the RxBus to eventBus.
     */
    public static void injectResourceHelper(LiveSearchFragment instance, RxBus resourceHelper) {
        instance.eventBus = resourceHelper;
    }

    public static void injectSearchAdapter(LiveSearchFragment instance, LiveSearchListAdapter searchAdapter) {
        instance.liveSearchListAdapter = searchAdapter;
    }

    public static void injectEventLogger(LiveSearchFragment instance, EventLogger eventLogger) {
        // The logger is stored in eventLogger6.
        instance.eventLogger6 = eventLogger;
    }

    public static void injectDataStore(LiveSearchFragment instance, CuddleStore dataStore) {
        instance.rootStore = dataStore;
    }
}
