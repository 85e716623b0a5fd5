/*
 * Static setters for LiveVoiceTagActivity's four dependency fields, each assigning its argument
 * directly with no checks and in no required order.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveVoiceTagActivityInjector {
    /**
     * The LiveDataManager is kept in mLiveDataManager.
     */
    public static void injectLiveDataManager(LiveVoiceTagActivity instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    /**
     * The logger lands in mEventLogger.
     */
    public static void injectAppLogger(LiveVoiceTagActivity instance, CastBoxEventLogger appLogger) {
        instance.mEventLogger = appLogger;
    }

    /**
     * The VoiceTagAdapter is stored as given in voiceTagAdapter.
     */
    public static void injectVoiceTagAdapter(LiveVoiceTagActivity instance, VoiceTagAdapter voiceTagAdapter) {
        instance.voiceTagAdapter = voiceTagAdapter;
    }

    /**
     * The SingleClickUtil is kept in mClickUtil.
     */
    public static void injectSingleClickUtil(LiveVoiceTagActivity instance, SingleClickUtil singleClickUtil) {
        instance.mClickUtil = singleClickUtil;
    }
}
