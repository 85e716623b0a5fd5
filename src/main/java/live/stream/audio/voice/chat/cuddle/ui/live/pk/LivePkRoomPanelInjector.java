/*
 * Static setters fill nine fields of a LivePkRoomPanel, one field per call, assigning the argument
 * directly without null checks. No setter reads another field, so the order of calls does not
 * matter, and the panel can be filled piecemeal.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LivePkRoomPanelInjector {
    public static void injectLiveDataManager(LivePkRoomPanel instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    public static void injectChatEngine(LivePkRoomPanel instance, DataManager chatEngine) {
        instance.dataManager = chatEngine;
    }

    public static void injectUserStore(LivePkRoomPanel instance, CuddleStore userStore) {
        instance.cuddleStore = userStore;
    }

    public static void injectClickUtil(LivePkRoomPanel instance, SingleClickUtil clickUtil) {
        instance.clickUtil = clickUtil;
    }

    public static void injectEventLogger(LivePkRoomPanel instance, EventLogger eventLogger) {
        // Takes the general EventLogger type with no cast, unlike the pk dialog setters, which
        // need a CastBoxEventLogger.
        instance.eventLogger = eventLogger;
    }

    public static void injectLocalPreferences(LivePkRoomPanel instance, PreferencesManager localPreferences) {
        // Stores a PreferencesManager in preferencesManager; no LocalPreferences object is
        // involved, despite the method name.
        instance.preferencesManager = localPreferences;
    }

    public static void injectLiveEngine(LivePkRoomPanel instance, RemoteConfig liveEngine) {
        instance.remoteConfig = liveEngine;
    }

    public static void injectImageLoader(LivePkRoomPanel instance, GlideLoadCoverUtils imageLoader) {
        instance.glideLoadCoverUtils = imageLoader;
    }

    public static void injectToaster(LivePkRoomPanel instance, RxBus toaster) {
        // An RxBus is stored in rxBus, even though the parameter is named toaster.
        instance.rxBus = toaster;
    }
}
