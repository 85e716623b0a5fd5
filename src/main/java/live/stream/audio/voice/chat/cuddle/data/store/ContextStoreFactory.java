/*
 * Builds FirestoreHelper instances for Dagger through javax.inject providers. The static create
 * only stores the five providers in a new factory. The instance create, and get which calls it,
 * read every provider at call time and pass the results to the FirestoreHelper constructor in a
 * fixed order: context, root store, flag, local preferences, live data manager. Each call
 * constructs a new helper, so whether helpers share their dependencies depends on what the
 * providers return.
 */
package live.stream.audio.voice.chat.cuddle.data.store;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;

public final class ContextStoreFactory implements Factory {
   private final Provider<Context> context;
   private final Provider<RootStore> rootStoreProvider;
   /**
    * Supplies the boolean constructor argument, read once on each create call.
    */
   private final Provider<Boolean> flagProvider;
   private final Provider<LocalPreferences> localEngineProvider;
   private final Provider<LiveDataManager> liveDataManagerProvider;

   public ContextStoreFactory(Provider<Context> context, Provider<RootStore> rootStore, Provider<Boolean> flagProvider, Provider<LocalPreferences> localEngineProvider, Provider<LiveDataManager> liveDataManagerProvider) {
      this.context = context;
      this.rootStoreProvider = rootStore;
      this.flagProvider = flagProvider;
      this.localEngineProvider = localEngineProvider;
      this.liveDataManagerProvider = liveDataManagerProvider;
   }

   public FirestoreHelper create() {
      // The Boolean is unboxed here, so a provider that returns null throws NullPointerException
      // at this point.
      return new FirestoreHelper(this.context.get(), this.rootStoreProvider.get(), this.flagProvider.get().booleanValue(), this.localEngineProvider.get(), this.liveDataManagerProvider.get());
   }

   public static Factory<FirestoreHelper> create(Provider<Context> context, Provider<RootStore> rootStore, Provider<Boolean> flagProvider, Provider<LocalPreferences> localEngineProvider, Provider<LiveDataManager> liveDataManagerProvider) {
      return new ContextStoreFactory(context, rootStore, flagProvider, localEngineProvider, liveDataManagerProvider);
   }

   @Override
   public Object get() {
      // Delegates to create, so get and create give equal results and each call builds a separate
      // helper.
      return this.create();
   }
}
