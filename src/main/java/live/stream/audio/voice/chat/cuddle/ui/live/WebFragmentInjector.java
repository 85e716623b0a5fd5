package live.stream.audio.voice.chat.cuddle.ui.live;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.ui.web.WebLauncher;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/**
 * Setters for WebViewDialog's injected fields. Each one overwrites the current value.
 */
public final class WebFragmentInjector {

    public static void injectUserStore(WebViewDialog fragment, CuddleStore store) {
        fragment.rootStore = store;
    }

    public static void injectDataManager(WebViewDialog fragment, DataManager manager) {
        fragment.dataManager = manager;
    }

    public static void injectUiHelper(WebViewDialog fragment, SingleClickUtil helper) {
        fragment.singleClickUtil = helper;
    }

    public static void injectLogger(WebViewDialog fragment, EventLogger logger) {
        fragment.eventLogger = logger;
    }

    /**
     * LocalPreferences and PreferencesManager are different types held in separate fields.
     */
    public static void injectLocalCache(WebViewDialog fragment, LocalPreferences helper) {
        fragment.preferencesHelper = helper;
    }

    public static void injectLocalStorage(WebViewDialog fragment, PreferencesManager manager) {
        fragment.preferencesManager = manager;
    }

    /**
     * The SchemePathFilter is stored as jumpRouter.
     */
    public static void injectPlayerEngine(WebViewDialog fragment, SchemePathFilter router) {
        fragment.jumpRouter = router;
    }

    /**
     * The WebLauncher is stored as webViewJsInterface.
     */
    public static void injectWebViewJsInterface(WebViewDialog fragment, WebLauncher bridge) {
        fragment.webViewJsInterface = bridge;
    }

    /**
     * The flag is written to debug, and either value overwrites it.
     */
    public static void injectEnabled(WebViewDialog fragment, boolean boundary) {
        fragment.debug = boundary;
    }

}
