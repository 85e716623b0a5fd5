/*
 * Static setters for FollowListActivity's four dependency fields, each assigning its argument
 * straight into the instance with no validation.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;

public final class FollowListActivityInjector {
    public static void injectLiveDataManager(FollowListActivity instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    /**
     * The FollowUserAdapter is stored in followAdapter.
     */
    public static void injectFollowUserAdapter(FollowListActivity instance, FollowUserAdapter followUserAdapter) {
        instance.followAdapter = followUserAdapter;
    }

    /**
     * The StateCache, passed as followStore, is kept in stateCache.
     */
    public static void injectFollowStore(FollowListActivity instance, StateCache followStore) {
        instance.stateCache = followStore;
    }

    /**
     * The logger goes into eventLogger.
     */
    public static void injectAppLogger(FollowListActivity instance, CastBoxEventLogger appLogger) {
        instance.eventLogger = appLogger;
    }
}
