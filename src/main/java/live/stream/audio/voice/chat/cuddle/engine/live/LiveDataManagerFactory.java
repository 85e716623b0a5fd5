/*
 * Builds a LiveDataManager for Dagger from five providers: context, root store, the two API
 * clients and the state cache. Nothing is resolved until get() is called. Each call then
 * constructs a fresh manager from the current provider values.
 */
package live.stream.audio.voice.chat.cuddle.engine.live;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import live.stream.audio.voice.chat.cuddle.data.api.CastboxApi;
import live.stream.audio.voice.chat.cuddle.data.api.LiveApi;
import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.data.store.api.StateCache;

public final class LiveDataManagerFactory implements Factory<LiveDataManager> {
  private final Provider<Context> context;

  private final Provider<RootStore> dataStore;

  private final Provider<LiveApi> liveApi;

  private final Provider<CastboxApi> appApi;

  private final Provider<StateCache> settingsStore;

  /**
   * Only keeps the providers; none of them is called here.
   */
  public LiveDataManagerFactory(Provider<Context> provider, Provider<RootStore> provider2, Provider<LiveApi> provider3, Provider<CastboxApi> provider4, Provider<StateCache> provider5) {
    this.context = provider;
    this.dataStore = provider2;
    this.liveApi = provider3;
    this.appApi = provider4;
    this.settingsStore = provider5;
  }

  @Override
  public LiveDataManager get() {
    // The argument order must match the LiveDataManager constructor. Each call creates a separate
    // instance.
    return new LiveDataManager(
        context.get(),
        dataStore.get(),
        liveApi.get(),
        appApi.get(),
        settingsStore.get());
  }

  /**
   * Wraps the five providers in a new factory, the same as calling the constructor.
   */
  public static Factory<LiveDataManager> create(Provider<Context> provider, Provider<RootStore> provider2, Provider<LiveApi> provider3, Provider<CastboxApi> provider4, Provider<StateCache> provider5) {
    return new LiveDataManagerFactory(provider, provider2, provider3, provider4, provider5);
  }
}
