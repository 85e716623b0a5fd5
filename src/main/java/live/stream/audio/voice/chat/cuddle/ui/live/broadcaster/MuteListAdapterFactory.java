/*
 * Creates MuteListAdapter objects for Dagger. The five Providers passed to the constructor are
 * stored, and each get() or instance() call builds a new adapter, then fills it through
 * MuteListAdapterInjector with one Provider.get() per field. Nothing is cached between calls, so
 * any sharing of dependencies across adapters comes from the Providers themselves.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class MuteListAdapterFactory implements dagger.internal.Factory {
  private Provider<LiveDataManager> liveDataManagerProvider;

  private Provider<CuddleStore> storeProvider;

  private Provider<GlideLoadCoverUtils> imageLoaderProvider;

  private Provider<EventLogger> loggerProvider;

  private Provider<LiveManager> liveSessionProvider;

  public MuteListAdapterFactory(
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
   * This returns Object because the raw Factory type is implemented; instance() returns the same
   * adapter with its concrete type.
   */
  @Override
  public Object get() {
    return instance();
  }

  /**
   * Fields are filled in a fixed order, from live data first to the live manager last. If a
   * Provider throws partway, the exception propagates and the partly built adapter is discarded.
   */
  public MuteListAdapter instance() {
    MuteListAdapter instance = new MuteListAdapter();
    MuteListAdapterInjector.injectLiveDataManager(instance, liveDataManagerProvider.get());
    MuteListAdapterInjector.injectStore(instance, storeProvider.get());
    MuteListAdapterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MuteListAdapterInjector.injectLogger(instance, loggerProvider.get());
    MuteListAdapterInjector.injectLiveManager(instance, liveSessionProvider.get());
    return instance;
  }

  /**
   * Gives back an adapter whose injected fields are all unset; whoever calls this must assign them
   * before use.
   */
  public static MuteListAdapter newMuteListAdapter() {
    return new MuteListAdapter();
  }
}
