/*
 * Supplies a VoiceCallFragment with six collaborators through static setters that each assign one
 * field: preferences, cover loader, live manager, click helper and two event loggers. No setter
 * depends on another, so calls can come in any order.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.listener;

import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveStatusInjector {
    public static void setLocal(VoiceCallFragment instance, PreferencesManager local) {
        instance.mPreferencesManager = local;
    }

    public static void setGlide(VoiceCallFragment instance, GlideLoadCoverUtils glide) {
        instance.glideLoadCoverUtils = glide;
    }

    public static void setLiveManager(VoiceCallFragment instance, LiveManager engine) {
        instance.mLiveManager = engine;
    }

    public static void setClickUtil(VoiceCallFragment instance, SingleClickUtil clickUtil) {
        instance.mClickUtil = clickUtil;
    }

    /**
     * The CastBoxEventLogger goes to mEventLogger, and setAdjust puts the AdjustEventLogger in
     * adjustEventLogger, which, like glideLoadCoverUtils, has no m prefix.
     */
    public static void setLogger(VoiceCallFragment instance, CastBoxEventLogger logger) {
        instance.mEventLogger = logger;
    }

    public static void setAdjust(VoiceCallFragment instance, AdjustEventLogger adjust) {
        instance.adjustEventLogger = adjust;
    }
}
