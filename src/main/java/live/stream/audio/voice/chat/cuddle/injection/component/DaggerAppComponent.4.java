package live.stream.audio.voice.chat.cuddle.injection.component;

import dagger.internal.Preconditions;
import live.stream.audio.voice.chat.cuddle.di.module.ActivityBinding;
import live.stream.audio.voice.chat.cuddle.di.module.ProvidersModule;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector2;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseLifecycleFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseRxDialogFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.ActivitiesGiftFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.ActivitiesGiftFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftBagFragment;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftBagFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftCallbacks;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftCallbacksInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultDialogs;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.AdultsOnlyDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.LoggerFieldInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.adult.LoggerMemberInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector2;
import live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.search.LiveSearchListAdapter_MembersInjector;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/*
 * Generated Dagger component: the builder that supplies the application component and
 * the injector that wires fragments, dialogs and adapters.
 */
public final class DaggerAppComponent implements ConfigPersistentComponent     {
        
        /**
         * This is the parent component whose provision methods supply every dependency injected
         * below. It is read on each injection rather than cached per field.
         */
        private ApplicationComponent module;
        
        public static final class Builder     {
            private ApplicationComponent module;
            
             /**
              * Being private, this constructor lets only code inside DaggerAppComponent create a
              * Builder.
              */
             private 
             Builder()          {
                 }
        
            
            /**
             * build() refuses to create the component until setModule has supplied the parent.
             * Every injection reads from that parent, so a component without it could not satisfy
             * any dependency.
             */
            public ConfigPersistentComponent build() {
                if (module == null)  {
                    // The message names the missing type by its canonical class name, for example
                    // "...ApplicationComponent must be set".
                    throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
                }
                    return new DaggerAppComponent(this);
            }
        
        /** populates parent module*/
        public Builder setModule(ApplicationComponent module) {
            // Null is rejected here with a NullPointerException, so a null parent fails at the
            // call site instead of later in build(). Calling setModule again replaces the earlier
            // value.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
        }
        
        
        /**
         * This is an inner, non-static class so that every injection method can reach the outer
         * component's module through DaggerAppComponent.this.
         */
        private 
        final class 
         InjectorImpl implements FragmentComponent        
     {
        
        /**
         * This is the binding passed to ProvidersModule.provideContext when the multi-host
         * fragments need a Context to build their adapters.
         */
        private final ActivityBinding fragmentModule;

    private GiftBagFragment injectGiftBagFragment(GiftBagFragment instance) {
    
        
                 // The overloaded inject methods are chosen by the type of the value passed, so
                 // each line fills a different field even though the injector name repeats.
                 // Base-class fields are set first, then subclass fields. If any component method
                 // returns null, checkNotNull throws NullPointerException and the fields already
                 // set stay set.
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 // multimediaStore() is fetched again instead of reusing the value from the
                 // base-class line. Both fields get whatever the component returns on each call;
                 // whether that is one shared instance depends on the component.
                 GiftBagFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 GiftBagFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 // A new SingleClickUtil and a new GlideLoadCoverUtils are constructed for every
                 // object injected, so these helpers are never shared across fragments, dialogs or
                 // adapters.
                 GiftBagFragmentInjector.inject(instance, new SingleClickUtil());
                 GiftBagFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
                 GiftBagFragmentInjector.inject(instance, new GlideLoadCoverUtils());
                 GiftBagFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
                 GiftBagFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 GiftBagFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 GiftBagFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
    
        // The same instance is returned, so callers can inject and use it in one expression.
        return instance;
    }

     /**
      * This wires the same fields as GiftBagFragment, in the same order, plus fireStoreHelper at
      * the end.
      */
     private GiftCallbacks injectGiftCallbacks(GiftCallbacks instance) {
    
        
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, new SingleClickUtil());
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, new GlideLoadCoverUtils());
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
                 // This is the only gift-related injector here that receives fireStoreHelper.
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }

     private AdultDialogs injectAdultDialogs(AdultDialogs instance) {
    
        
                 // eventLogger is passed to both the base dialog injector and
                 // LoggerMemberInjector, so the base field and the subclass field each receive a
                 // value from the component.
                 BaseRxDialogFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseRxDialogFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 LoggerMemberInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }

     private AdultsOnlyDialog injectAdultsOnlyDialog(AdultsOnlyDialog instance) {
    
        
                 // This matches AdultDialogs, except that the subclass logger goes through
                 // LoggerFieldInjector instead of LoggerMemberInjector.
                 BaseRxDialogFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseRxDialogFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 LoggerFieldInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }

