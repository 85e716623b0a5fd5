/*
 * Dagger factory for DialogHelper: get() delegates to provideInstance, which builds a new
 * DialogHelper from whatever CuddleStore and DataManager the two providers return, and newFactory
 * is the static way to create one.
 */
package live.stream.audio.voice.chat.cuddle.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;

public final class DependencyFactory implements Factory<DialogHelper> {
  private final Provider<CuddleStore> storeProvider;

  private final Provider<DataManager> engineProvider;

  public DependencyFactory(Provider<CuddleStore> storeProvider,
      Provider<DataManager> engineProvider) {
    this.storeProvider = storeProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public DialogHelper get() {
    return provideInstance();
  }

  public DialogHelper provideInstance() {
    // Both providers are queried on each call, so whether the store and engine are shared is
    // decided by whoever supplies the providers.
    return new DialogHelper(storeProvider.get(), engineProvider.get());
  }

  public static Factory<DialogHelper> newFactory(Provider<CuddleStore> storeProvider,
      Provider<DataManager> engineProvider) {
    return new DependencyFactory(storeProvider, engineProvider);
  }
}
