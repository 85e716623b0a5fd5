package live.stream.audio.voice.chat.cuddle.injection.component;

import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivity;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonProfileProvider;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileModule;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.transactions.TransactionsActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallActivity;

/**
 * Component implementing ConfigPersistentComponent that injects activities from a single
 * ApplicationComponent held in the module field.
 */
public final class DaggerAppComponent implements ConfigPersistentComponent {
    /**
     * Every dependency handed to an activity is read from this object when each inject method
     * runs. It is set once, through the Builder.
     */
    private ApplicationComponent module;
    
    /**
     * Inner, non-static class, so it reads the module of the DaggerAppComponent that created it.
     * Injectors from different components never share dependencies.
     */
    private final class ActivityInjector implements live.stream.audio.voice.chat.cuddle.injection.component.ActivityComponent {
      
        private PersonalProfileActivity injectPersonalProfileActivity(PersonalProfileActivity pa) {

          // This block of eight base injections appears unchanged at the top of every inject
          // method. A dependency added to or removed from the base activity has to be changed in
          // all six methods together.
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

          // Profile members are injected only after the base block, so they are assigned after
          // every base field.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
          // injectPresenter runs on a new PersonalProfileModule for every injection, so two
          // profile activities never receive the same object from this line.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,injectPresenter(PersonalProfileModule.newInstance()));
          // Same as the line above, with a new PersonProfileProvider for each injection.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,injectPresenter(PersonProfileProvider.newInstance()));
          // stateCache is injected only into this activity and into VideoCallHistoryActivity.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.stateCache(), "Cannot return null from a non-@Nullable component method"));
          // multimediaStore was also passed to the base injector above, so it reaches this
          // activity twice, both times from the module.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
          // eventLogger is handed over a second time here, as a profile member as well as a base
          // member. Both values come from the module; whether they are the same object depends on
          // what the module returns.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
          // A new GlideLoadCoverUtils is created for each injection and is not shared with
          // MatchVideoActivity.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,new GlideLoadCoverUtils());
          return pa;
        }
      
        /**
         * Base dependencies plus liveDataManager, and nothing else specific to transactions.
         */
        private TransactionsActivity injectTransactionsActivity(TransactionsActivity ta) {

          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

          // The only transactions-specific member, checked for null like the base ones.
          live.stream.audio.voice.chat.cuddle.vivi.ui.transactions.TransactionsActivityMembersInjector.inject(ta,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
          return ta;
        }
      
        /**
         * Receives only the eight base dependencies and no members of its own.
         */
        private VideoCallActivity injectVideoCallActivity(VideoCallActivity vca) {

          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
          return vca;
        }
      
        /**
         * Receives only the eight base dependencies, the same as VideoCallActivity.
         */
        private TipsDialogActivity injectTipsDialogActivity(TipsDialogActivity tda) {

          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
          return tda;
        }
      
        /**
         * Base block first, then the match-video members: liveDataManager, a new cover loader,
         * locationHelper and eventLogger.
         */
        private MatchVideoActivity injectMatchVideoActivity(MatchVideoActivity mva) {

          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

          live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoMembersInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
          // Created for each injection, so every MatchVideoActivity gets its own loader.
          live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoMembersInjector.inject(mva,new GlideLoadCoverUtils());
          // locationHelper is injected only into this activity.
          live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoMembersInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
          // eventLogger was already given to the base injector above, so it is injected twice into
          // this activity.
          live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoMembersInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
          return mva;
        }
      
        /**
         * Unlike the other methods, this one uses named injector methods: injectLiveDataManager,
         * injectStore and injectLogger. The parameter shares the name vca with the
         * VideoCallActivity method but refers to a different type.
         */
        private VideoCallHistoryActivity injectVideoCallHistoryActivity(VideoCallHistoryActivity vca) {

          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

          live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivityInjector.injectLiveDataManager(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
          // The field behind injectStore is filled from stateCache, not from rootStore, which goes
          // to the base injector.
          live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivityInjector.injectStore(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.stateCache(), "Cannot return null from a non-@Nullable component method"));
          // eventLogger reaches this activity twice, once through the base block and once here.
          live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivityInjector.injectLogger(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
          return vca;
        }
    }
    
    /**
     * Collects the ApplicationComponent before a component can be created.
     */
    public static final class Builder {
        private ApplicationComponent module;

        /**
         * Private, so Builder instances can only be created from inside DaggerAppComponent.
         */
        private Builder() {}

        /**
         * Builds a new component on every call. Calling it twice gives two components over the
         * same module.
         */
        public ConfigPersistentComponent build() {
          // If setModule was never called, this fails here with an IllegalStateException naming
          // ApplicationComponent. Without this check, the failure would come later as a null read
          // inside the injectors.
          if (this.module == null) {
            throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
          }
          return new DaggerAppComponent(this);
        }

        /**
         * Returns this, so calls can be chained before build.
         */
        public Builder setModule(ApplicationComponent module) {
          // A null argument is rejected immediately with a NullPointerException, so a null module
          // fails here rather than at build.
          this.module = dagger.internal.Preconditions.checkNotNull(module);
          return this;
        }
    }
}
