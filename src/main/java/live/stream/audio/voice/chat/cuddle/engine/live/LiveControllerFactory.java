/*
 * Builds a LiveEngineWrapper for Dagger from eight providers. The constructor only stores the
 * providers; none is called until get() runs. Each get() pulls a value from every provider and
 * passes them, in a fixed order, to a new LiveEngineWrapper. The static create method is an
 * alternative to calling the constructor directly.
 */
package live.stream.audio.voice.chat.cuddle.engine.live;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.data.store.CuddleStore;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.ui.time.TimeHelper;
import live.stream.audio.voice.chat.cuddle.util.RxBus;

public final class LiveControllerFactory implements Factory<LiveEngineWrapper> {
  private final Provider<Context> context;

  private final Provider<CuddleStore> dataStore;

  private final Provider<LiveDataManager> liveDataManager;

  private final Provider<RemoteConfig> audioEngine;

  private final Provider<PreferencesManager> localDataSource;

  private final Provider<TimeHelper> viewModel;

  private final Provider<RxBus> utils;

  private final Provider<Boolean> debugEnabled;

  /**
   * Stores the providers without calling them, so no dependency is resolved while this factory is
   * built.
   */
  public LiveControllerFactory(Provider<Context> provider, Provider<CuddleStore> provider2, Provider<LiveDataManager> provider3, Provider<RemoteConfig> provider4, Provider<PreferencesManager> provider5, Provider<TimeHelper> provider6, Provider<RxBus> provider7, Provider<Boolean> provider8) {
    this.context = provider;
    this.dataStore = provider2;
    this.liveDataManager = provider3;
    this.audioEngine = provider4;
    this.localDataSource = provider5;
    this.viewModel = provider6;
    this.utils = provider7;
    this.debugEnabled = provider8;
  }

  @Override
  public LiveEngineWrapper get() {
    // Builds a new wrapper on every call, not a cached one. The arguments must stay in the same
    // order as the LiveEngineWrapper constructor's parameters, because several of them could be
    // mistaken for each other when reordered.
    return new LiveEngineWrapper(
        context.get(),
        dataStore.get(),
        liveDataManager.get(),
        audioEngine.get(),
        localDataSource.get(),
        viewModel.get(),
        utils.get(),
        debugEnabled.get());
  }

  /**
   * Returns a new factory holding the same eight providers, in the same order as the constructor.
   */
  public static Factory<LiveEngineWrapper> create(Provider<Context> provider, Provider<CuddleStore> provider2, Provider<LiveDataManager> provider3, Provider<RemoteConfig> provider4, Provider<PreferencesManager> provider5, Provider<TimeHelper> provider6, Provider<RxBus> provider7, Provider<Boolean> provider8) {
    return new LiveControllerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
  }
}
