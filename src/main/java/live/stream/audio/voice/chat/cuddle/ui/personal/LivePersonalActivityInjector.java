/*
 * Static setters for LivePersonalActivity's fifteen dependency fields, covering data managers,
 * caches, loggers, adapters, an event bus and a boolean flag. Each method writes its argument
 * straight into one field of the given instance. There is no null check, no shared state between
 * the methods and no required order, and repeating a call keeps only the latest value. Because the
 * setters assign fields from another class, those fields must not be private.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper;
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfileVideoAdapter;

public final class LivePersonalActivityInjector {
    public static void injectDataManager(LivePersonalActivity instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectLiveDataManager(LivePersonalActivity instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    /**
     * The StateCache, passed as followStore, is kept in stateCache.
     */
    public static void injectFollowStore(LivePersonalActivity instance, StateCache followStore) {
        instance.stateCache = followStore;
    }

    /**
     * The RxBus is stored in rxEventBus.
     */
    public static void injectRxBus(LivePersonalActivity instance, RxBus rxBus) {
        instance.rxEventBus = rxBus;
    }

    public static void injectImageLoader(LivePersonalActivity instance, GlideLoadCoverUtils imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectLocalConfig(LivePersonalActivity instance, PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }

    /**
     * The CastBoxEventLogger goes into eventLogger.
     */
    public static void injectAppLogger(LivePersonalActivity instance, CastBoxEventLogger appLogger) {
        instance.eventLogger = appLogger;
    }

    public static void injectAdjustEventLogger(LivePersonalActivity instance, AdjustEventLogger adjustEventLogger) {
        instance.adjustEventLogger = adjustEventLogger;
    }

    /**
     * The FirestoreHelper is kept in firestoreHelper.
     */
    public static void injectLiveRoomStore(LivePersonalActivity instance, FirestoreHelper firestoreHelper) {
        instance.firestoreHelper = firestoreHelper;
    }

    public static void injectSoundBiteAdapter(LivePersonalActivity instance, SoundBiteAdapter soundBiteAdapter) {
        instance.soundBiteAdapter = soundBiteAdapter;
    }

    public static void injectSchemePathFilter(LivePersonalActivity instance, SchemePathFilter schemePathFilter) {
        instance.schemePathFilter = schemePathFilter;
    }

    /**
     * The StoreHelper, passed as sessionStore, lands in storeHelper.
     */
    public static void injectChatSessionStore(LivePersonalActivity instance, StoreHelper sessionStore) {
        instance.storeHelper = sessionStore;
    }

    /**
     * The ProfileVideoAdapter is stored in profileVideoAdapter, alongside the SoundBiteAdapter set
     * by injectSoundBiteAdapter.
     */
    public static void injectProfileVideoAdapter(LivePersonalActivity instance, ProfileVideoAdapter profileVideoAdapter) {
        instance.profileVideoAdapter = profileVideoAdapter;
    }

    public static void injectSingleClickUtil(LivePersonalActivity instance, SingleClickUtil singleClickUtil) {
        instance.singleClickUtil = singleClickUtil;
    }

    /**
     * The boolean is copied by value into flag, so the activity sees only the value passed at the
     * time of the call.
     */
    public static void injectFlag(LivePersonalActivity instance, boolean flag) {
        instance.flag = flag;
    }
}
