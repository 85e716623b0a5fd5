/*
 * Four static setters store a MatchVideoActivity's data manager, cover loader, event bus and event
 * logger, each assigning exactly the value passed, null included.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo;

import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

/**
 * Sets the match screen's fields as given, one overload a field type.
 */
public final class MatchVideoMembersInjector {

    /**
     * The overload is chosen at compile time by the argument's declared type, so each dependency
     * must be passed typed as its own class.
     */
    public static void inject(MatchVideoActivity instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    public static void inject(MatchVideoActivity instance, GlideLoadCoverUtils glideLoadCoverUtils) {
        instance.glideLoadCoverUtils = glideLoadCoverUtils;
    }

    public static void inject(MatchVideoActivity instance, RxBus rxEventBus) {
        instance.rxEventBus = rxEventBus;
    }

    public static void inject(MatchVideoActivity instance, CastBoxEventLogger castBoxEventLogger) {
        instance.castBoxEventLogger = castBoxEventLogger;
    }
}
