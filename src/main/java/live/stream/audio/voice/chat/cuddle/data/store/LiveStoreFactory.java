/*
 * Builds StoreHelper instances for Dagger from a root store provider and a live data manager
 * provider. The static create only wraps the two providers. The instance create, which get also
 * uses, fetches both values at call time and passes them to a new StoreHelper.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;

public final class LiveStoreFactory implements Factory {
   private final Provider<RootStore> rootStoreProvider;
   private final Provider<LiveDataManager> liveDataManagerProvider;

   public LiveStoreFactory(Provider<RootStore> rootStore, Provider<LiveDataManager> liveDataManagerProvider) {
      this.rootStoreProvider = rootStore;
      this.liveDataManagerProvider = liveDataManagerProvider;
   }

   public StoreHelper create() {
      return new StoreHelper(this.rootStoreProvider.get(), this.liveDataManagerProvider.get());
   }

   public static Factory<StoreHelper> create(Provider<RootStore> rootStore, Provider<LiveDataManager> liveDataManagerProvider) {
      return new LiveStoreFactory(rootStore, liveDataManagerProvider);
   }

   @Override
   public Object get() {
      // Every get call goes through create and constructs another StoreHelper.
      return this.create();
   }
}
