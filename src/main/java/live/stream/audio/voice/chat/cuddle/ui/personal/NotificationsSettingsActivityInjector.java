/*
 * Static setters for NotificationsSettingsActivity's five dependency fields. Each writes its
 * argument unchecked into one field, so they can run in any order and a null argument is stored as
 * null.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

/**
 * Setters for NotificationsSettingsActivity. Like LiveSettingsActivity, it holds both
 * LocalPreferences and PreferencesManager.
 */
public final class NotificationsSettingsActivityInjector {
    public static void injectLiveDataManager(NotificationsSettingsActivity instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    /**
     * The CastBoxEventLogger goes into eventLogger.
     */
    public static void injectAppLogger(NotificationsSettingsActivity instance, CastBoxEventLogger appLogger) {
        instance.eventLogger = appLogger;
    }

    /**
     * The DataManager is stored in mDataManager.
     */
    public static void injectDataManager(NotificationsSettingsActivity instance, DataManager dataManager) {
        instance.mDataManager = dataManager;
    }

    /**
     * The LocalPreferences, passed as preferencesHelper, is kept in preferencesHelper.
     */
    public static void injectPreferencesHelper(NotificationsSettingsActivity instance, LocalPreferences preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    /**
     * The PreferencesManager, passed as localConfig, lands in mPreferencesManager.
     */
    public static void injectLocalConfig(NotificationsSettingsActivity instance, PreferencesManager localConfig) {
        instance.mPreferencesManager = localConfig;
    }
}
