/*
 * Assigns DiscoverAdapter's dependencies by writing each field directly, one static method per
 * dependency type. The compile-time type of the second argument selects the overload, so each
 * field type appears only once here. Calls can come in any order, but the adapter needs all six
 * before it uses them.
 */
package live.stream.audio.voice.chat.cuddle.ui.discover;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/** One inject overload per field type of DiscoverAdapter. */
public final class DiscoverAdapterMembersInjector {

    /**
     * Because every overload takes a different type, a bare null second argument would not
     * compile; it has to be cast to pick a field.
     */
    public static void inject(DiscoverAdapter instance, RootStore rootStore) {
        instance.mRootStore = rootStore;
    }

    public static void inject(DiscoverAdapter instance, GlideLoadCoverUtils glideLoadCoverUtils) {
        instance.mGlideLoadCoverUtils = glideLoadCoverUtils;
    }

    public static void inject(DiscoverAdapter instance, PreferencesManager preferencesManager) {
        instance.mPreferencesManager = preferencesManager;
    }

    public static void inject(DiscoverAdapter instance, CastBoxEventLogger eventLogger) {
        instance.mEventLogger = eventLogger;
    }

    public static void inject(DiscoverAdapter instance, SchemePathFilter schemePathFilter) {
        // Writes the field directly instead of going through a setter, like the other overloads.
        instance.schemePathFilter = schemePathFilter;
    }

    public static void inject(DiscoverAdapter instance, SingleClickUtil clickUtil) {
        instance.mClickUtil = clickUtil;
    }
}
