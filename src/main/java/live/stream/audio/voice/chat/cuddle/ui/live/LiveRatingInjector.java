/*
 * Static setters that fill a LiveKeepFragment's store, LiveManager, AppRaterHelper and
 * CastBoxEventLogger fields. Each replaces the field's current value with its argument, null
 * included.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper;

public final class LiveRatingInjector {

    public static void injectUserStore(LiveKeepFragment fragment, CuddleStore store) {
        fragment.mRootStore = store;
    }

    public static void injectLiveEngine(LiveKeepFragment fragment, LiveManager manager) {
        fragment.mLiveManager = manager;
    }

    /**
     * The AppRaterHelper goes into appRater.
     */
    public static void injectAppRater(LiveKeepFragment fragment, AppRaterHelper rater) {
        fragment.appRater = rater;
    }

    public static void injectLogger(LiveKeepFragment fragment, CastBoxEventLogger logger) {
        fragment.mEventLogger = logger;
    }

}
