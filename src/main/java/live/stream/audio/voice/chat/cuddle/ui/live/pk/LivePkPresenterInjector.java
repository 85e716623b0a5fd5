/*
 * Static setters fill a LivePkAcceptFragment's dependency fields, one field per call, by direct
 * assignment with no checks. The setters are independent, so callers may run them in any order. A
 * setter that is never called leaves its field as the fragment initialized it.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk;

import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LivePkPresenterInjector {
    public static void injectUserStore(LivePkAcceptFragment instance, CuddleStore userStore) {
        instance.mRootStore = userStore;
    }

    public static void injectChatEngine(LivePkAcceptFragment instance, DataManager chatEngine) {
        instance.mDataManager = chatEngine;
    }

    public static void injectClickUtil(LivePkAcceptFragment instance, SingleClickUtil clickUtil) {
        instance.mClickUtil = clickUtil;
    }

    public static void injectEventLogger(LivePkAcceptFragment instance, CastBoxEventLogger eventLogger) {
        instance.mEventLogger = eventLogger;
    }

    public static void injectLiveDataManager(LivePkAcceptFragment instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    public static void injectLivePkInviteAdapter(LivePkAcceptFragment instance, LivePkInviteAdapter livePkInviteAdapter) {
        // The adapter arrives ready-made. LivePkInviteAdapterFactory in this package is one way to
        // build it with its image loader and click helper already set.
        instance.mAdapter = livePkInviteAdapter;
    }

    public static void injectSettingsStore(LivePkAcceptFragment instance, FirestoreHelper settingsStore) {
        // The stored types differ from the parameter names: a FirestoreHelper goes into
        // mFireStoreHelper here, and a RemoteConfig goes into mRemoteConfig in injectLiveEngine.
        instance.mFireStoreHelper = settingsStore;
    }

    public static void injectLiveEngine(LivePkAcceptFragment instance, RemoteConfig liveEngine) {
        instance.mRemoteConfig = liveEngine;
    }
}
