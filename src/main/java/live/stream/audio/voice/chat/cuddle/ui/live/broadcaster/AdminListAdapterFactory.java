/*
 * Builds AdminListAdapter objects for Dagger. The constructor keeps five javax.inject Providers.
 * Each get() or instance() call makes a new adapter, takes one value from each Provider and hands
 * it to the matching AdminListAdapterInjector setter. The factory keeps no adapter it has built,
 * so whether two adapters share a dependency depends only on what each Provider returns.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.logger.EventLogger;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;

public final class AdminListAdapterFactory implements dagger.internal.Factory {
  private Provider<LiveDataManager> liveDataManagerProvider;

  private Provider<CuddleStore> storeProvider;

  private Provider<GlideLoadCoverUtils> imageLoaderProvider;

  private Provider<EventLogger> loggerProvider;

  private Provider<LiveManager> liveSessionProvider;

  public AdminListAdapterFactory(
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
   * The raw Factory type is implemented, so get() returns Object; callers that want the typed
   * adapter call instance().
   */
  @Override
  public Object get() {
    return instance();
  }

  /**
   * Dependencies are fetched in a fixed order: live data, store, image loader, logger, live
   * manager. If any Provider throws, the partly filled adapter is dropped and the exception
   * propagates.
   */
  public AdminListAdapter instance() {
    AdminListAdapter instance = new AdminListAdapter();
    AdminListAdapterInjector.injectLiveDataManager(instance, liveDataManagerProvider.get());
    AdminListAdapterInjector.injectStore(instance, storeProvider.get());
    AdminListAdapterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AdminListAdapterInjector.injectLogger(instance, loggerProvider.get());
    AdminListAdapterInjector.injectLiveManager(instance, liveSessionProvider.get());
    return instance;
  }

  /**
   * Returns an adapter with none of the five injected fields set, for callers that fill those
   * fields themselves.
   */
  public static AdminListAdapter newAdminListAdapter() {
    return new AdminListAdapter();
  }
}
