/*
 * Dagger field setters for LiveSearchFragment, each assigning one dependency to a field of the
 * instance passed in. The RxBus goes into eventBus, although the method and parameter are named
 * for a resource helper. No method checks its argument or the field's earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.search;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.RxBus;

public final class LiveSearchFragment_MembersInjector {

    public static void injectLiveDataManager(LiveSearchFragment instance, LiveDataManager liveDataManager) {
        instance.dataManager = liveDataManager;
    }


    public static void injectResourceHelper(LiveSearchFragment instance, RxBus resourceHelper) {
        instance.eventBus = resourceHelper;
    }

    /**
     * The fragment receives its list adapter from outside. LiveSearchListAdapter_Factory can
     * supply one that already holds its own five dependencies.
     */
    public static void injectSearchAdapter(LiveSearchFragment instance, LiveSearchListAdapter searchAdapter) {
        instance.mLiveSearchListAdapter = searchAdapter;
    }

    public static void injectEventLogger(LiveSearchFragment instance, CastBoxEventLogger eventLogger) {
        instance.mEventLogger = eventLogger;
    }

    public static void injectDataStore(LiveSearchFragment instance, RootStore dataStore) {
        instance.mRootStore = dataStore;
    }
}
