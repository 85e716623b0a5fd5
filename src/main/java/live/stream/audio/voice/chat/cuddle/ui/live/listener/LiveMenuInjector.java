/*
 * Injects seven collaborators into a RoomMenuDialogFragment by direct assignment. One of them is a
 * LiveBottomMenuAdapter, which LiveBottomMenuAdapterFactory can build. The calls are independent
 * and may run in any order.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveMenuInjector {
    public static void setStore(RoomMenuDialogFragment instance, CuddleStore store) {
        instance.mRootStore = store;
    }

    /**
     * The DataManager goes to mDataManager, while setLiveDataManager fills mLiveDataManager; both
     * are separate and neither setter touches the other.
     */
    public static void setEngine(RoomMenuDialogFragment instance, DataManager engine) {
        instance.mDataManager = engine;
    }

    public static void setClickUtil(RoomMenuDialogFragment instance, SingleClickUtil clickUtil) {
        instance.mClickUtil = clickUtil;
    }

    public static void setLogger(RoomMenuDialogFragment instance, CastBoxEventLogger logger) {
        instance.mEventLogger = logger;
    }

    public static void setGlide(RoomMenuDialogFragment instance, GlideLoadCoverUtils glide) {
        instance.mGlideLoadCoverUtils = glide;
    }

    public static void setLiveDataManager(RoomMenuDialogFragment instance, LiveDataManager engine) {
        instance.mLiveDataManager = engine;
    }

    /**
     * Stores the adapter by reference in mAdapter. If it came from
     * LiveBottomMenuAdapterFactory.createInstance rather than newAdapter, the factory has not set
     * its mClickUtil.
     */
    public static void setBottomMenu(RoomMenuDialogFragment instance, LiveBottomMenuAdapter adapter) {
        instance.mAdapter = adapter;
    }
}
