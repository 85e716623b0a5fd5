/*
 * Static setters that put a store, preferences manager, live data manager and event logger into a
 * CashOutAdapter's fields. CashOutAdapterFactory calls all four right after construction, and any
 * other caller must do the same before the adapter uses them.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

public final class CashOutAdapterMembersInjector {

    /**
     * The store goes into the field named mRootStore; the parameter name does not match the field
     * name.
     */
    public static void injectStore(CashOutAdapter instance, CuddleStore store) {
        instance.mRootStore = store;
    }

    public static void injectLocalData(CashOutAdapter instance, PreferencesManager localData) {
        instance.mPreferencesManager = localData;
    }

    public static void injectLiveDataManager(CashOutAdapter instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    public static void injectLogger(CashOutAdapter instance, CastBoxEventLogger logger) {
        instance.mEventLogger = logger;
    }
}
