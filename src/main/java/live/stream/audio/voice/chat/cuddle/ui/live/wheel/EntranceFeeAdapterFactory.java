/*
 * Dagger factory for EntranceFeeAdapter that mixes two kinds of injection. The PreferencesManager
 * goes into the constructor, while the store, cover loader, logger and click helper are set
 * afterwards through EntranceFeeAdapterMembersInjector. Each get() call builds a fresh adapter and
 * asks each of the five providers once.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.wheel;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class EntranceFeeAdapterFactory implements Factory<EntranceFeeAdapter> {
  private Provider<PreferencesManager> localProvider;

  private Provider<RootStore> storeProvider;

  private Provider<GlideLoadCoverUtils> glideProvider;

  private Provider<EventLogger> loggerProvider;

  private Provider<SingleClickUtil> uiProvider;

  public EntranceFeeAdapterFactory(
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
  public EntranceFeeAdapter get() {
    return createAdapter();
  }

  /**
   * The constructor value must be fetched before the instance exists, so the preferences provider
   * is called first. The other four providers run only after construction, in the order shown.
   */
  public EntranceFeeAdapter createAdapter() {
    EntranceFeeAdapter instance = createAdapter(localProvider.get());
    EntranceFeeAdapterMembersInjector.injectStore(instance, storeProvider.get());
    EntranceFeeAdapterMembersInjector.injectGlide(instance, glideProvider.get());
    EntranceFeeAdapterMembersInjector.injectLogger(instance, loggerProvider.get());
    EntranceFeeAdapterMembersInjector.injectUi(instance, uiProvider.get());
    return instance;
  }

  /**
   * Static overload that does only the constructor step, leaving the four field injections to the
   * caller.
   */
  public static EntranceFeeAdapter createAdapter(PreferencesManager preferenceManager) {
    return new EntranceFeeAdapter(preferenceManager);
  }
}