     /**
      * This wires the same fields as GiftBagFragment and also adds dataManagerCore, which goes
      * between preferencesManager and liveManager.
      */
     private ActivitiesGiftFragment injectActivitiesGiftFragment(ActivitiesGiftFragment instance) {
    
        
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, new SingleClickUtil());
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, new GlideLoadCoverUtils());
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 ActivitiesGiftFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }

     /**
      * This wires an adapter created by BroadcasterMultiHostFragment's injection. Only that call
      * site uses this method, so it never runs on an adapter from anywhere else.
      */
     private BroadcasterMultiHostAdapter injectBroadcasterAdapter(BroadcasterMultiHostAdapter instance) {
    
        
                 BroadcasterMultiHostAdapterInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 BroadcasterMultiHostAdapterInjector.inject(instance, new GlideLoadCoverUtils());
                 BroadcasterMultiHostAdapterInjector.inject(instance, new SingleClickUtil());
                 BroadcasterMultiHostAdapterInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 BroadcasterMultiHostAdapterInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
                 BroadcasterMultiHostAdapterInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
                 BroadcasterMultiHostAdapterInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }

     /**
      * Fields are set in three layers: base lifecycle fields, then multi-host state fields, then
      * the locationHelper field through MultiHostAdapterInjector. The adapter is set last because
      * building it needs the fragment's Context.
      */
     private BroadcasterMultiHostFragment injectBroadcasterMultiHostFragment(BroadcasterMultiHostFragment instance) {
    
        
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
                 // In this fragment, MultiHostAdapterInjector only receives locationHelper. The
                 // live fragment uses MultiHostDetailInjector in this position instead.
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostAdapterInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
                 // The adapter is created from the Context that ProvidersModule derives from
                 // fragmentModule, and it is fully injected before the fragment receives it, so
                 // the fragment never holds a half-wired adapter. Each call builds a new adapter,
                 // so two fragments never share one. If provideContext returns null, a
                 // NullPointerException with the @Provides message stops injection here.
                 BroadcasterInjector.inject(instance, injectBroadcasterAdapter(BroadcasterMultiHostAdapterFactory.newAdapter(Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"))));
    
        return instance;
    }

     /**
      * Unlike the broadcaster adapter, this adapter also receives adjustEventLogger and
      * liveDataManager.
      */
     private LiveMultiHostAdapter injectLiveMultiHostAdapter(LiveMultiHostAdapter instance) {
    
        
                 LiveMultiHostAdapterInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 LiveMultiHostAdapterInjector.inject(instance, new GlideLoadCoverUtils());
                 LiveMultiHostAdapterInjector.inject(instance, new SingleClickUtil());
                 LiveMultiHostAdapterInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 LiveMultiHostAdapterInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 LiveMultiHostAdapterInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
                 LiveMultiHostAdapterInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
                 LiveMultiHostAdapterInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }

     /**
      * This uses the same base and multi-host state layers as the broadcaster fragment. After
      * those, MultiHostDetailInjector sets preferencesManager and adjustEventLogger, and then the
      * adapter is built and set.
      */
     private LiveMultiHostFragment injectLiveMultiHostFragment(LiveMultiHostFragment instance) {
    
        
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostDetailInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostDetailInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 // This builds the adapter the same way as the broadcaster fragment: its Context
                 // comes from fragmentModule and it is wired by injectLiveMultiHostAdapter before
                 // LiveMultiHostInjector stores it. A new adapter is created for every fragment
                 // injected.
                 LiveMultiHostInjector.inject(instance, injectLiveMultiHostAdapter(LiveMultiHostAdapterFactory.newAdapter(Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"))));
    
        return instance;
    }

     /**
      * This dialog fragment gets its base fields through BaseActivityInjector2, from eventLogger
      * and dataManager. Its own fields go through MultiHostStateInjector2 and include
      * dataRepository, which no other injection here uses.
      */
     private MultiHostCallListDialogFragment injectMultiHostCallListDialogFragment(MultiHostCallListDialogFragment instance) {
    
        
                 BaseActivityInjector2.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseActivityInjector2.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
                 MultiHostStateInjector2.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 MultiHostStateInjector2.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataRepository(), "Cannot return null from a non-@Nullable component method"));
                 MultiHostStateInjector2.inject(instance, new SingleClickUtil());
                 MultiHostStateInjector2.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
                 MultiHostStateInjector2.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
                 MultiHostStateInjector2.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }

     /**
      * This adapter is wired in place and returned. Unlike the multi-host adapters, it is not
      * built from a Context here.
      */
     private LiveSearchListAdapter injectSearchListAdapter(LiveSearchListAdapter instance) {
    
        
                 LiveSearchListAdapter_MembersInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 LiveSearchListAdapter_MembersInjector.inject(instance, new GlideLoadCoverUtils());
                 LiveSearchListAdapter_MembersInjector.inject(instance, new SingleClickUtil());
                 LiveSearchListAdapter_MembersInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 LiveSearchListAdapter_MembersInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }
    }
    
}
