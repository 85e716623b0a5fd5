/*
 * Static setters that write each dependency into the matching package-visible field of a
 * WebLauncher. WebViewFactory.provideInstance calls all seven right after construction.
 */
package live.stream.audio.voice.chat.cuddle.ui.web;

import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;

public final class WebViewMembersInjector {
    /**
     * Each setter overwrites its field, so calling one again replaces the earlier dependency.
     */
    public static void injectUserStore(WebLauncher instance, MultimediaStore userStore) {
        instance.userStore = userStore;
    }

    /**
     * The PaymentHelper is stored in the field named billingManager.
     */
    public static void injectBillingManager(WebLauncher instance, PaymentHelper billingManager) {
        instance.billingManager = billingManager;
    }

    /**
     * The DataManager is stored as engine.
     */
    public static void injectEngine(WebLauncher instance, DataManager engine) {
        instance.engine = engine;
    }

    public static void injectPreferences(WebLauncher instance, LocalPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectEventLogger(WebLauncher instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }

    public static void injectLiveDataManager(WebLauncher instance, LiveDataManager liveDataManager) {
        instance.liveDataManager = liveDataManager;
    }

    /**
     * LiveManager is stored as liveEngine, separate from the liveDataManager field set above.
     */
    public static void injectLiveEngine(WebLauncher instance, LiveManager liveEngine) {
        instance.liveEngine = liveEngine;
    }
}
