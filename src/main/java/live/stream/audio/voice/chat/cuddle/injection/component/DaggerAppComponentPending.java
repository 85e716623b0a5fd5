// Parts of DaggerAppComponent.java that name classes not in the build yet (excluded-sources.txt); each
// part goes back into it, under the class named on its //@@ line, once they build.
// Not compiled (on the excluded list).
//@@ imports
import live.stream.audio.voice.chat.cuddle.di.module.ProvidersModule;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftCallbacks;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftCallbacksInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftDialog;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.GameEntranceHolderInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveUserInfoDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterMenuDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveControllerInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.VoiceCallListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.VoiceCallListAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.VoiceCallListAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.VoiceCallListDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.BroadcasterPasswordInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.password.InputPasswordDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.dialog.LiveDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.dialog.LiveDialogFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.FollowNotificationDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerDataInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerEventInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerMenuDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.ListenerMenuDialogFragmentMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.LiveMultiHostInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostDetailInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector2;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.BroadcasterDatingGameAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.BroadcasterDatingGameFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameConfig;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameHost;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameStateInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameViewInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkAcceptFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkDialogInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkInviteAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkItemFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkPresenterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkScreen;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkScreenInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkSessionInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.rank.ActivitiesRankFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.rank.LiveRankFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGameMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebGamePageFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.webgame.WebViewGameJsInterface;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelRunningBroadcasterFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelRunningFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.WheelControllerMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.WheelPresenterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryAdapter;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryFragment;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.web.WebPageMembersInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.MatchHallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.MatchHallInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowAdapter;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowAdapterInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowFragmentInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowerRelationActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowerRelationActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.DiscountProductDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.DiscountProductDialogInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockAdapter;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockAdapterInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockPriceDialogFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockPriceDialogInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfilePhotoAdapter;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfilePhotoAdapterInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfileVideoAdapter_MembersInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.randommatch.RandomMatchActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.randommatch.RandomMatchActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.recommendcoin.RecommendCoinDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.story.StoryPlayActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.story.StoryPlayActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogFragmentInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallFragmentInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatFragmentInjector;
//@@ ActivityInjector
      
        /**
         * Base block first, then the match-video members: liveDataManager, a new cover loader,
         * locationHelper and eventLogger.
         */
        private MatchVideoActivity injectMatchVideo2(MatchVideoActivity mva) {

          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

          live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoMembersInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
          // Created for each injection, so every MatchVideoActivity gets its own loader.
          live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoMembersInjector.inject(mva,new GlideLoadCoverUtils());
          // locationHelper is injected only into this activity.
          live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoMembersInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(), "Cannot return null from a non-@Nullable component method"));
          // eventLogger was already given to the base injector above, so it is injected twice into
          // this activity.
          live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoMembersInjector.inject(mva,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          return mva;
        }
