/*
 * Assigns five collaborators into an EmojiDialogFragment by independent field writes. Its manager
 * is a LiveManager, not the LiveDataManager that other dialogs in this package receive.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveListenerInjector {
    public static void setStore(EmojiDialogFragment instance, CuddleStore store) {
        instance.mRootStore = store;
    }

    public static void setClickUtil(EmojiDialogFragment instance, SingleClickUtil clickUtil) {
        instance.mClickUtil = clickUtil;
    }

    public static void setLogger(EmojiDialogFragment instance, CastBoxEventLogger logger) {
        instance.mEventLogger = logger;
    }

    public static void setGlide(EmojiDialogFragment instance, GlideLoadCoverUtils glide) {
        instance.mGlideLoadCoverUtils = glide;
    }

    /**
     * The argument named engine here is a LiveManager bound for mLiveManager, while other
     * injectors use engine for a DataManager, so check the type.
     */
    public static void setLiveManager(EmojiDialogFragment instance, LiveManager engine) {
        instance.mLiveManager = engine;
    }
}
