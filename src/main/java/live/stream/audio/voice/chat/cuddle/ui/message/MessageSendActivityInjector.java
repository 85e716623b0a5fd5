/*
 * Static setters for the six dependency fields of MessageSendActivity, among them a
 * SensitiveWordsFilter and a MessageAdapter. Each call writes one argument into one field with no
 * checks, so a null argument is kept as null and the order of calls does not matter.
 */
package live.stream.audio.voice.chat.cuddle.ui.message;

import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.sensitive_words.SensitiveWordsFilter;

public final class MessageSendActivityInjector {
    public static void injectLiveDataManager(MessageSendActivity instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    /**
     * The MessageAdapter is kept in mAdapter.
     */
    public static void injectMessageAdapter(MessageSendActivity instance, MessageAdapter messageAdapter) {
        instance.mAdapter = messageAdapter;
    }

    public static void injectLiveRoomStore(MessageSendActivity instance, FirestoreHelper firestoreHelper) {
        instance.firestoreHelper = firestoreHelper;
    }

    public static void injectSensitiveWordsFilter(MessageSendActivity instance, SensitiveWordsFilter sensitiveWordsFilter) {
        instance.sensitiveWordsFilter = sensitiveWordsFilter;
    }

    /**
     * The DataManager, passed as callEngine, is stored in mDataManager.
     */
    public static void injectCallEngine(MessageSendActivity instance, DataManager callEngine) {
        instance.mDataManager = callEngine;
    }

    /**
     * The PreferencesManager goes into mPreferencesManager.
     */
    public static void injectLocalConfig(MessageSendActivity instance, PreferencesManager localConfig) {
        instance.mPreferencesManager = localConfig;
    }
}
