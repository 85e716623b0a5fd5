/*
 * Static setters for MessageListAdapter's seven dependency fields, called by
 * MessageListAdapterFactory.createAdapter after it constructs the adapter. Each assigns its
 * argument directly, without null checks, and a repeated call overwrites the earlier value.
 */
package live.stream.audio.voice.chat.cuddle.ui.message;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class MessageListAdapterInjector {
    public static void injectChatMessageStore(MessageListAdapter instance, CuddleStore chatMessageStore) {
        instance.chatMessageStore = chatMessageStore;
    }

    /**
     * Fills imageLoader; the parameter is named imageLoaderAlt, but the separate imageLoaderAlt
     * field is set only by injectImageLoaderAlt.
     */
    public static void injectImageLoader(MessageListAdapter instance, GlideLoadCoverUtils imageLoaderAlt) {
        instance.imageLoader = imageLoaderAlt;
    }

    public static void injectLocalConfig(MessageListAdapter instance, PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }

    public static void injectAppLogger(MessageListAdapter instance, CastBoxEventLogger appLogger) {
        instance.appLogger = appLogger;
    }

    /**
     * The SchemePathFilter, named networkClientAlt here, lands in schemePathFilter.
     */
    public static void injectSchemePathFilter(MessageListAdapter instance, SchemePathFilter networkClientAlt) {
        instance.schemePathFilter = networkClientAlt;
    }

    public static void injectSingleClickUtil(MessageListAdapter instance, SingleClickUtil singleClickUtil) {
        instance.singleClickUtil = singleClickUtil;
    }

    /**
     * Sets the second GlideLoadCoverUtils field, which the factory feeds from the same provider as
     * imageLoader.
     */
    public static void injectImageLoaderAlt(MessageListAdapter instance, GlideLoadCoverUtils imageLoaderAlt) {
        instance.imageLoaderAlt = imageLoaderAlt;
    }
}
