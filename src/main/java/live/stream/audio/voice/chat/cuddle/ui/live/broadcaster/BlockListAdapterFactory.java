/*
 * Produces BlockListAdapter objects for Dagger from five stored Providers. Every get() or
 * instance() call constructs a fresh adapter and then fills it through BlockListAdapterInjector,
 * with one Provider.get() per field. No built adapter is cached, so sharing of dependencies
 * between adapters is decided entirely by the Providers passed to the constructor.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class BlockListAdapterFactory implements dagger.internal.Factory {
  private Provider<LiveDataManager> liveDataManagerProvider;

  private Provider<CuddleStore> storeProvider;

  private Provider<GlideLoadCoverUtils> imageLoaderProvider;

  private Provider<EventLogger> loggerProvider;

  private Provider<LiveManager> liveSessionProvider;

  public BlockListAdapterFactory(
      Provider<LiveDataManager> liveDataManagerProvider,
      Provider<CuddleStore> storeProvider,
      Provider<GlideLoadCoverUtils> imageLoaderProvider,
      Provider<EventLogger> loggerProvider,
      Provider<LiveManager> liveSessionProvider) {
    this.liveDataManagerProvider = liveDataManagerProvider;
    this.storeProvider = storeProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.loggerProvider = loggerProvider;
    this.liveSessionProvider = liveSessionProvider;
  }

  /**
   * Because the raw Factory interface is implemented, this returns Object; instance() gives the
   * same result typed as BlockListAdapter.
   */
  @Override
  public Object get() {
    return instance();
  }

  /**
   * The five fields are filled in a fixed sequence, starting with live data and ending with the
   * live manager. An exception from any Provider.get() ends the build and no adapter is returned.
   */
  public BlockListAdapter instance() {
    BlockListAdapter instance = new BlockListAdapter();
    BlockListAdapterInjector.injectLiveDataManager(instance, liveDataManagerProvider.get());
    BlockListAdapterInjector.injectStore(instance, storeProvider.get());
    BlockListAdapterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BlockListAdapterInjector.injectLogger(instance, loggerProvider.get());
    BlockListAdapterInjector.injectLiveManager(instance, liveSessionProvider.get());
    return instance;
  }

  /**
   * Creates an adapter with its injected fields left unset; code using this must assign them
   * before the adapter relies on them.
   */
  public static BlockListAdapter newBlockListAdapter() {
    return new BlockListAdapter();
  }
}
