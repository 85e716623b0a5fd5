/*
 * Single-assignment methods that target nine fields of a LiveWebViewDialog: store, DataManager,
 * click helper, event logger, a LocalPreferences, a PreferencesManager, a SchemePathFilter, a
 * WebLauncher and a boolean flag. None of the methods depends on another, so call order does not
 * matter.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.CastBoxEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.ui.web.WebLauncher;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/**
 * Setters for LiveWebViewDialog's injected fields. Each one overwrites the current value.
 */
public final class WebFragmentInjector {

    public static void injectUserStore(LiveWebViewDialog fragment, CuddleStore store) {
        fragment.mRootStore = store;
    }

    /**
     * The DataManager goes into mDataManager.
     */
    public static void injectDataManager(LiveWebViewDialog fragment, DataManager manager) {
        fragment.mDataManager = manager;
    }

    public static void injectUiHelper(LiveWebViewDialog fragment, SingleClickUtil helper) {
        fragment.mClickUtil = helper;
    }

    public static void injectLogger(LiveWebViewDialog fragment, CastBoxEventLogger logger) {
        fragment.mEventLogger = logger;
    }

    /**
     * LocalPreferences and PreferencesManager are different types held in separate fields.
     */
    public static void injectLocalCache(LiveWebViewDialog fragment, LocalPreferences helper) {
        fragment.mPreferencesHelper = helper;
    }

    public static void injectLocalStorage(LiveWebViewDialog fragment, PreferencesManager manager) {
        fragment.mPreferencesManager = manager;
    }

    /**
     * Despite the method name, the SchemePathFilter argument is stored in jumpRouter.
     */
    public static void injectPlayerEngine(LiveWebViewDialog fragment, SchemePathFilter router) {
        fragment.jumpRouter = router;
    }

    /**
     * The WebLauncher is assigned to mWebViewJsInterface.
     */
    public static void injectWebViewJsInterface(LiveWebViewDialog fragment, WebLauncher bridge) {
        fragment.mWebViewJsInterface = bridge;
    }

    /**
     * Stores the boolean argument in mDebug.
     */
    public static void injectEnabled(LiveWebViewDialog fragment, boolean boundary) {
        fragment.mDebug = boundary;
    }

}
