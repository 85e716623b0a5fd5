/*
 * Assigns a store, a cover loader, an event logger and a click helper into the rootStore,
 * glideLoadCoverUtils, eventLogger and clickUtil fields of a RoomMemberAdapter.
 * RoomMemberAdapterFactory.newAdapter calls all four.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class RoomMemberAdapterInjector {
    public static void setStore(RoomMemberAdapter instance, CuddleStore store) {
        instance.rootStore = store;
    }

    public static void setGlide(RoomMemberAdapter instance, GlideLoadCoverUtils glide) {
        instance.glideLoadCoverUtils = glide;
    }

    public static void setLogger(RoomMemberAdapter instance, CastBoxEventLogger logger) {
        instance.eventLogger = logger;
    }

    /**
     * Overwrites without checking, like the other setters, so a null argument sets clickUtil to
     * null.
     */
    public static void setClickUtil(RoomMemberAdapter instance, SingleClickUtil clickUtil) {
        instance.clickUtil = clickUtil;
    }
}
