/*
 * Static setters that fill GuideFollowActivity's dependency fields one at a time; each assigns its
 * argument directly, stores null if given null, and can be called in any order.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/**
 * Setters for GuideFollowActivity. The target fields are named mClickUtil, mEventLogger,
 * mLiveDataManager and guideFollowAdapter.
 */
public final class GuideFollowActivityInjector {
    public static void injectSingleClickUtil(GuideFollowActivity instance, SingleClickUtil clickUtil) {
        instance.mClickUtil = clickUtil;
    }

    public static void injectAppLogger(GuideFollowActivity instance, CastBoxEventLogger eventLogger) {
        instance.mEventLogger = eventLogger;
    }

    public static void injectLiveDataManager(GuideFollowActivity instance, LiveDataManager liveDataManager) {
        instance.mLiveDataManager = liveDataManager;
    }

    /**
     * The adapter is used as passed, and one built by GuideFollowAdapterFactory.createAdapter
     * already has its image loader set.
     */
    public static void injectGuideFollowAdapter(GuideFollowActivity instance, GuideFollowAdapter guideFollowAdapter) {
        instance.guideFollowAdapter = guideFollowAdapter;
    }
}
