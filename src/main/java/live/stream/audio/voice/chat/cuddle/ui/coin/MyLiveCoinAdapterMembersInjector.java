/*
 * Static setters that fill a MyLiveCoinAdapter's live data manager, logger, store and click helper
 * fields. MyLiveCoinAdapterFactory calls all four after construction, and each call replaces the
 * field's earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class MyLiveCoinAdapterMembersInjector {

    public static void injectLiveDataManager(MyLiveCoinAdapter instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    public static void injectLogger(MyLiveCoinAdapter instance, CastBoxEventLogger logger) {
        instance.mEventLogger = logger;
    }

    public static void injectStore(MyLiveCoinAdapter instance, CuddleStore store) {
        instance.mRootStore = store;
    }

    public static void injectUiHelper(MyLiveCoinAdapter instance, SingleClickUtil uiHelper) {
        instance.mClickUtil = uiHelper;
    }
}
