/*
 * Follows the same six-setter pattern, aimed at a PasswordCreateDialog whose fields carry an m
 * prefix (mRootStore, mDataManager and so on). Each static method assigns one argument to one
 * field, with no checks and no shared state, so call order does not matter.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class PasswordDialogInjector {
    /**
     * The direct field access requires PasswordCreateDialog to stay in this package with
     * mRootStore not private. Renaming that field means changing this line too.
     */
    public static void setStore(PasswordCreateDialog instance, CuddleStore store) {
        instance.mRootStore = store;
    }

    public static void setEngine(PasswordCreateDialog instance, DataManager engine) {
        instance.mDataManager = engine;
    }

    public static void setClickUtil(PasswordCreateDialog instance, SingleClickUtil clickUtil) {
        instance.mClickUtil = clickUtil;
    }

    public static void setLogger(PasswordCreateDialog instance, CastBoxEventLogger logger) {
        instance.mEventLogger = logger;
    }

    public static void setGlide(PasswordCreateDialog instance, GlideLoadCoverUtils glide) {
        instance.mGlideLoadCoverUtils = glide;
    }

    public static void setLiveDataManager(PasswordCreateDialog instance, LiveDataManager engine) {
        instance.mLiveDataManager = engine;
    }
}
