/*
 * Builds VoiceCallListAdapter objects for Dagger from eight Providers kept by the constructor.
 * Each get() or instance() call makes a new adapter. It then takes one value from every Provider
 * and passes it to the matching VoiceCallListAdapterInjector setter, so each adapter has all eight
 * fields assigned before it is returned. The factory caches nothing, so whether adapters share a
 * store, live manager or bus depends only on what the Providers return.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class VoiceCallListAdapterFactory implements dagger.internal.Factory {
  private Provider<CuddleStore> storeProvider;

  private Provider<GlideLoadCoverUtils> imageLoaderProvider;

  private Provider<LiveManager> liveSessionProvider;

  private Provider<PreferencesManager> localStorageProvider;

  private Provider<SingleClickUtil> uiHelperProvider;

  private Provider<LiveDataManager> liveDataManagerProvider;

  /**
   * Supplies the RxBus that instance() passes to injectPreferences, which stores it in rxEventBus.
   */
  private Provider<RxBus> preferencesProvider;

  /**
   * Supplies the RemoteConfig that instance() passes to injectChatEngine, ending in mRemoteConfig.
   */
  private Provider<RemoteConfig> chatEngineProvider;

  public VoiceCallListAdapterFactory(
      Provider<CuddleStore> storeProvider,
      Provider<GlideLoadCoverUtils> imageLoaderProvider,
      Provider<LiveManager> liveSessionProvider,
      Provider<PreferencesManager> localStorageProvider,
      Provider<SingleClickUtil> uiHelperProvider,
      Provider<LiveDataManager> liveDataManagerProvider,
      Provider<RxBus> preferencesProvider,
      Provider<RemoteConfig> chatEngineProvider) {
    this.storeProvider = storeProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.liveSessionProvider = liveSessionProvider;
    this.localStorageProvider = localStorageProvider;
    this.uiHelperProvider = uiHelperProvider;
    this.liveDataManagerProvider = liveDataManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.chatEngineProvider = chatEngineProvider;
  }

  /**
   * The raw Factory interface makes this return Object; instance() gives the typed
   * VoiceCallListAdapter.
   */
  @Override
  public Object get() {
    return instance();
  }

  /**
   * Setters run in the order the Providers were given to the constructor, from the store first to
   * RemoteConfig last. An exception from any Provider.get() stops the build and propagates, and no
   * adapter is returned.
   */
  public VoiceCallListAdapter instance() {
    VoiceCallListAdapter instance = new VoiceCallListAdapter();
    VoiceCallListAdapterInjector.injectStore(instance, storeProvider.get());
    VoiceCallListAdapterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VoiceCallListAdapterInjector.injectLiveManager(instance, liveSessionProvider.get());
    VoiceCallListAdapterInjector.injectLocalStorage(instance, localStorageProvider.get());
    VoiceCallListAdapterInjector.injectUiHelper(instance, uiHelperProvider.get());
    VoiceCallListAdapterInjector.injectLiveDataManager(instance, liveDataManagerProvider.get());
    VoiceCallListAdapterInjector.injectPreferences(instance, preferencesProvider.get());
    VoiceCallListAdapterInjector.injectChatEngine(instance, chatEngineProvider.get());
    return instance;
  }

  /**
   * Returns an adapter with all eight injected fields unset, for code that assigns them itself
   * before the adapter is used.
   */
  public static VoiceCallListAdapter newVoiceCallListAdapter() {
    return new VoiceCallListAdapter();
  }
}
