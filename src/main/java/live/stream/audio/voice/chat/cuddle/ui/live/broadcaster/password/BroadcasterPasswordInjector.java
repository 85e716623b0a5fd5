/*
 * Assigns six collaborators (a store, a data manager, a click helper, an event logger, a cover
 * loader and a live data manager) straight into the fields of an InputPasswordDialog, with one
 * static setter per field. The setters share no state and may run in any order, because each one
 * writes only its own field.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class BroadcasterPasswordInjector {
    /**
     * Writes directly into the dialog's field, so that field must stay non-private and in this
     * package. A second call replaces the earlier value, and a null argument is stored as given.
     */
    public static void setStore(InputPasswordDialog instance, CuddleStore store) {
        instance.rootStore = store;
    }

    public static void setEngine(InputPasswordDialog instance, DataManager engine) {
        instance.dataManager = engine;
    }

    public static void setClickUtil(InputPasswordDialog instance, SingleClickUtil clickUtil) {
        instance.clickUtil = clickUtil;
    }

    public static void setLogger(InputPasswordDialog instance, CastBoxEventLogger logger) {
        instance.eventLogger = logger;
    }

    public static void setGlide(InputPasswordDialog instance, GlideLoadCoverUtils glide) {
        instance.glideLoadCoverUtils = glide;
    }

    public static void setLiveDataManager(InputPasswordDialog instance, LiveDataManager engine) {
        instance.liveDataManager = engine;
    }
}
