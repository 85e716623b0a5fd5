/*
 * Static setters fill a LivePkDialog's dependency fields from outside the class, one field per
 * call. Each assigns its argument directly with no null check, and no setter reads another field,
 * so they may be called in any order. A setter that is never called leaves its field as the dialog
 * left it.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LivePkDialogInjector {
    public static void injectChatEngine(LivePkDialog instance, DataManager chatEngine) {
        instance.mDataManager = chatEngine;
    }

    public static void injectUserStore(LivePkDialog instance, CuddleStore userStore) {
        instance.mRootStore = userStore;
    }

    public static void injectClickUtil(LivePkDialog instance, SingleClickUtil clickUtil) {
        instance.mClickUtil = clickUtil;
    }

    /**
     * Takes the concrete CastBoxEventLogger type, so no cast happens here, unlike the EventLogger
     * setters elsewhere in this package.
     */
    public static void injectEventLogger(LivePkDialog instance, CastBoxEventLogger eventLogger) {
        instance.mEventLogger = eventLogger;
    }

    /**
     * LocalPreferences and PreferencesManager fill two separate fields. Setting one leaves the
     * other untouched.
     */
    public static void injectPreferencesHelper(LivePkDialog instance, LocalPreferences preferencesHelper) {
        instance.mPreferencesHelper = preferencesHelper;
    }

    public static void injectLocalPreferences(LivePkDialog instance,PreferencesManager preferencesManager){
        instance.mPreferencesManager = preferencesManager;
    }

}
