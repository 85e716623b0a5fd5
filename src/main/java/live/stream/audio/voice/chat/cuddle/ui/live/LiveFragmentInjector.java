/*
 * Static setters for a BarrageFragment's store, LiveManager, SVGA parser helper, event logger and
 * Glide cover loader fields. Each setter overwrites its field with the argument it receives.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.svga.SvgaHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class LiveFragmentInjector {

    public static void injectUserStore(BarrageFragment instance, CuddleStore store) {
        instance.mRootStore = store;
    }

    public static void injectLiveEngine(BarrageFragment instance, LiveManager engine) {
        instance.mLiveManager = engine;
    }

    /**
     * The SvgaHelper argument is stored in mSVGAParserHelper.
     */
    public static void injectChatEngine(BarrageFragment instance, SvgaHelper parser) {
        instance.mSVGAParserHelper = parser;
    }

    public static void injectLogger(BarrageFragment instance, CastBoxEventLogger logger) {
        // This writes mEventLogger and none of the base class's logger fields.
        instance.mEventLogger = logger;
    }

    /**
     * Writes glideLoadCoverUtils, which has no m prefix, unlike the other fields set in this
     * class.
     */
    public static void injectImageLoader(BarrageFragment instance, GlideLoadCoverUtils loader) {
        instance.glideLoadCoverUtils = loader;
    }

}
