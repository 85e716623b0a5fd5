/*
 * Fills eight fields of a ListenerDialog, one plain assignment per static setter. Among them are
 * two loggers of different types, CastBoxEventLogger and AdjustEventLogger, and a
 * PreferencesManager. No setter validates its argument or depends on another, so they may run in
 * any order.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class ListenerDataInjector {
    public static void setStore(ListenerDialog instance, CuddleStore store) {
        instance.rootStore = store;
    }

    public static void setEngine(ListenerDialog instance, DataManager engine) {
        instance.dataManager = engine;
    }

    public static void setClickUtil(ListenerDialog instance, SingleClickUtil clickUtil) {
        instance.clickUtil = clickUtil;
    }

    public static void setLogger(ListenerDialog instance, CastBoxEventLogger logger) {
        // The CastBoxEventLogger lands in eventLogger. The AdjustEventLogger goes to the separate
        // adjustEventLogger field through setAdjust, so the two are never interchangeable.
        instance.eventLogger = logger;
    }

    public static void setLiveDataManager(ListenerDialog instance, LiveDataManager engine) {
        instance.liveDataManager = engine;
    }

    public static void setGlide(ListenerDialog instance, GlideLoadCoverUtils glide) {
        instance.glideLoadCoverUtils = glide;
    }

    public static void setLocal(ListenerDialog instance, PreferencesManager local) {
        // The parameter is named local but the field is preferencesManager, so match by the
        // PreferencesManager type when editing.
        instance.preferencesManager = local;
    }

    public static void setAdjust(ListenerDialog instance, AdjustEventLogger adjust) {
        instance.adjustEventLogger = adjust;
    }
}
