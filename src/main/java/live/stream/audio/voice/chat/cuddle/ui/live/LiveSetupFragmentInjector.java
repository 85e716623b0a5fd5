/*
 * Static setters that write fourteen fields of a LiveUserInfoDialog. They cover the store, Glide
 * loader, two EventLogger slots, DataManager, LiveDataManager, LiveManager, click helper,
 * preferences, RxBus, AdjustEventLogger, FirestoreHelper, RemoteConfig and SvgaHelper. Each method
 * assigns one field and returns, so the setters can be called in any order and a later call for
 * the same field wins. Method names often describe a role rather than the argument type, so the
 * body of each setter is the reliable guide to which field changes.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveSetupFragmentInjector {

    public static void injectUserStore(LiveUserInfoDialog fragment, CuddleStore store) {
        fragment.rootStore = store;
    }

    public static void injectImageLoader(LiveUserInfoDialog fragment, GlideLoadCoverUtils loader) {
        fragment.glideLoadCoverUtils = loader;
    }

    /**
     * Writes eventLogger. injectAltLogger below takes the same EventLogger type but writes
     * altEventLogger, so the two slots can hold different instances.
     */
    public static void injectLogger(LiveUserInfoDialog fragment, EventLogger logger) {
        fragment.eventLogger = logger;
    }

    public static void injectDataManager(LiveUserInfoDialog fragment, DataManager manager) {
        fragment.dataManager = manager;
    }

    public static void injectLiveDataManager(LiveUserInfoDialog fragment, LiveDataManager manager) {
        fragment.liveDataManager = manager;
    }

    public static void injectLiveEngine(LiveUserInfoDialog fragment, LiveManager manager) {
        fragment.liveManager = manager;
    }

    public static void injectUiHelper(LiveUserInfoDialog fragment, SingleClickUtil helper) {
        fragment.clickUtil = helper;
    }

    public static void injectLocalStorage(LiveUserInfoDialog fragment, PreferencesManager manager) {
        fragment.preferencesManager = manager;
    }

    /**
     * This slot is separate from eventLogger. Passing the same object to both setters makes them
     * share it.
     */
    public static void injectAltLogger(LiveUserInfoDialog fragment, EventLogger logger) {
        fragment.altEventLogger = logger;
    }

    /**
     * The RxBus goes into rxBus.
     */
    public static void injectToastHelper(LiveUserInfoDialog fragment, RxBus helper) {
        fragment.rxBus = helper;
    }

    /**
     * Despite the method name, this writes adjustEventLogger.
     */
    public static void injectAudioAdjuster(LiveUserInfoDialog fragment, AdjustEventLogger logger) {
        fragment.adjustEventLogger = logger;
    }

    /**
     * The FirestoreHelper is stored in firestoreHelper.
     */
    public static void injectGiftStore(LiveUserInfoDialog fragment, FirestoreHelper helper) {
        fragment.firestoreHelper = helper;
    }

    /**
     * The RemoteConfig is stored in remoteConfig.
     */
    public static void injectSessionEngine(LiveUserInfoDialog fragment, RemoteConfig engine) {
        fragment.remoteConfig = engine;
    }

    /**
     * The SvgaHelper is stored in svgaHelper.
     */
    public static void injectChatEngine(LiveUserInfoDialog fragment, SvgaHelper helper) {
        fragment.svgaHelper = helper;
    }

}
