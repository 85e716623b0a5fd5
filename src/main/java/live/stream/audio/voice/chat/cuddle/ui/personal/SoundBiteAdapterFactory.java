/*
 * Builds SoundBiteAdapter instances for a dependency graph. get() hands off to createAdapter(),
 * which makes the adapter with no arguments and then fills its store and cover-loading fields
 * through SoundBiteAdapterInjector.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class SoundBiteAdapterFactory implements dagger.internal.Factory {
  private Provider<CuddleStore> storeProvider;

  private Provider<GlideLoadCoverUtils> glideProvider;

  public SoundBiteAdapterFactory(Provider<CuddleStore> storeProvider,
      Provider<GlideLoadCoverUtils> glideProvider) {
    this.storeProvider = storeProvider;
    this.glideProvider = glideProvider;
  }

  @Override
  public Object get() {
    return createAdapter();
  }

  /**
   * Each call makes a new adapter and asks both providers again, so whether adapters share a store
   * and loader depends on how those providers are scoped.
   */
  public SoundBiteAdapter createAdapter() {
    SoundBiteAdapter instance = new SoundBiteAdapter();
    SoundBiteAdapterInjector.injectStore(instance, storeProvider.get());
    SoundBiteAdapterInjector.injectGlide(instance, glideProvider.get());
    return instance;
  }

  /**
   * Returns a bare adapter whose mRootStore and glideLoadCoverUtils stay unset until the injector
   * methods are called on it.
   */
  public static SoundBiteAdapter newSoundBiteAdapter() {
    return new SoundBiteAdapter();
  }
}
