/*
 * Gives DiscoverFragment its nine dependencies through static overloads, each writing one field
 * directly. Java overload resolution on the value's declared type chooses the target field, which
 * works only because no two fields share a type. The order of calls does not matter, but every
 * field must be set before the fragment reads it.
 */
package live.stream.audio.voice.chat.cuddle.ui.discover;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/** One inject overload per field type of DiscoverFragment. */
public final class DiscoverFragmentMembersInjector {

    public static void inject(DiscoverFragment instance, RemoteConfig remoteConfig) {
        instance.mRemoteConfig = remoteConfig;
    }

    public static void inject(DiscoverFragment instance, RootStore rootStore) {
        instance.mRootStore = rootStore;
    }

    public static void inject(DiscoverFragment instance, PreferencesManager preferencesManager) {
        instance.mPreferencesManager = preferencesManager;
    }

    /**
     * The fragment receives its DiscoverAdapter from outside instead of creating one, so the same
     * adapter instance is whatever the caller supplies.
     */
    public static void inject(DiscoverFragment instance, DiscoverAdapter adapter) {
        instance.mAdapter = adapter;
    }

    public static void inject(DiscoverFragment instance, SingleClickUtil clickUtil) {
        instance.mClickUtil = clickUtil;
    }

    public static void inject(DiscoverFragment instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    public static void inject(DiscoverFragment instance, CastBoxEventLogger eventLogger) {
        instance.mEventLogger = eventLogger;
    }

    public static void inject(DiscoverFragment instance, GlideLoadCoverUtils glideLoadCoverUtils) {
        instance.glideLoadCoverUtils = glideLoadCoverUtils;
    }

    public static void inject(DiscoverFragment instance, SchemePathFilter schemePathFilter) {
        // Both DiscoverFragment and DiscoverAdapter take a SchemePathFilter through their own
        // injectors; each call sets only the one instance passed.
        instance.schemePathFilter = schemePathFilter;
    }
}
