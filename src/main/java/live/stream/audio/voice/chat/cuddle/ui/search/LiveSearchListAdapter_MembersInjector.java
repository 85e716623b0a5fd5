/*
 * Setters that write the five dependencies of a LiveSearchListAdapter into its fields.
 * LiveSearchListAdapter_Factory.get calls them right after constructing the adapter. Each method
 * is a single assignment with no checks, so the order between them does not matter.
 */
package live.stream.audio.voice.chat.cuddle.ui.search;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveSearchListAdapter_MembersInjector {

    public static void injectDataStore(LiveSearchListAdapter instance, RootStore dataStore) {
        instance.dataStore = dataStore;
    }

    public static void injectGlideLoader(LiveSearchListAdapter instance, GlideLoadCoverUtils glideLoader) {
        instance.glideLoader = glideLoader;
    }

    public static void injectUiUtils(LiveSearchListAdapter instance, SingleClickUtil uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectLiveDataManager(LiveSearchListAdapter instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    /**
     * This takes the general EventLogger type rather than the CastBoxEventLogger the fragment
     * injectors use, so any EventLogger implementation can be stored in the adapter's field.
     */
    public static void injectEventLogger(LiveSearchListAdapter instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }
}
