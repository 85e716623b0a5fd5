/*
 * Wires a LiveClosedFragment with seven collaborators, among them a LiveCloseAdapter and a
 * StoreHelper. Each setter is a single field assignment with no checks and no ordering
 * requirement.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class LiveListenerCloseInjector {
    public static void setStore(LiveClosedFragment instance, CuddleStore store) {
        instance.mRootStore = store;
    }

    public static void setGlide(LiveClosedFragment instance, GlideLoadCoverUtils glide) {
        instance.glideLoadCoverUtils = glide;
    }

    public static void setLocal(LiveClosedFragment instance, PreferencesManager local) {
        instance.mPreferencesManager = local;
    }

    /**
     * The LiveDataManager, passed as engineTwo, goes into mLiveDataManager.
     */
    public static void setLiveDataManager(LiveClosedFragment instance, LiveDataManager engineTwo) {
        instance.mLiveDataManager = engineTwo;
    }

    public static void setLogger(LiveClosedFragment instance, CastBoxEventLogger logger) {
        instance.mEventLogger = logger;
    }

    /**
     * Keeps the very adapter object passed in, so any other holder of that reference shares its
     * state with this fragment.
     */
    public static void setCloseAdapter(LiveClosedFragment instance, LiveCloseAdapter adapter) {
        instance.mAdapter = adapter;
    }

    public static void setStoreHelper(LiveClosedFragment instance, StoreHelper storeHelper) {
        // The target field is named mStoreHelepr, and any code touching it must use exactly that
        // name.
        instance.mStoreHelepr = storeHelper;
    }
}
