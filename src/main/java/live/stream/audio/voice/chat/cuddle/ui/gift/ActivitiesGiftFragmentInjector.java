/*
 * Sets each of ActivitiesGiftFragment's ten injected fields through a static method that takes the
 * fragment and one value. The value's compile-time type picks the overload, and so the field. That
 * works because the fragment has no two injected fields of the same type. Calls may come in any
 * order, but all fields should be set before onViewCreated runs, since it reads
 * glideLoadCoverUtils, mClickUtil, mLiveDataManager and mLiveManager.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift;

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

/** Sets ActivitiesGiftFragment's injected fields; the overload is chosen by the value's type. */
public final class ActivitiesGiftFragmentInjector {
    /**
     * Writes the field directly; the same holds for every overload below.
     */
    public static void inject(ActivitiesGiftFragment instance, MultimediaStore value) {
        instance.multimediaStore = value;
    }

    public static void inject(ActivitiesGiftFragment instance, LiveDataManager value) {
        instance.mLiveDataManager = value;
    }

    /**
     * mClickUtil gates the Send button, so it must be set before the user can tap it.
     */
    public static void inject(ActivitiesGiftFragment instance, SingleClickUtil value) {
        instance.mClickUtil = value;
    }

    public static void inject(ActivitiesGiftFragment instance, CastBoxEventLogger value) {
        instance.mEventLogger = value;
    }

    /**
     * Needed as soon as onViewCreated builds the grid adapter, which takes this loader.
     */
    public static void inject(ActivitiesGiftFragment instance, GlideLoadCoverUtils value) {
        instance.glideLoadCoverUtils = value;
    }

    public static void inject(ActivitiesGiftFragment instance, PreferencesManager value) {
        instance.mPreferencesManager = value;
    }

    public static void inject(ActivitiesGiftFragment instance, DataManager value) {
        instance.dataManager = value;
    }

    public static void inject(ActivitiesGiftFragment instance, LiveManager value) {
        instance.mLiveManager = value;
    }

    public static void inject(ActivitiesGiftFragment instance, AdjustEventLogger value) {
        instance.adjustEventLogger = value;
    }

    public static void inject(ActivitiesGiftFragment instance, LocationHelper value) {
        // The last of ten overloads, one per field; the fragment needs all of them set before use.
        instance.locationHelper = value;
    }
}
