/*
 * Static setters that assign eleven collaborators into a LiveSetupActivity's fields. Among them
 * are DataManager, LiveManager, LiveDataManager, PreferencesManager, a SchemePathFilter, a
 * CastBoxEventLogger, a ThemeAdapter and a SensitiveWordsFilter. Each method is one unchecked
 * field write, so a null argument leaves that field null. When the ThemeAdapter comes from
 * ThemeAdapterFactory.createAdapter(), it arrives with its own store, loader, logger and click
 * helper already set.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.sensitive_words.SensitiveWordsFilter;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class LiveSetupActivityInjector {

    public static void injectDataManager(LiveSetupActivity activity, DataManager manager) {
        activity.mDataManager = manager;
    }

    public static void injectImageLoader(LiveSetupActivity activity, GlideLoadCoverUtils loader) {
        activity.glideLoadCoverUtils = loader;
    }

    public static void injectLiveEngine(LiveSetupActivity activity, LiveManager engine) {
        activity.mLiveManager = engine;
    }

    public static void injectLiveDataManager(LiveSetupActivity activity, LiveDataManager manager) {
        activity.mLiveDataManager = manager;
    }

    public static void injectUiHelper(LiveSetupActivity activity, SingleClickUtil helper) {
        activity.mClickUtil = helper;
    }

    public static void injectLocalStorage(LiveSetupActivity activity, PreferencesManager manager) {
        activity.mPreferencesManager = manager;
    }

    /**
     * The SchemePathFilter is stored in jumpRouter.
     */
    public static void injectJumpRouter(LiveSetupActivity activity, SchemePathFilter router) {
        activity.jumpRouter = router;
    }

    public static void injectLogger(LiveSetupActivity activity, CastBoxEventLogger logger) {
        activity.eventLogger = logger;
    }

    /**
     * The adapter reference is assigned as is, so the activity and whoever built the adapter share
     * the same instance.
     */
    public static void injectThemeAdapter(LiveSetupActivity activity, ThemeAdapter adapter) {
        activity.mThemeAdapter = adapter;
    }

    /**
     * Despite the method name, the AdjustEventLogger is written to adjustEventLogger.
     */
    public static void injectAudioAdjuster(LiveSetupActivity activity, AdjustEventLogger logger) {
        activity.adjustEventLogger = logger;
    }

    public static void injectSensitiveWordsFilter(LiveSetupActivity activity, SensitiveWordsFilter filter) {
        activity.sensitiveWordsFilter = filter;
    }

}
