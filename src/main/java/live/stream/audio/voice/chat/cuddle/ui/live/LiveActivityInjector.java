/*
 * Static setters that assign eight collaborators into a LiveActivity: LiveDataManager,
 * PreferencesManager, AdjustEventLogger, FirestoreHelper, StoreHelper, RxBus, DialogHelper and
 * AnonymLoginHelper. Method names often describe a role rather than the argument type, so match
 * each setter by the field it assigns, not by its name. Each call is a single write, and a null
 * argument leaves the field null.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.anonym.AnonymLoginHelper;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.util.DialogHelper;
import live.stream.audio.voice.chat.cuddle.util.RxBus;

public final class LiveActivityInjector {

    public static void injectLiveDataManager(LiveActivity activity, LiveDataManager dataManager) {
        activity.liveDataManager = dataManager;
    }

    public static void injectLocalStorage(LiveActivity activity, PreferencesManager manager) {
        activity.preferencesManager = manager;
    }

    /**
     * Despite the method name, this takes an AdjustEventLogger and stores it in adjustEventLogger.
     */
    public static void injectAudioAdjuster(LiveActivity activity, AdjustEventLogger logger) {
        activity.adjustEventLogger = logger;
    }

    /**
     * The FirestoreHelper is written to firestoreHelper.
     */
    public static void injectGiftStore(LiveActivity activity, FirestoreHelper helper) {
        activity.firestoreHelper = helper;
    }

    public static void injectRoomStore(LiveActivity activity, StoreHelper helper) {
        activity.storeHelper = helper;
    }

    /**
     * The RxBus instance goes into rxBus.
     */
    public static void injectToastHelper(LiveActivity activity, RxBus helper) {
        activity.rxBus = helper;
    }

    /**
     * The DialogHelper is stored in dialogHelper.
     */
    public static void injectPermissionHelper(LiveActivity activity, DialogHelper helper) {
        activity.dialogHelper = helper;
    }

    public static void injectAnonymLoginHelper(LiveActivity activity, AnonymLoginHelper loginHelper) {
        activity.anonymLoginHelper = loginHelper;
    }
}