//@@ ActivityInjector
      
        /**
         * Receives only the eight base dependencies, the same as VideoCallActivity.
         */
        private TipsDialogActivity injectTipsDialogActivity2(TipsDialogActivity tda) {

          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(tda,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
          return tda;
        }
//@@ ActivityInjector
      
        private PersonalProfileActivity injectPersonalProfileActivity2(PersonalProfileActivity pa) {

          // This block of eight base injections appears unchanged at the top of every inject
          // method. A dependency added to or removed from the base activity has to be changed in
          // all six methods together.
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

          // Profile members are injected only after the base block, so they are assigned after
          // every base field.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
          // injectAdapter runs on a new ProfilePhotoAdapter for every injection, so two
          // profile activities never receive the same object from this line.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,injectAdapter(new ProfilePhotoAdapter()));
          // Same as the line above, with a new ProfileVideoAdapter for each injection.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,injectProfileVideoAdapter(new ProfileVideoAdapter()));
          // stateCache is injected only into this activity and into VideoCallHistoryActivity.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.stateCache(), "Cannot return null from a non-@Nullable component method"));
          // multimediaStore was also passed to the base injector above, so it reaches this
          // activity twice, both times from the module.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
          // eventLogger is handed over a second time here, as a profile member as well as a base
          // member. Both values come from the module; whether they are the same object depends on
          // what the module returns.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
          // A new GlideLoadCoverUtils is created for each injection and is not shared with
          // MatchVideoActivity.
          live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivityMembersInjector.inject(pa,new GlideLoadCoverUtils());
          return pa;
        }
//@@ ActivityInjector
    /**
     * The only dependency is a new GlideLoadCoverUtils, so this method never touches module and
     * cannot fail on a null getter result.
     */
    private ProfilePhotoAdapter injectAdapter(ProfilePhotoAdapter instance) {
      ProfilePhotoAdapterInjector.inject(instance, new GlideLoadCoverUtils());
      return instance;
    }
//@@ ActivityInjector
    /**
     * Only liveDataManager is added beyond the common base dependencies.
     */
    private FollowerRelationActivity injectFollowerRelationActivity2(FollowerRelationActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      FollowerRelationActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ ActivityInjector
    private StoryPlayActivity injectStoryPlayActivity2(StoryPlayActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The module is asked for multimediaStore again, as in MatchHallActivity.
      StoryPlayActivityInjector.inject(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      StoryPlayActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      StoryPlayActivityInjector.inject(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      StoryPlayActivityInjector.inject(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      // A new GlideLoadCoverUtils is built on every injection, so instances are never shared
      // between activities.
      StoryPlayActivityInjector.inject(instance, new GlideLoadCoverUtils());
      return instance;
    }
//@@ ActivityInjector
    private RandomMatchActivity injectRandomMatchActivity2(RandomMatchActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // fireStoreHelper and liveDataManager are the same pair MatchHallActivity gets, minus
      // multimediaStore and locationHelper.
      RandomMatchActivityInjector.inject(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      RandomMatchActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ ActivityInjector
    private MatchHallActivity injectMatchHallActivity2(MatchHallActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      MatchHallInjector.inject(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      // multimediaStore is requested from module a second time here. Nothing in this class caches
      // it, so whether both fields hold the same object depends on what the getter returns.
      MatchHallInjector.inject(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      MatchHallInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // Same locationHelper getter as TransformActivity, but passed through
      // MatchHallInjector.inject.
      MatchHallInjector.inject(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ ActivityInjector
    private VideoChatActivity injectVideoChatActivity2(VideoChatActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // VideoChatActivity adds only its store helper on top of the common set.
      VideoChatActivityInjector.inject(instance, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ ActivityInjector
        // DI Injector implementations

        @Override
        public void inject(TipsDialogActivity injected) {
            injectTipsDialogActivity2(injected);
        }
//@@ ActivityInjector
    @Override
    public void inject(FollowerRelationActivity activity) {
      injectFollowerRelationActivity2(activity);
    }
//@@ ActivityInjector
    @Override
    public void inject(RandomMatchActivity activity) {
      injectRandomMatchActivity2(activity);
    }
//@@ InjectorImpl
    /**
     * This dialog's base fields are filled through BaseActivityInjector2, not the fragment base
     * injectors. It receives preferencesHelper instead of the account manager and HTTP client.
     */
    private LockPriceDialogFragment injectLockPrice(LockPriceDialogFragment instance) {
      BaseActivityInjector2.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      // The adapter comes from its no-argument constructor and gets its members injected
      // before it is handed to the dialog.
      LockPriceDialogInjector.injectLockAdapter(instance, injectLockAdapter(new LockAdapter()));
      return instance;
    }
//@@ InjectorImpl
    private LockAdapter injectLockAdapter(LockAdapter instance) {
      // Every adapter gets a fresh SingleClickUtil, so click filtering state is not shared between
      // adapters.
      LockAdapterInjector.injectClickUtil(instance, new SingleClickUtil());
      return instance;
    }
//@@ InjectorImpl
    private DiscountProductDialog injectDiscountProductDialog(DiscountProductDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductDialogInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductDialogInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // Same purchase wiring as the discount product fragment. The instance comes from
      // IapManager.getInstance() and skips the module null check.
      DiscountProductDialogInjector.injectInAppPurchase(instance, injectPaymentHelper(IapManager.getInstance()));
      DiscountProductDialogInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductDialogInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      DiscountProductDialogInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
    /**
     * Only the two base-class fields are set. This fragment has no fields of its own filled here.
     */
    private RecommendCoinDialog injectRecommendCoin(RecommendCoinDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
    /**
     * Base-class fields are filled first, then the fragment's own. Every module call is wrapped in
     * checkNotNull, so a null binding throws a NullPointerException at injection time, not later
     * when the fragment uses it.
     */
    private FollowFragment injectFollow(FollowFragment instance) {
      // checkNotNull throws a NullPointerException carrying this message when the module returns
      // null.
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // A new adapter is built from the store on every injection and has its own members injected
      // before the fragment receives it. Two fragments never share one adapter.
      FollowFragmentInjector.injectAdapter(instance, injectFollowAdapter(new FollowAdapter(Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"))));
      FollowFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      FollowFragmentInjector.injectPreferencesManager(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      FollowFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      FollowFragmentInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
    /**
     * The only member injected is a new GlideLoadCoverUtils, so no module getter is called.
     */
    private FollowAdapter injectFollowAdapter(FollowAdapter instance) {
      FollowAdapterInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      return instance;
    }
//@@ InjectorImpl
    /**
     * The base dialog members are set first, then the tips members, including a freshly built
     * IapManager.
     */
    private TipsDialogFragment injectTipsDialog(TipsDialogFragment instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      TipsDialogFragmentInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      TipsDialogFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      TipsDialogFragmentInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      TipsDialogFragmentInjector.injectIapManager(instance, injectPaymentHelper(IapManager.getInstance()));
      TipsDialogFragmentInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
    /**
     * This fragment uses the RxDialogFragment base injector, not the lifecycle one, so it receives
     * no content logger or OkHttp client.
     */
    private VideoCallFragment injectVideoCall(VideoCallFragment instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      VideoCallFragmentInjector.injectLocationHelper(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      VideoCallFragmentInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      VideoCallFragmentInjector.injectFireStoreHelper(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      VideoCallFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      VideoCallFragmentInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      VideoCallFragmentInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      VideoCallFragmentInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      VideoCallFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // Besides the base members, the remote config here comes from module.remoteConfig().
      VideoCallFragmentInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
    /**
     * This is the largest injection here. It builds two nested objects (the message adapter and
     * the IapManager) and calls timeHelper(), which no other method here uses.
     */
    private VideoChatFragment injectVideoChat(VideoChatFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // MsgAdapterFactory.newMsgAdapter() is passed through injectMsgAdapter before being set. Each
      // VideoChatFragment gets its own adapter.
      VideoChatFragmentInjector.injectMsgAdapter(instance, injectMsgAdapter(MsgAdapterFactory.newMsgAdapter()));
      VideoChatFragmentInjector.injectPreferencesManager(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      // provideDebug() is passed as returned, without a null check.
      VideoChatFragmentInjector.injectDebug(instance, module.provideDebug());
      VideoChatFragmentInjector.injectTimeHelper(instance, Preconditions.checkNotNull(module.timeHelper(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectJumpRouter(instance, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      VideoChatFragmentInjector.injectFireStoreHelper(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      VideoChatFragmentInjector.injectIapManager(instance, injectPaymentHelper(IapManager.getInstance()));
      VideoChatFragmentInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      VideoChatFragmentInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
    /**
     * Besides the base lifecycle members, the gift dialog is the only dialog here that receives
     * both adjustEventLogger and locationHelper from the module.
     */
    private GiftDialog injectGiftDialog(GiftDialog instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      GiftDialogInjector.injectCastBoxEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
      GiftDialogInjector.injectPreferencesManager(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      GiftDialogInjector.injectLocationHelper(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
    /**
     * Base-class members are injected before the LivePkSessionInjector members. Each dependency is
     * fetched from module again on every call, so the same getter is called more than once here.
     */
    private LivePkItemFragment injectLivePkItem(LivePkItemFragment instance) {
      // A null from a module getter throws NullPointerException with this message. Injection then
      // stops midway, and the fields already set stay set on the instance.
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectUserStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // GlideLoadCoverUtils and SingleClickUtil are created with new on each injection. No two
      // injected instances share one.
      LivePkSessionInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      LivePkSessionInjector.injectSettingsStore(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectClickUtil(instance, new SingleClickUtil());
      LivePkSessionInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectToaster(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      LivePkSessionInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      // provideDebug() is the only dependency here passed without a null check.
      LivePkSessionInjector.injectEnabledFlag(instance, module.provideDebug());
      return instance;
    }
//@@ InjectorImpl
        /**
         * LivePkScreen, LivePkSelectTimeDialog, LivePkResultDialog and LivePkRejectedDialog all start
         * from the dialog base, which sets the logger and account manager. Only the extra lines
         * after that differ.
         */
        private LivePkScreen injectLivePkScreen(LivePkScreen instance) {
            BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkScreenInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
//@@ InjectorImpl
        /**
         * Uses the same base chain as DatingGameHost and adds MultiHostAdapterInjector's location
         * helper. It has no detail or dating-game view step, so no preferences manager, Adjust
         * logger or jump router is set directly on the fragment.
         */
        private BroadcasterDatingGameFragment injectDatingGameView(BroadcasterDatingGameFragment instance) {
            BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setRootStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setEventLogger( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setFirestoreHelper( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
            MultiHostAdapterInjector.setRxBus( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(), "Cannot return null from a non-@Nullable component method"));

            // A new BroadcasterDatingGameAdapter is built for every fragment injected, so two
            // fragments never share one. Unlike DatingGameConfig, it takes the event bus and
            // takes no adjustEventLogger or liveDataManager.
            DatingGameStateInjector.injectDatingGameService(instance, new BroadcasterDatingGameAdapter(
                    Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"),
                    new GlideLoadCoverUtils(),
                    new SingleClickUtil(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.svgaHelper(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method")));
            // This is a third GlideLoadCoverUtils for the fragment, separate from the one passed
            // into the adapter.
            DatingGameStateInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
            return instance;
        }
//@@ InjectorImpl
        private DatingGameHost injectDatingGameHost(DatingGameHost instance) {
            BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            // rootStore() is called again for this injector rather than reusing the value
            // above. Whether both fields hold the same object depends on the application
            // component's getter, not on this method.
            MultiHostStateInjector.setRootStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setEventLogger( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.setFirestoreHelper( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));

            MultiHostDetailInjector.setPreferencesManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
            MultiHostDetailInjector.setAdjustEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));

            DatingGameViewInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
            DatingGameViewInjector.injectEventBus(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));
            // The config gets its own GlideLoadCoverUtils and SingleClickUtil, separate from the
            // image loader injected just above, so the view and its config never share those
            // objects. Its Context comes from fragmentModule through
            // ProvidersModule.provideContext and is checked for null like the getters.
            DatingGameViewInjector.injectDatingGameConfig(instance, new DatingGameConfig(
                    Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"),
                    new GlideLoadCoverUtils(),
                    new SingleClickUtil(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method")));
            return instance;
        }
//@@ InjectorImpl
    /**
     * This dialog gets the two base dialog bindings plus the click helper and the event logger.
     * The logger is supplied twice, once through each injector.
     */
    private FollowNotificationDialog injectFollowNotification(FollowNotificationDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // A new SingleClickUtil per dialog, never shared.
      ListenerEventInjector.setClickUtil(instance, new SingleClickUtil());
      ListenerEventInjector.setLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
    /**
     * This injects the same set of bindings as PasswordCreateDialog, in the same order, but
     * through BroadcasterPasswordInjector.
     */
    private InputPasswordDialog injectInputPassword(
            InputPasswordDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

      BroadcasterPasswordInjector
              .setStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      BroadcasterPasswordInjector
              .setEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      BroadcasterPasswordInjector.setClickUtil(instance, (new SingleClickUtil()));
      BroadcasterPasswordInjector
              .setLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                      "Cannot return null from a non-@Nullable component method"));
      BroadcasterPasswordInjector
              .setGlide(instance, (new GlideLoadCoverUtils()));
      BroadcasterPasswordInjector
              .setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
    /**
     * Base fields first, then the web game fields. The page and the debug flag are the two
     * bindings here that do not go through checkNotNull.
     */
    private WebGameFragment injectWebGame(
            WebGameFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.contentEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.commonOkHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
              .injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

      WebGameMembersInjector
              .injectStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
                      "Cannot return null from a non-@Nullable component method"));

      // A new page from WebGamePageFactory is created and run through the matching inject overload
      // for every fragment injected. Pages are never shared between fragments.
      WebGameMembersInjector.injectPage(instance,
              inject(WebGamePageFactory.newInstance()));
      WebGameMembersInjector.injectLiveDataManager(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WebGameMembersInjector.injectLocalHelper(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(),
                      "Cannot return null from a non-@Nullable component method"));
      WebGameMembersInjector.injectLiveHelper(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
                      "Cannot return null from a non-@Nullable component method"));
      // The task queue comes from the module, so its sharing across fragments depends on the
      // module and not on this method.
      WebGameMembersInjector.injectWebGameHelper(instance,
              Preconditions.checkNotNull(DaggerAppComponent.this.module.webGameTaskQueue(),
                      "Cannot return null from a non-@Nullable component method"));
      WebGameMembersInjector
              .injectLogger(instance,
                      Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                      "Cannot return null from a non-@Nullable component method"));
      // provideDebug() is passed through as returned, without the null check applied to the other
      // bindings.
      WebGameMembersInjector
              .injectEnabled(instance,
                      DaggerAppComponent.this.module.provideDebug());

      return instance;
    }
//@@ InjectorImpl
    /**
     * The JS interface has no base-class injector step, so only the WebPageMembersInjector fields
     * are set.
     */
    private WebViewGameJsInterface inject(
            WebViewGameJsInterface instance) {
      WebPageMembersInjector
              .injectUserStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
                      "Cannot return null from a non-@Nullable component method"));
      // The IapManager singleton is first passed through injectPaymentHelper and only
      // then stored, so it is never handed over before that call has run.
      WebPageMembersInjector
              .injectBillingManager(instance, injectPaymentHelper(IapManager.getInstance()));
      WebPageMembersInjector
              .injectEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WebPageMembersInjector
              .injectLocalHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(),
                      "Cannot return null from a non-@Nullable component method"));
      WebPageMembersInjector
              .injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                      "Cannot return null from a non-@Nullable component method"));
      WebPageMembersInjector
              .injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WebPageMembersInjector
              .injectLiveEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
     /**
      * This uses the same base and multi-host state layers as the broadcaster fragment. After
      * those, MultiHostDetailInjector sets preferencesManager and adjustEventLogger, and then the
      * adapter is built and set.
      */
     private LiveMultiHostFragment injectLiveMultiHostFragment(LiveMultiHostFragment instance) {
    
        
                 BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setRootStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setFirestoreHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostDetailInjector.setPreferencesManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostDetailInjector.setAdjustEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 // This builds the adapter the same way as the broadcaster fragment: its Context
                 // comes from fragmentModule and it is wired by injectLiveMultiHostAdapter before
                 // LiveMultiHostInjector stores it. A new adapter is created for every fragment
                 // injected.
                 LiveMultiHostInjector.setAdapter(instance, injectLiveMultiHostAdapter(LiveMultiHostAdapterFactory.newLiveMultiHostAdapter(Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"))));
    
        return instance;
    }
//@@ InjectorImpl
     /**
      * This wires the same fields as GiftBagFragment, in the same order, plus fireStoreHelper at
      * the end.
      */
     private GiftCallbacks injectGiftCallbacks(GiftCallbacks instance) {
    
        
                 BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, new SingleClickUtil());
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, new GlideLoadCoverUtils());
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
                 // This is the only gift-related injector here that receives fireStoreHelper.
                 GiftCallbacksInjector.inject(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }
//@@ InjectorImpl
    /**
     * This is the same layering as the broadcaster menu: bottom-sheet base fields, including
     * the preferences helper, come first, then the listener menu fields. There is no adapter here.
     */
    private ListenerMenuDialogFragment injectListenerMenuDialogFragment(
        ListenerMenuDialogFragment fragment) {
      BaseActivityInjector2.injectLogger(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment, new SingleClickUtil());
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment, new GlideLoadCoverUtils());
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
              "Cannot return null from a non-@Nullable component method"));
      ListenerMenuDialogFragmentMembersInjector.inject(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      return fragment;
    }
//@@ InjectorImpl
    /**
     * Only a SingleClickUtil is added beyond the BaseDialog fields, and it is a new instance per
     * dialog.
     */
    private LiveDialogFragment injectLiveDialogFragment(LiveDialogFragment dialog) {
      BaseRxDialogFragmentInjector.injectLogger(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      LiveDialogFragmentMembersInjector.inject(dialog, new SingleClickUtil());
      return dialog;
    }
//@@ InjectorImpl
    /**
     * This sets the BaseDialog fields first, then the LiveUserInfoDialog fields.
     */
    private LiveUserInfoDialog injectListenerS(LiveUserInfoDialog dialog) {
      BaseRxDialogFragmentInjector.injectLogger(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectUserStore(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectImageLoader(dialog, new GlideLoadCoverUtils());
      LiveSetupFragmentInjector.injectLogger(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectDataManager(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectLiveDataManager(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectLiveEngine(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectUiHelper(dialog, new SingleClickUtil());
      LiveSetupFragmentInjector.injectLocalStorage(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectAltLogger(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectToastHelper(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectAudioAdjuster(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectGiftStore(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectSessionEngine(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(),
              "Cannot return null from a non-@Nullable component method"));
      LiveSetupFragmentInjector.injectChatEngine(dialog,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.svgaHelper(),
              "Cannot return null from a non-@Nullable component method"));
      return dialog;
    }
//@@ InjectorImpl
    /**
     * Base-class members are set first, followed by the LiveRoomInjector members. The four nested
     * adapters are created and injected inline. As a result, every BroadcasterFragment gets its
     * own message, room member, voice call list and multi-host call list adapters.
     */
    private BroadcasterFragment injectBroadcaster(BroadcasterFragment instance) {
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectChatEngine(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectFeedStore(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectPreferences(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectLocalStorage(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      // The factory result goes through injectMsgAdapter before it is assigned, so the fragment
      // never sees an uninjected adapter.
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectMsgAdapter(instance, injectMsgAdapter(MsgAdapterFactory.newMsgAdapter()));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectRoomMemberAdapter(instance, injectRoomMemberAdapter(RoomMemberAdapterFactory.createInstance()));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      // This adapter is fully injected, module lookups included, before the fragment receives it.
      // A null from any of its providers aborts the whole fragment injection.
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectVoiceCallListAdapter(instance, injectVoiceCallListAdapter(VoiceCallListAdapterFactory.newVoiceCallListAdapter()));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectMultiHostCallListAdapter(instance, injectMultiHostCallListAdapter(MultiHostCallListAdapterFactory.newMultiHostCallListAdapter()));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectAdjustTracker(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectEngine(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectRaterHelper(instance, Preconditions.checkNotNull(module.appRaterNew(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectLocalPreferences(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectUiHelper(instance, new SingleClickUtil());
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectSvgaHelper(instance, Preconditions.checkNotNull(module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectTimeHelper(instance, Preconditions.checkNotNull(module.timeHelper(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectSchemePathFilter(instance, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectWebGameController(instance, Preconditions.checkNotNull(module.webGameTaskQueue(), "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectSettingsStore(instance, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));
      // This is the only value in this class passed without checkNotNull, so a null from
      // provideDebug reaches the fragment unchanged instead of failing here.
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.setFlag(instance, module.provideDebug());
      // FlyCommentAdapter is created directly, without a factory or an inject method, so it gets
      // no members from this class.
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveRoomInjector.injectFlyCommentAdapter(instance, new FlyCommentAdapter());
      return instance;
    }
//@@ InjectorImpl
      /**
       * Fills the listener dialog's own fields through ListenerDataInjector.
       */
      private ListenerDialog injectListenerDialog(ListenerDialog instance) {
        ListenerDataInjector.setStore(instance, dagger.internal.Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        ListenerDataInjector.setEngine(instance, dagger.internal.Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
        ListenerDataInjector.setClickUtil(instance, new SingleClickUtil());
        ListenerDataInjector.setLogger(instance, dagger.internal.Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
        ListenerDataInjector.setLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
        ListenerDataInjector.setGlide(instance, new GlideLoadCoverUtils());
        ListenerDataInjector.setLocal(instance, dagger.internal.Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
        ListenerDataInjector.setAdjust(instance, dagger.internal.Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
        return instance;
      }
//@@ InjectorImpl
      @Override
      public void inject(LockPriceDialogFragment lockPriceDialog) {
        injectLockPrice(lockPriceDialog);
      }
//@@ InjectorImpl
      @Override
      public void inject(VideoChatDialog videoChatDialog) {
        injectVideoChatDialog(videoChatDialog);
      }
//@@ InjectorImpl
      @Override
      public void inject(DiscountProductDialog discountProductDialog) {
        injectDiscountProductDialog(discountProductDialog);
      }
//@@ InjectorImpl
      @Override
      public void inject(RecommendCoinDialog recommendCoinDialog) {
        injectRecommendCoin(recommendCoinDialog);
      }
//@@ InjectorImpl
      @Override
      public void inject(FollowFragment followFragment) {
        injectFollow(followFragment);
      }
//@@ InjectorImpl
      @Override
      public void inject(VideoCallFragment videoCallFragment) {
        injectVideoCall(videoCallFragment);
      }
//@@ InjectorImpl
      @Override
      public void inject(VideoChatFragment videoChatFragment) {
        injectVideoChat(videoChatFragment);
      }
//@@ InjectorImpl
      @Override
      public void inject(GiftFragment giftFragment) {
        injectGift(giftFragment);
      }
//@@ InjectorImpl
      @Override
      public void inject(LivePkItemFragment livePkItem) {
        injectLivePkItem(livePkItem);
      }
//@@ InjectorImpl
      @Override
      public void inject(LivePkScreen livePkScreen) {
        injectLivePkScreen(livePkScreen);
      }
//@@ InjectorImpl
      @Override
      public void inject(BroadcasterDatingGameFragment datingGameView) {
        injectDatingGameView(datingGameView);
      }
//@@ InjectorImpl
      @Override
      public void inject(DatingGameHost datingGameHost) {
        injectDatingGameHost(datingGameHost);
      }
//@@ InjectorImpl
      @Override
      public void inject(FollowNotificationDialog followNotification) {
        injectFollowNotification(followNotification);
      }
//@@ InjectorImpl
      @Override
      public void inject(InputPasswordDialog inputPassword) {
        injectInputPassword(inputPassword);
      }
//@@ InjectorImpl
      @Override
      public void inject(WebGameFragment webGame) {
        injectWebGame(webGame);
      }
//@@ InjectorImpl
      @Override
      public void inject(LiveMultiHostFragment multiHostView) {
        injectLiveMultiHostFragment(multiHostView);
      }
//@@ InjectorImpl
      @Override
      public void inject(GiftCallbacks giftCallbacks) {
        injectGiftCallbacks(giftCallbacks);
      }
//@@ InjectorImpl
      @Override
      public void inject(ListenerDialog listenerDialog) {
        injectListenerDialog(listenerDialog);
      }
//@@ InjectorImpl
      @Override
      public void inject(LiveUserInfoDialog listenerS) {
        injectListenerS(listenerS);
      }
//@@ InjectorImpl
      @Override
      public void inject(BroadcasterFragment broadcaster) {
        injectBroadcaster(broadcaster);
      }
//@@ ActivityInjector
    @Override
    public void inject(VideoChatActivity activity) {
      injectVideoChatActivity2(activity);
    }
//@@ ActivityInjector
    @Override
    public void inject(MatchHallActivity activity) {
      injectMatchHallActivity2(activity);
    }
//@@ ActivityInjector
    @Override
    public void inject(StoryPlayActivity activity) {
      injectStoryPlayActivity2(activity);
    }
//@@ ActivityInjector
    @Override
    public void inject(PersonalProfileActivity activity) {
      injectPersonalProfileActivity2(activity);
    }
//@@ ActivityInjector
        @Override
        public void inject(MatchVideoActivity injected) {
            injectMatchVideo2(injected);
        }
//@@ ActivityInjector
        @Override
        public void inject(VideoCallActivity injected) {
            injectVideoCallActivity2(injected);
        }
//@@ ActivityInjector
        @Override
        public void inject(VideoCallHistoryActivity injected) {
            injectVideoCallHistoryActivity2(injected);
        }
//@@ ActivityInjector
      
        /**
         * Receives only the eight base dependencies and no members of its own.
         */
        private VideoCallActivity injectVideoCallActivity2(VideoCallActivity vca) {

          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
          return vca;
        }
//@@ ActivityInjector
      
        /**
         * Unlike the other methods, this one uses named injector methods: injectLiveDataManager,
         * injectStore and injectLogger. The parameter shares the name vca with the
         * VideoCallActivity method but refers to a different type.
         */
        private VideoCallHistoryActivity injectVideoCallHistoryActivity2(VideoCallHistoryActivity vca) {

          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectEventLogger(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectContentEventLogger(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectPreferencesHelper(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRemoteConfig(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectMultimediaStore(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectLiveManager(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectThemeUtils(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
          live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.injectRootStore(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));

          live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivityInjector.injectLiveDataManager(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
          // The field behind injectStore is filled from stateCache, not from rootStore, which goes
          // to the base injector.
          live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivityInjector.injectStateCache(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.stateCache(), "Cannot return null from a non-@Nullable component method"));
          // eventLogger reaches this activity twice, once through the base block and once here.
          live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivityInjector.injectEventLogger(vca,dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
          return vca;
        }
//@@ InjectorImpl
      @Override
      public void inject(VoiceCallListDialogFragment broadcasterView) {
        injectBroadcasterView(broadcasterView);
      }
//@@ InjectorImpl
      @Override
      public void inject(BroadcasterMultiHostFragment multiHostFragment) {
        injectMultiHostFragment(multiHostFragment);
      }
//@@ InjectorImpl
      @Override
      public void inject(MultiHostCallListDialogFragment multiHostCallList) {
        injectMultiHostCallList(multiHostCallList);
      }
//@@ InjectorImpl
      @Override
      public void inject(ActivitiesRankFragment activitiesRank) {
        injectActivitiesRank(activitiesRank);
      }
//@@ InjectorImpl
      @Override
      public void inject(LuckyWheelRunningFragment luckyWheelRunning) {
        injectLuckyWheelRunning(luckyWheelRunning);
      }
//@@ InjectorImpl
      @Override
      public void inject(LuckyWheelRunningBroadcasterFragment luckyWheelRunningBroadcaster) {
        injectLuckyWheelRunningBroadcaster(luckyWheelRunningBroadcaster);
      }
//@@ InjectorImpl
      @Override
      public void inject(LivePkDialog livePkDialog) {
        injectLivePkDialog(livePkDialog);
      }
//@@ InjectorImpl
      @Override
      public void inject(LivePkAcceptFragment livePkAccept) {
        injectLivePkAccept(livePkAccept);
      }
//@@ InjectorImpl
      @Override
      public void inject(TipsDialogFragment tipsDialogFragment) {
        injectTipsDialog(tipsDialogFragment);
      }
//@@ InjectorImpl
      @Override
      public void inject(VideoCallHistoryFragment videoCallHistoryFragment) {
        injectVideoCallHistory(videoCallHistoryFragment);
      }
//@@ InjectorImpl
    /**
     * This takes the same eight dependencies, from the same module methods, as
     * injectMultiHostCallListAdapter. The image loader and the SingleClickUtil are fresh per
     * adapter.
     */
    private VoiceCallListAdapter injectVoiceCallListAdapter(VoiceCallListAdapter instance) {
      VoiceCallListAdapterInjector.injectStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      VoiceCallListAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      VoiceCallListAdapterInjector.injectChatEngine(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      VoiceCallListAdapterInjector.injectPreferences(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      VoiceCallListAdapterInjector.injectUiHelper(instance, new SingleClickUtil());
      VoiceCallListAdapterInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      VoiceCallListAdapterInjector.injectLocalStorage(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      VoiceCallListAdapterInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
    /**
     * This follows the same pattern as the other dialog fragments: base logger and preferences
     * first, then the members from LiveControllerInjector.
     */
    private VoiceCallListDialogFragment injectBroadcasterView(
        VoiceCallListDialogFragment instance) {
      BaseActivityInjector2.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveControllerInjector.injectStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveControllerInjector.injectUiHelper(instance, new SingleClickUtil());
      LiveControllerInjector.injectEngine(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      LiveControllerInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveControllerInjector.injectLocalStorage(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      LiveControllerInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
     /**
      * This wires an adapter created by BroadcasterMultiHostFragment's injection. Only that call
      * site uses this method, so it never runs on an adapter from anywhere else.
      */
     private BroadcasterMultiHostAdapter injectBroadcasterAdapter(BroadcasterMultiHostAdapter instance) {
    
        
                 BroadcasterMultiHostAdapterInjector.setRootStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 BroadcasterMultiHostAdapterInjector.setGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
                 BroadcasterMultiHostAdapterInjector.setSingleClickUtil(instance, new SingleClickUtil());
                 BroadcasterMultiHostAdapterInjector.setLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 BroadcasterMultiHostAdapterInjector.setRxBus(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(), "Cannot return null from a non-@Nullable component method"));
                 BroadcasterMultiHostAdapterInjector.setSvgaHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));
                 BroadcasterMultiHostAdapterInjector.setEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }
//@@ InjectorImpl
     /**
      * Fields are set in three layers: base lifecycle fields, then multi-host state fields, then
      * the locationHelper field through MultiHostAdapterInjector. The adapter is set last because
      * building it needs the fragment's Context.
      */
     private BroadcasterMultiHostFragment injectMultiHostFragment(BroadcasterMultiHostFragment instance) {
    
        
                 BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
                 BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setRootStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector.setFirestoreHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
                 // In this fragment, MultiHostAdapterInjector only receives locationHelper. The
                 // live fragment uses MultiHostDetailInjector in this position instead.
                 live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostAdapterInjector.setRxBus(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.eventBus(), "Cannot return null from a non-@Nullable component method"));
                 // The adapter is created from the Context that ProvidersModule derives from
                 // fragmentModule, and it is fully injected before the fragment receives it, so
                 // the fragment never holds a half-wired adapter. Each call builds a new adapter,
                 // so two fragments never share one. If provideContext returns null, a
                 // NullPointerException with the @Provides message stops injection here.
                 BroadcasterMultiHostInjector.setAdapter(instance, injectBroadcasterAdapter(BroadcasterMultiHostAdapterFactory.newBroadcasterMultiHostAdapter(Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"))));
    
        return instance;
    }
//@@ InjectorImpl
     /**
      * Unlike the broadcaster adapter, this adapter also receives adjustEventLogger and
      * liveDataManager.
      */
     private LiveMultiHostAdapter injectLiveMultiHostAdapter(LiveMultiHostAdapter instance) {
    
        
                 LiveMultiHostAdapterInjector.setRootStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 LiveMultiHostAdapterInjector.setGlideLoadCoverUtils(instance, new GlideLoadCoverUtils());
                 LiveMultiHostAdapterInjector.setSingleClickUtil(instance, new SingleClickUtil());
                 LiveMultiHostAdapterInjector.setLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
                 LiveMultiHostAdapterInjector.setAdjustEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 LiveMultiHostAdapterInjector.setSvgaHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));
                 LiveMultiHostAdapterInjector.setEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 LiveMultiHostAdapterInjector.setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }
//@@ InjectorImpl
     /**
      * This dialog fragment gets its base fields through BaseActivityInjector2, from the event logger
      * and the preferences helper. Its own fields go through MultiHostStateInjector2.
      */
     private MultiHostCallListDialogFragment injectMultiHostCallList(MultiHostCallListDialogFragment instance) {
    
        
                 BaseActivityInjector2.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 BaseActivityInjector2.injectPreferencesHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
                 MultiHostStateInjector2.setRootStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
                 MultiHostStateInjector2.setDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
                 MultiHostStateInjector2.setClickUtil(instance, new SingleClickUtil());
                 MultiHostStateInjector2.setEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
                 MultiHostStateInjector2.setPreferencesManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
                 MultiHostStateInjector2.setLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    
        return instance;
    }
//@@ InjectorImpl
    /**
     * The four base fields are followed by the rank fields. The image helper is created new for
     * each fragment.
     */
    private ActivitiesRankFragment injectActivitiesRank(ActivitiesRankFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectLocalPreferences(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectSettingsStore(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectUserStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectJumpRouter(instance, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      LiveRankFragmentInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      return instance;
    }
//@@ InjectorImpl
    /**
     * Base-class fields are set first, then the fields of WheelControllerMembersInjector, the same
     * superclass-before-subclass order used throughout this class. If any module accessor returns
     * null, checkNotNull throws NullPointerException partway through and leaves the fragment
     * partly injected.
     */
    private LuckyWheelRunningFragment injectLuckyWheelRunning(
        LuckyWheelRunningFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
          DaggerAppComponent.this.module.castBoxEventLogger(),
          "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(
          DaggerAppComponent.this.module.contentEventLogger(),
          "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(
          DaggerAppComponent.this.module.commonOkHttpClient(),
          "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
          .injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The module accessor is called a second time here instead of reusing the value from the
      // base injector. Both fields end up the same only if the module hands out the same object.
      WheelControllerMembersInjector
          .injectStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // Each injection gets a new SingleClickUtil, so click state is never shared between
      // fragments.
      WheelControllerMembersInjector.injectUi(instance, (new SingleClickUtil()));
      WheelControllerMembersInjector
          .injectJumpRouter(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      WheelControllerMembersInjector
          .injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      // A new GlideLoadCoverUtils per instance, built directly rather than taken from the module.
      WheelControllerMembersInjector.injectGlide(instance, (new GlideLoadCoverUtils()));
      WheelControllerMembersInjector
          .injectLocalHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
              "Cannot return null from a non-@Nullable component method"));
      WheelControllerMembersInjector.injectEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
              "Cannot return null from a non-@Nullable component method"));
      // The event logger is set through both the base injector and the wheel controller injector.
      WheelControllerMembersInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
                  "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
    /**
     * This follows the same sequence as the listener wheel fragment, but uses
     * WheelPresenterMembersInjector. That injector receives no event logger, so the logger only
     * arrives through the base injector.
     */
    private LuckyWheelRunningBroadcasterFragment injectLuckyWheelRunningBroadcaster(
        LuckyWheelRunningBroadcasterFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.contentEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(
              DaggerAppComponent.this.module.commonOkHttpClient(),
              "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector
              .injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      WheelPresenterMembersInjector
              .injectStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      WheelPresenterMembersInjector.injectUi(instance, (new SingleClickUtil()));
      WheelPresenterMembersInjector
              .injectJumpRouter(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
      WheelPresenterMembersInjector
              .injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WheelPresenterMembersInjector.injectGlide(instance, (new GlideLoadCoverUtils()));
      WheelPresenterMembersInjector
              .injectLocalHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(),
                      "Cannot return null from a non-@Nullable component method"));
      WheelPresenterMembersInjector.injectEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
        /**
         * Runs the lifecycle base first, then the pk dialog fields. rootStore() fills both
         * the base accountManager and the pk userStore, and preferencesHelper and
         * preferencesManager go into two different fields.
         */
        private LivePkDialog injectLivePkDialog(LivePkDialog instance) {
            BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkDialogInjector.injectUserStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkDialogInjector.injectChatEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
            LivePkDialogInjector.injectClickUtil(instance, new SingleClickUtil());
            LivePkDialogInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
            LivePkDialogInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
            LivePkDialogInjector.injectLocalPreferences(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
//@@ InjectorImpl
        /**
         * Runs the lifecycle base, then the pk presenter fields. The invite adapter is created
         * inside this call, so a null Context stops injection before fireStoreHelper and
         * remoteConfig are set.
         */
        private LivePkAcceptFragment injectLivePkAccept(LivePkAcceptFragment instance) {
            BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkPresenterInjector.injectUserStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkPresenterInjector.injectChatEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
            LivePkPresenterInjector.injectClickUtil(instance, new SingleClickUtil());
            LivePkPresenterInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
            LivePkPresenterInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
            // The invite adapter is built from the fragment's Context and fully injected before it
            // reaches the presenter, so the fragment never holds an adapter whose image loader or
            // UI helper is unset. Each accept fragment gets a new adapter.
            LivePkPresenterInjector.injectLivePkInviteAdapter(instance, injectPkInviteAdapter(LivePkInviteAdapterFactory.newLivePkInviteAdapter(
                    Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"))));
            LivePkPresenterInjector.injectSettingsStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
            LivePkPresenterInjector.injectLiveEngine(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
//@@ InjectorImpl
    private VideoCallHistoryAdapter injectVideoCallHistoryAdapter(VideoCallHistoryAdapter instance) {
      // A fresh GlideLoadCoverUtils per adapter; no loader instance is shared.
      VideoCallHistoryAdapterInjector.injectGlide(instance, new GlideLoadCoverUtils());
      return instance;
    }
//@@ InjectorImpl
    private VideoCallHistoryFragment injectVideoCallHistory(VideoCallHistoryFragment instance) {
      BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
      BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // As with the follow list, a new adapter is created from the store for each fragment and
      // injected before use.
      VideoCallHistoryFragmentInjector.injectAdapter(instance, injectVideoCallHistoryAdapter(VideoCallHistoryAdapterFactory.newInstance(Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"))));
      VideoCallHistoryFragmentInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // The local cache slot is filled with preferencesManager, the same binding the follow
      // fragment receives as its preferences manager.
      VideoCallHistoryFragmentInjector.injectLocalCache(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      VideoCallHistoryFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      VideoCallHistoryFragmentInjector.injectAdjust(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
    /**
     * Bottom-sheet base fields first, then the broadcaster menu fields. The bottom menu adapter is
     * built and injected per dialog, so dialogs never share one.
     */
    private BroadcasterMenuDialogFragment injectBroadcasterFragment(BroadcasterMenuDialogFragment fragment) {
      BaseActivityInjector2.injectLogger(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector2.injectPreferencesHelper(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(),
              "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectStore(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(),
              "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectEngine(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(),
              "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectUiHelper(fragment, new SingleClickUtil());
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectLogger(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(),
              "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectImageLoader(fragment, new GlideLoadCoverUtils());
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectLiveDataManager(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(),
              "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectFeedStore(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(),
              "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectChatEngine(fragment,
          Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(),
              "Cannot return null from a non-@Nullable component method"));
      live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.LiveMenuInjector.injectBottomMenuAdapter(fragment, injectLiveBottomMenuAdapter(LiveBottomMenuAdapterFactory.createInstance()));
      return fragment;
    }
//@@ InjectorImpl
      @Override
      public void inject(BroadcasterMenuDialogFragment broadcasterFragment) {
        injectBroadcasterFragment(broadcasterFragment);
      }
//@@ InjectorImpl
    private GameEntranceDialog injectGameEntrance(GameEntranceDialog instance) {
      BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The context for this adapter comes from fragmentModule through
      // ProvidersModule, not from module. The adapter is therefore tied to the
      // activity binding this injector holds. A null result fails with the "@Provides method"
      // message, which tells it apart from the component-method checks around it.
      GameEntranceHolderInjector.injectAdapter(instance, injectGameEntranceAdapter(GameEntranceAdapterFactory.newAdapter(Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"))));
      GameEntranceHolderInjector.injectUserStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
//@@ InjectorImpl
      @Override
      public void inject(GameEntranceDialog gameEntranceDialog) {
        injectGameEntrance(gameEntranceDialog);
      }
