/*
 * Dagger factory for WebViewGameJsInterface that holds seven providers, all given once at
 * construction. On each get(), it builds a page with a no-argument constructor and then fills it
 * through WebPageMembersInjector setters. Every provider is asked once per page, so whether two
 * pages share a store, logger or HTTP client depends on how each provider is scoped, not on this
 * class.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import okhttp3.OkHttpClient;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.ui.web.WebPageMembersInjector;

public final class WebGamePageFactory implements Factory<WebViewGameJsInterface> {
  private Provider<PaymentHelper> iapProvider;

  private Provider<RootStore> storeProvider;

  private Provider<DataManager> engineProvider;

  private Provider<OkHttpClient> localProvider;

  private Provider<EventLogger> loggerProvider;

  private Provider<LiveDataManager> liveDataProvider;

  private Provider<LiveManager> liveProvider;

  public WebGamePageFactory(
      Provider<PaymentHelper> iapProvider,
      Provider<RootStore> storeProvider,
      Provider<DataManager> engineProvider,
      Provider<OkHttpClient> localProvider,
      Provider<EventLogger> loggerProvider,
      Provider<LiveDataManager> liveDataProvider,
      Provider<LiveManager> liveProvider) {
    this.iapProvider = iapProvider;
    this.storeProvider = storeProvider;
    this.engineProvider = engineProvider;
    this.localProvider = localProvider;
    this.loggerProvider = loggerProvider;
    this.liveDataProvider = liveDataProvider;
    this.liveProvider = liveProvider;
  }

  @Override
  public WebViewGameJsInterface get() {
    return createPage();
  }

  /**
   * Construction comes first and the setters follow, because the instance must exist before
   * anything can be injected into it. The setters themselves carry no ordering dependency on each
   * other, since each takes its value from its own provider.
   */
  public WebViewGameJsInterface createPage() {
    WebViewGameJsInterface instance = newInstance();
    WebPageMembersInjector.injectUserStore(instance, storeProvider.get());
    WebPageMembersInjector.injectBillingManager(instance, iapProvider.get());
    WebPageMembersInjector.injectEngine(instance, engineProvider.get());
    WebPageMembersInjector.injectLocalHelper(instance, localProvider.get());
    WebPageMembersInjector.injectLogger(instance, loggerProvider.get());
    WebPageMembersInjector.injectLiveDataManager(instance, liveDataProvider.get());
    WebPageMembersInjector.injectLiveEngine(instance, liveProvider.get());
    return instance;
  }

  /**
   * Returns a bare page without any of the seven injections that createPage performs, for callers
   * that inject it themselves.
   */
  public static WebViewGameJsInterface newInstance() {
    return new WebViewGameJsInterface();
  }
}
