/*
 * Field setters that Dagger uses to fill an AppRaterDialogFragment, even though the class name
 * refers to RateDialogFragment. Each method writes its argument straight into one field of the
 * given instance, with no checks. The calls are independent of each other and may run in any
 * order.
 */
package live.stream.audio.voice.chat.cuddle.ui.rate;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

public final class RateDialogFragment_MembersInjector {

    public static void injectEventLogger(AppRaterDialogFragment instance, CastBoxEventLogger eventLogger) {
        instance.mEventLogger = eventLogger;
    }


    public static void injectDataStore(AppRaterDialogFragment instance, CuddleStore dataStore) {
        instance.rootStore = dataStore;
    }

    public static void injectPreferencesHelper(AppRaterDialogFragment instance, LocalPreferences preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    public static void injectAppEngine(AppRaterDialogFragment instance, RemoteConfig appEngine) {
        instance.mRemoteConfig = appEngine;
    }

    /**
     * AppRaterHelper_Factory in the rate package builds a new helper on each get, so the object
     * stored here is whatever the binding for AppRaterHelper hands over.
     */
    public static void injectAppRaterHelper(AppRaterDialogFragment instance, AppRaterHelper appRaterHelper) {
        instance.appRater = appRaterHelper;
    }
}
