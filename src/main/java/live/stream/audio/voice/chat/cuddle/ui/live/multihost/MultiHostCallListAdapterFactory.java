/*
 * Produces MultiHostCallListAdapter instances. Each build calls the no-argument constructor and
 * then assigns eight dependencies from their providers through MultiHostCallListAdapterInjector.
 * The providers are only stored at construction, and each is read once per adapter built. Every
 * get() call therefore yields a separate adapter, wired with whatever the providers return at that
 * moment.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.RxBus;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/**
 * There is no Context provider here, unlike the multi-host adapter factories, because this
 * adapter's constructor takes no arguments.
 */
public final class MultiHostCallListAdapterFactory implements Factory {
  private Provider<CuddleStore> cuddleStore;

  private Provider<GlideLoadCoverUtils> glideLoadCoverUtils;

  private Provider<LiveManager> liveManager;

  private Provider<PreferencesManager> preferencesManager;

  private Provider<SingleClickUtil> singleClickUtil;

  private Provider<LiveDataManager> liveDataManager;

  private Provider<RxBus> rxBus;

  private Provider<RemoteConfig> remoteConfig;

  public MultiHostCallListAdapterFactory(
      Provider<CuddleStore> cuddleStore,
      Provider<GlideLoadCoverUtils> glideLoadCoverUtils,
      Provider<LiveManager> liveManager,
      Provider<PreferencesManager> preferencesManager,
      Provider<SingleClickUtil> singleClickUtil,
      Provider<LiveDataManager> liveDataManager,
      Provider<RxBus> rxBus,
      Provider<RemoteConfig> remoteConfig) {
    this.cuddleStore = cuddleStore;
    this.glideLoadCoverUtils = glideLoadCoverUtils;
    this.liveManager = liveManager;
    this.preferencesManager = preferencesManager;
    this.singleClickUtil = singleClickUtil;
    this.liveDataManager = liveDataManager;
    this.rxBus = rxBus;
    this.remoteConfig = remoteConfig;
  }

  @Override
  public Object get() {
    return createInstance();
  }

  /**
   * The setters run after construction, so the adapter constructor cannot see any of these
   * dependencies; their order is free because each setter writes a different field.
   */
  public MultiHostCallListAdapter createInstance() {
    MultiHostCallListAdapter instance = new MultiHostCallListAdapter();
    MultiHostCallListAdapterInjector.setRootStore(instance, cuddleStore.get());
    MultiHostCallListAdapterInjector.setGlideLoadCoverUtils(instance, glideLoadCoverUtils.get());
    MultiHostCallListAdapterInjector.setLiveManager(instance, liveManager.get());
    MultiHostCallListAdapterInjector.setPreferencesManager(instance, preferencesManager.get());
    MultiHostCallListAdapterInjector.setSingleClickUtil(instance, singleClickUtil.get());
    MultiHostCallListAdapterInjector.setLiveDataManager(instance, liveDataManager.get());
    // The provider field is named rxBus, but the adapter field the injector fills is rxEventBus.
    MultiHostCallListAdapterInjector.setRxBus(instance, rxBus.get());
    MultiHostCallListAdapterInjector.setRemoteConfig(instance, remoteConfig.get());
    return instance;
  }

  /**
   * Returns a bare adapter; all eight injected fields stay at their defaults until they are set
   * through the injector.
   */
  public static MultiHostCallListAdapter newMultiHostCallListAdapter() {
    return new MultiHostCallListAdapter();
  }
}
