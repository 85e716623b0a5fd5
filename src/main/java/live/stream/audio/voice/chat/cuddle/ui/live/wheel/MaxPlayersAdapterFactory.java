/*
 * Dagger factory for MaxPlayersAdapter, built the same way as the entrance-fee adapter. The
 * PreferencesManager goes through the constructor, then the store, cover loader, logger and click
 * helper go through MaxPlayersAdapterMembersInjector. Every get() returns a fresh adapter, with
 * each of the five providers asked once.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class MaxPlayersAdapterFactory implements Factory<MaxPlayersAdapter> {
  /**
   * Supplies the constructor argument; the other four providers feed field setters.
   */
  private Provider<PreferencesManager> localProvider;

  private Provider<RootStore> storeProvider;

  private Provider<GlideLoadCoverUtils> glideProvider;

  private Provider<EventLogger> loggerProvider;

  private Provider<SingleClickUtil> uiProvider;

  public MaxPlayersAdapterFactory(
      Provider<PreferencesManager> localProvider,
      Provider<RootStore> storeProvider,
      Provider<GlideLoadCoverUtils> glideProvider,
      Provider<EventLogger> loggerProvider,
      Provider<SingleClickUtil> uiProvider) {
    this.localProvider = localProvider;
    this.storeProvider = storeProvider;
    this.glideProvider = glideProvider;
    this.loggerProvider = loggerProvider;
    this.uiProvider = uiProvider;
  }

  @Override
  public MaxPlayersAdapter get() {
    return createAdapter();
  }

  /**
   * The preferences provider must run first because its value is a constructor argument. The four
   * field setters follow only once the adapter exists.
   */
  public MaxPlayersAdapter createAdapter() {
    MaxPlayersAdapter instance = createAdapter(localProvider.get());
    MaxPlayersAdapterMembersInjector.injectStore(instance, storeProvider.get());
    MaxPlayersAdapterMembersInjector.injectGlide(instance, glideProvider.get());
    MaxPlayersAdapterMembersInjector.injectLogger(instance, loggerProvider.get());
    MaxPlayersAdapterMembersInjector.injectUi(instance, uiProvider.get());
    return instance;
  }

  /**
   * Static overload that only constructs, leaving the four fields for the caller to inject.
   */
  public static MaxPlayersAdapter createAdapter(PreferencesManager preferenceManager) {
    return new MaxPlayersAdapter(preferenceManager);
  }
}
