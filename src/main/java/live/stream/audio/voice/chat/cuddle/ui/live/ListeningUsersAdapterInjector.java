/*
 * Static setters, one for each injected ListeningUsersAdapter field, that assign the argument
 * directly and replace any prior value. Method names follow roles rather than types: the
 * SvgaHelper goes into chatEngine and the SingleClickUtil into uiHelper.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class ListeningUsersAdapterInjector {

    public static void injectUserStore(ListeningUsersAdapter instance, CuddleStore store) {
        instance.userStore = store;
    }

    public static void injectImageLoader(ListeningUsersAdapter instance, GlideLoadCoverUtils loader) {
        instance.imageLoader = loader;
    }

    public static void injectLogger(ListeningUsersAdapter instance, EventLogger logger) {
        instance.logger = logger;
    }

    public static void injectUiHelper(ListeningUsersAdapter instance, SingleClickUtil helper) {
        instance.uiHelper = helper;
    }

    public static void injectChatEngine(ListeningUsersAdapter instance, SvgaHelper engine) {
        instance.chatEngine = engine;
    }
}
