/*
 * Dagger factory that builds WebLauncher objects. Each get() constructs a new WebLauncher and
 * fills its seven dependencies from the providers through WebViewMembersInjector. Nothing is
 * cached here; whether a dependency is shared depends on its provider. newInstance skips injection
 * entirely.
 */
package live.stream.audio.voice.chat.cuddle.ui.web;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.MultimediaStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;

public final class WebViewFactory implements Factory<WebLauncher> {
    /**
     * Providers are held instead of resolved values, so each dependency is fetched only when an
     * instance is built.
     */
    private Provider<MultimediaStore> userStore;
    private Provider<PaymentHelper> paymentHelper;
    private Provider<DataManager> dataManager;
    private Provider<LocalPreferences> preferences;
    private Provider<EventLogger> eventLogger;
    private Provider<LiveDataManager> liveDataManager;
    private Provider<LiveManager> liveManager;

    public WebViewFactory(Provider<MultimediaStore> userStore,
            Provider<PaymentHelper> paymentHelper,
            Provider<DataManager> dataManager,
            Provider<LocalPreferences> preferences,
            Provider<EventLogger> eventLogger,
            Provider<LiveDataManager> liveDataManager,
            Provider<LiveManager> liveManager) {
        this.userStore = userStore;
        this.paymentHelper = paymentHelper;
        this.dataManager = dataManager;
        this.preferences = preferences;
        this.eventLogger = eventLogger;
        this.liveDataManager = liveDataManager;
        this.liveManager = liveManager;
    }

    @Override
    public WebLauncher get() {
        return provideInstance();
    }

    /**
     * Calls every provider's get() once per instance; a provider that throws stops construction,
     * and no WebLauncher is returned. PaymentHelper lands in billingManager, and DataManager and
     * LiveManager land in engine and liveEngine.
     */
    public WebLauncher provideInstance() {
        WebLauncher instance = new WebLauncher();
        WebViewMembersInjector.injectUserStore(instance, userStore.get());
        WebViewMembersInjector.injectBillingManager(instance, paymentHelper.get());
        WebViewMembersInjector.injectEngine(instance, dataManager.get());
        WebViewMembersInjector.injectPreferences(instance, preferences.get());
        WebViewMembersInjector.injectEventLogger(instance, eventLogger.get());
        WebViewMembersInjector.injectLiveDataManager(instance, liveDataManager.get());
        WebViewMembersInjector.injectLiveEngine(instance, liveManager.get());
        return instance;
    }

    /**
     * The returned WebLauncher has every injected field unset; the caller must fill them.
     */
    public static WebLauncher newInstance() {
        return new WebLauncher();
    }
}
