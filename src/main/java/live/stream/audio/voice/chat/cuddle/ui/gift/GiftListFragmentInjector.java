/*
 * Static setters, one for each @Inject field of GiftListFragment, each writing the given value
 * with no check. They can assign the Kotlin properties directly because a lateinit property
 * exposes its backing field with the setter's visibility, which is public here. The fields are
 * read from onViewCreated or from a Send tap on, so every setter must have run before the view is
 * created.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift;

import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.LocationHelper;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/** Sets GiftListFragment's injected fields. */
public final class GiftListFragmentInjector {
    public static void injectMultimediaStore(GiftListFragment instance, MultimediaStore value) {
        instance.multimediaStore = value;
    }

    /**
     * mLiveDataManager builds all three gift requests and the balance refresh action.
     */
    public static void injectLiveDataManager(GiftListFragment instance, LiveDataManager value) {
        instance.mLiveDataManager = value;
    }

    /**
     * mClickUtil is what keeps one Send press from sending twice.
     */
    public static void injectSingleClickUtil(GiftListFragment instance, SingleClickUtil value) {
        instance.mClickUtil = value;
    }

    public static void injectCastBoxEventLogger(GiftListFragment instance, CastBoxEventLogger value) {
        instance.mEventLogger = value;
    }

    /**
     * glideLoadCoverUtils is handed to the grid adapter in onViewCreated, so it must be set before
     * then.
     */
    public static void injectGlideLoadCoverUtils(GiftListFragment instance, GlideLoadCoverUtils value) {
        instance.glideLoadCoverUtils = value;
    }

    public static void injectPreferencesManager(GiftListFragment instance, PreferencesManager value) {
        instance.mPreferencesManager = value;
    }

    public static void injectDataManagerCore(GiftListFragment instance, DataManager value) {
        instance.dataManager = value;
    }

    /**
     * mLiveManager posts the room gift message after a room gift succeeds.
     */
    public static void injectLiveManager(GiftListFragment instance, LiveManager value) {
        instance.mLiveManager = value;
    }

    public static void injectAdjustEventLogger(GiftListFragment instance, AdjustEventLogger value) {
        instance.adjustEventLogger = value;
    }

    public static void injectLocationHelper(GiftListFragment instance, LocationHelper value) {
        instance.locationHelper = value;
    }

    public static void injectFireStoreHelper(GiftListFragment instance, FirestoreHelper value) {
        instance.fireStoreHelper = value;
    }
}
