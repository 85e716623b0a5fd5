/*
 * Two static setters fill a LivePkResultDialog's event logger and image loader fields.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk;

import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class LivePkFragmentInjector {
    public static void injectLogger(LivePkResultDialog instance, EventLogger logger) {
        // The cast throws ClassCastException if another EventLogger type is passed; null is stored
        // as is.
        instance.mEventLogger = (live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger) logger;
    }

    public static void injectImageLoader(LivePkResultDialog instance,GlideLoadCoverUtils imageLoader){
        instance.mGlideLoadCoverUtils = imageLoader;
    }
}
