/*
 * Static setters that fill eight dependency fields of LivePersonalFragment, each writing its
 * argument straight into the fragment with no null check. The calls are independent of one
 * another, and a repeated call overwrites the earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class PersonalPageTargetInjector {
    /**
     * The CuddleStore, passed as rootStore, goes into mRootStore.
     */
    public static void injectChatMessageStore(LivePersonalFragment instance, CuddleStore rootStore) {
        instance.mRootStore = rootStore;
    }

    /**
     * The StoreHelper is stored under mStoreHelepr, the fragment's own spelling of the field.
     */
    public static void injectChatSessionStore(LivePersonalFragment instance, StoreHelper sessionStore) {
        instance.mStoreHelepr = sessionStore;
    }

    /**
     * The SchemePathFilter, passed as jumpRouter, is kept in jumpRouter.
     */
    public static void injectJumpRouter(LivePersonalFragment instance, SchemePathFilter jumpRouter) {
        instance.jumpRouter = jumpRouter;
    }

    public static void injectLiveDataManager(LivePersonalFragment instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    /**
     * The DataManager lands in mDataManager.
     */
    public static void injectDataManager(LivePersonalFragment instance, DataManager dataManager) {
        instance.mDataManager = dataManager;
    }

    /**
     * The GlideLoadCoverUtils is stored in glideLoadCoverUtils.
     */
    public static void injectImageLoader(LivePersonalFragment instance, GlideLoadCoverUtils imageLoader) {
        instance.glideLoadCoverUtils = imageLoader;
    }

    /**
     * The AdjustEventLogger argument is stored in adjustEventLogger.
     */
    public static void injectAudioAdjuster(LivePersonalFragment instance, AdjustEventLogger eventLogger) {
        instance.adjustEventLogger = eventLogger;
    }

    /**
     * The FirestoreHelper lands in mFirestoreHelper.
     */
    public static void injectLiveRoomStore(LivePersonalFragment instance, FirestoreHelper firestoreHelper) {
        instance.mFirestoreHelper = firestoreHelper;
    }
}
