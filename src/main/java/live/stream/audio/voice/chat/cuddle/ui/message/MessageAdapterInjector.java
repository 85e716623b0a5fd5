/*
 * Static setters for MessageAdapter's seven dependency fields, used by
 * MessageAdapterFactory.createAdapter right after construction. Each writes its argument unchecked
 * into one field, so the adapter is only fully set up once all of them have run.
 */
package live.stream.audio.voice.chat.cuddle.ui.message;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class MessageAdapterInjector {
    /**
     * The CuddleStore, named chatSessionStore here, goes into chatMessageStore.
     */
    public static void injectChatMessageStore(MessageAdapter instance, CuddleStore chatSessionStore) {
        instance.chatMessageStore = chatSessionStore;
    }

    public static void injectLocalConfig(MessageAdapter instance, PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }

    /**
     * The GlideLoadCoverUtils, passed as imageLoaderAlt, fills imageLoader.
     */
    public static void injectImageLoader(MessageAdapter instance, GlideLoadCoverUtils imageLoaderAlt) {
        instance.imageLoader = imageLoaderAlt;
    }

    public static void injectLiveDataManager(MessageAdapter instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    public static void injectAppLogger(MessageAdapter instance, CastBoxEventLogger appLogger) {
        instance.appLogger = appLogger;
    }

    /**
     * A SchemePathFilter, passed as networkClientAlt, goes into schemePathFilter.
     */
    public static void injectSchemePathFilter(MessageAdapter instance, SchemePathFilter networkClientAlt) {
        instance.schemePathFilter = networkClientAlt;
    }

    public static void injectSingleClickUtil(MessageAdapter instance, SingleClickUtil singleClickUtil) {
        instance.singleClickUtil = singleClickUtil;
    }
}
