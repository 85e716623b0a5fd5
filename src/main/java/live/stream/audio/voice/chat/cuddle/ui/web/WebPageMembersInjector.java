/*
 * Each static method writes one dependency straight into the matching field of the given
 * WebViewGameJsInterface, seven fields in all. The methods do no checks, so a null argument is
 * stored as it is and a second call replaces the earlier value. They share no state and need no
 * call order; a field the caller never sets keeps whatever it held before.
 */
package live.stream.audio.voice.chat.cuddle.ui.web;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebViewGameJsInterface;

import okhttp3.OkHttpClient;

/**
 * Writes the web game page's JS bridge fields, as WebViewMembersInjector does for WebLauncher.
 * The local helper is the module's common OkHttp client (DaggerAppComponent).
 */
public final class WebPageMembersInjector {
    public static void injectUserStore(WebViewGameJsInterface instance, RootStore userStore) {
        instance.userStore = userStore;
    }

    public static void injectBillingManager(WebViewGameJsInterface instance, PaymentHelper billingManager) {
        instance.billingManager = billingManager;
    }

    public static void injectEngine(WebViewGameJsInterface instance, DataManager engine) {
        instance.engine = engine;
    }

    /**
     * The value written into localHelper is an OkHttpClient, so code that reads that field on the
     * bridge gets this client.
     */
    public static void injectLocalHelper(WebViewGameJsInterface instance, OkHttpClient localHelper) {
        instance.localHelper = localHelper;
    }

    public static void injectLogger(WebViewGameJsInterface instance, EventLogger logger) {
        instance.logger = logger;
    }

    public static void injectLiveDataManager(WebViewGameJsInterface instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    public static void injectLiveEngine(WebViewGameJsInterface instance, LiveManager liveEngine) {
        instance.liveEngine = liveEngine;
    }
}
