/*
 * Static setters for LiveSettingsActivity's eight dependency fields, among them a LoginModule, a
 * LogArchiver and an RxBus. Each method assigns its argument directly to one field without
 * checking it, so null is stored as null, and the methods can be called in any order.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.extension.LogArchiver;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginModule;
import live.stream.audio.voice.chat.cuddle.util.RxBus;

/**
 * Setters for LiveSettingsActivity. It receives both LocalPreferences and PreferencesManager,
 * kept in separate fields.
 */
public final class LiveSettingsActivityInjector {
    public static void injectLiveDataManager(LiveSettingsActivity instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    /**
     * The CastBoxEventLogger is stored in eventLogger.
     */
    public static void injectAppLogger(LiveSettingsActivity instance, CastBoxEventLogger appLogger) {
        instance.eventLogger = appLogger;
    }

    /**
     * The LoginModule, passed as loginSession, goes into googleSignIn.
     */
    public static void injectLoginSession(LiveSettingsActivity instance, LoginModule loginSession) {
        instance.googleSignIn = loginSession;
    }

    /**
     * The DataManager lands in mDataManager.
     */
    public static void injectDataManager(LiveSettingsActivity instance, DataManager dataManager) {
        instance.mDataManager = dataManager;
    }

    /**
     * The LocalPreferences is kept in preferencesHelper.
     */
    public static void injectPreferencesHelper(LiveSettingsActivity instance, LocalPreferences preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    /**
     * The PreferencesManager, passed as localConfig, goes into preferencesManager.
     */
    public static void injectLocalConfig(LiveSettingsActivity instance, PreferencesManager localConfig) {
        instance.preferencesManager = localConfig;
    }

    /**
     * The LogArchiver is kept in mJournalManager.
     */
    public static void injectJournalManager(LiveSettingsActivity instance, LogArchiver journalManager) {
        instance.mJournalManager = journalManager;
    }

    /**
     * The RxBus is stored in rxEventBus.
     */
    public static void injectRxBus(LiveSettingsActivity instance, RxBus rxBus) {
        instance.rxEventBus = rxBus;
    }
}
