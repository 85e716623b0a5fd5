/*
 * Holds six static setters, each assigning one collaborator into the matching field of a
 * LiveCloseAdapter. LiveCloseAdapterFactory.newAdapter calls all of them when it builds an
 * adapter.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveCloseAdapterInjector {
    public static void setStore(LiveCloseAdapter instance, CuddleStore store) {
        instance.rootStore = store;
    }

    public static void setGlide(LiveCloseAdapter instance, GlideLoadCoverUtils glide) {
        instance.glideLoadCoverUtils = glide;
    }

    /**
     * The PreferencesManager is stored in preferencesManager, even though the parameter is named
     * local.
     */
    public static void setLocal(LiveCloseAdapter instance, PreferencesManager local) {
        instance.preferencesManager = local;
    }

    public static void setLogger(LiveCloseAdapter instance, CastBoxEventLogger logger) {
        instance.eventLogger = logger;
    }

    /**
     * The SchemePathFilter lands in a field called db, so wire it by its type, not by the field
     * name.
     */
    public static void setDb(LiveCloseAdapter instance, SchemePathFilter db) {
        instance.db = db;
    }

    public static void setClickUtil(LiveCloseAdapter instance, SingleClickUtil clickUtil) {
        instance.clickUtil = clickUtil;
    }
}
