package live.stream.audio.voice.chat.cuddle.injection.component;

import dagger.internal.Preconditions;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.MatchHallActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowerRelationActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinAdapter;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.RequestPermissionActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfilePhotoAdapter;
import live.stream.audio.voice.chat.cuddle.vivi.ui.randommatch.RandomMatchActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.story.StoryPlayActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatActivity;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.TransformActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videochat.VideoChatActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.MatchHallInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.randommatch.RandomMatchActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.story.StoryPlayActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinAdapterInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinAdapterModule;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowerRelationActivityInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfilePhotoAdapterInjector;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;
import live.stream.audio.voice.chat.cuddle.engine.iap.IapManager;

// Application component that wires the activity and adapter injectors
// to the dependencies provided by the application component.
public final class DaggerAppComponent implements ConfigPersistentComponent {
  /**
   * Read on every injection rather than copied into fields, so each dependency is fetched from
   * this component's getters at the moment an instance is injected.
   */
  private ApplicationComponent module;

  /**
   * Collects the one required ApplicationComponent; build() refuses to produce a component until
   * it has been supplied.
   */
  public static final class Builder {
    private ApplicationComponent module;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException, so a null argument fails here and not
     * at build() or at the first injection.
     */
    public Builder setModule(ApplicationComponent module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException naming ApplicationComponent when setModule was never called;
     * because setModule already rejects null, this is the only way module can still be null here.
     */
    public ConfigPersistentComponent build() {
      if (this.module == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  }

  /**
   * Inner, not static, so every method reads the enclosing component's module. Each
   * injectActivity/injectAdapter fills the given instance in place and returns that same object,
   * which lets a call be nested as an argument.
   */
  private final class ActivityInjector implements ActivityComponent {
    /**
     * The eight BaseActivityInjector calls come first and in the same order in every activity
     * method. The inject overload is picked by the argument's type. Each checkNotNull throws
     * NullPointerException if a getter returns null; injection stops there, leaving fields set by
     * earlier calls filled and later ones empty.
     */
    private TransformActivity injectActivity(TransformActivity instance) {
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // Only TransformActivity receives locationHelper through injectHelper rather than inject.
      TransformActivityInjector.injectHelper(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private VideoChatActivity injectActivity(VideoChatActivity instance) {
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // VideoChatActivity adds only videoChatManager on top of the common set.
      VideoChatActivityInjector.inject(instance, Preconditions.checkNotNull(module.videoChatManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private MatchHallActivity injectActivity(MatchHallActivity instance) {
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      MatchHallInjector.inject(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      // multimediaStore is requested from module a second time here. Nothing in this class caches
      // it, so whether both fields hold the same object depends on what the getter returns.
      MatchHallInjector.inject(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      MatchHallInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // Same locationHelper getter as TransformActivity, but passed through
      // MatchHallInjector.inject.
      MatchHallInjector.inject(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Receives only the common base dependencies; nothing activity-specific is added.
     */
    private RequestPermissionActivity injectActivity(RequestPermissionActivity instance) {
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private RandomMatchActivity injectActivity(RandomMatchActivity instance) {
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // fireStoreHelper and liveDataManager are the same pair MatchHallActivity gets, minus
      // multimediaStore and locationHelper.
      RandomMatchActivityInjector.inject(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      RandomMatchActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private StoryPlayActivity injectActivity(StoryPlayActivity instance) {
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The module is asked for multimediaStore again, as in MatchHallActivity.
      StoryPlayActivityInjector.inject(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      StoryPlayActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      StoryPlayActivityInjector.inject(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      StoryPlayActivityInjector.inject(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      // A new GlideLoadCoverUtils is built on every injection, so instances are never shared
      // between activities.
      StoryPlayActivityInjector.inject(instance, new GlideLoadCoverUtils());
      return instance;
    }

    /**
     * Needs no activity base dependencies. Each call fills one adapter; the caller supplies the
     * instance.
     */
    private GetCoinAdapter injectAdapter(GetCoinAdapter instance) {
      GetCoinAdapterInjector.inject(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // New SingleClickUtil per adapter, separate from the one given to GetCoinActivity.
      GetCoinAdapterInjector.inject(instance, new SingleClickUtil());
      GetCoinAdapterInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      GetCoinAdapterInjector.inject(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      // castBoxEventLogger is handed over twice, once through inject and once through
      // injectSecond, each time with a fresh getter call.
      GetCoinAdapterInjector.injectSecond(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Besides the base set, wires dataManager, preferencesManager, liveDataManager, a fresh
     * SingleClickUtil and a freshly created, already-injected GetCoinAdapter.
     */
    private GetCoinActivity injectActivity(GetCoinActivity instance) {
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      GetCoinActivityInjector.inject(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      // provideAdapter creates the adapter and injectAdapter fills it before the activity receives
      // it, so the activity never holds an uninjected adapter; every activity injection gets its
      // own adapter.
      GetCoinActivityInjector.inject(instance, injectAdapter(GetCoinAdapterModule.provideAdapter()));
      GetCoinActivityInjector.inject(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      // Its own new SingleClickUtil, distinct from the adapter's.
      GetCoinActivityInjector.inject(instance, new SingleClickUtil());
      GetCoinActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      GetCoinActivityInjector.inject(instance, injectAdapter(IapManager.getInstance()));
      return instance;
    }

    /**
     * Only liveDataManager is added beyond the common base dependencies.
     */
    private FollowerRelationActivity injectActivity(FollowerRelationActivity instance) {
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      FollowerRelationActivityInjector.inject(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The only dependency is a new GlideLoadCoverUtils, so this method never touches module and
     * cannot fail on a null getter result.
     */
    private ProfilePhotoAdapter injectAdapter(ProfilePhotoAdapter instance) {
      ProfilePhotoAdapterInjector.inject(instance, new GlideLoadCoverUtils());
      return instance;
    }
  }
}
