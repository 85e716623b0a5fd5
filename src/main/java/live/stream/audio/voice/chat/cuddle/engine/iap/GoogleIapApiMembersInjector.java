/*
 * Static setters that fill GoogleIapApi's eight lateinit fields, one field per call, so the object
 * can be created with no arguments and receive its dependencies afterwards. Each setter writes its
 * field directly and checks nothing, so passing null stores null and an unset field throws on
 * first read. Match each setter to its field by its parameter type.
 */
package live.stream.audio.voice.chat.cuddle.engine.iap;

import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore;
import live.stream.audio.voice.chat.cuddle.data.store.StoreHelper;
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

/**
 * Sets GoogleIapApi's eight injected fields.
 */
public final class GoogleIapApiMembersInjector {

    /**
     * Private: the class holds only static setters and is never instantiated.
     */
    private GoogleIapApiMembersInjector() {
    }

    /**
     * No setter reads another field, so the order in which they are called does not matter.
     */
    public static void injectLogger(GoogleIapApi instance, CastBoxEventLogger logger) {
        instance.eventLogger = logger;
    }

    public static void injectStore(GoogleIapApi instance, DataManager dataManager) {
        instance.dataManager = dataManager;
    }

    public static void injectGlide(GoogleIapApi instance, MultimediaStore multimediaStore) {
        instance.multimediaStore = multimediaStore;
    }

    public static void injectUi(GoogleIapApi instance, LocalPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectSettings(GoogleIapApi instance, StateCache stateCache) {
        instance.stateCache = stateCache;
    }

    public static void injectLocalHelper(GoogleIapApi instance, AdjustEventLogger adjustEventLogger) {
        instance.adjustEventLogger = adjustEventLogger;
    }

    public static void injectDataHelper(GoogleIapApi instance, PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }

    public static void injectRemote(GoogleIapApi instance, StoreHelper storeHelper) {
        instance.storeHelper = storeHelper;
    }
}
