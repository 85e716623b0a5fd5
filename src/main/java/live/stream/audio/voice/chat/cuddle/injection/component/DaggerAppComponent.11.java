package live.stream.audio.voice.chat.cuddle.injection.component;

import dagger.internal.Preconditions;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.FollowListActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.FollowListActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.FollowUserAdapter;
import live.stream.audio.voice.chat.cuddle.ui.personal.FollowUserAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.personal.FollowUserAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveCoverBrowserActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveCoverBrowserActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.LivePersonalActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LivePersonalActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.PersonalEditActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.PersonalEditActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.SoundBiteAdapter;
import live.stream.audio.voice.chat.cuddle.ui.personal.SoundBiteAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.personal.SoundBiteAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.wallet.WalletActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.wallet.WalletActivity_MembersInjector;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonProfileProvider_Companion_Factory;

/**
 * Component that fills the fields of activities and adapters from the ApplicationComponent passed
 * to the Builder. It stores no dependencies of its own, so every call such as module.eventLogger()
 * asks that component again at injection time.
 */
public final class DaggerAppComponent implements ConfigPersistentComponent {
  /**
   * Every inject method below reads its dependencies through this reference, so it must be
   * non-null before any injection runs.
   */
  private ApplicationComponent module;

  /**
   * Collects the one required dependency before the component is created.
   */
  public static final class Builder {

    private ApplicationComponent module;

    /**
     * The private constructor means a Builder cannot be created with new from outside this class.
     */
    private Builder() {
    }

    /**
     * Fails with IllegalStateException, naming ApplicationComponent, when setModule was never
     * called. This catches the missing dependency here rather than as a NullPointerException
     * during some later injection.
     */
    public ConfigPersistentComponent build() {
      if (this.module == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Calling this again replaces the earlier component, and the last call wins. Returns this so
     * the calls can be chained before build().
     */
    public Builder setModule(ApplicationComponent applicationComponent) {
      // A null argument throws NullPointerException here. Because of this, build() can rely on the
      // field being null only when setModule was never called.
      this.module = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  // Field injection for activities and their adapters.
  private final class ActivityInjector implements ActivityComponent {

    /**
     * Base-activity fields are set first, then the PersonalEditActivity fields. Each checkNotNull
     * throws as soon as a provider returns null. Fields set before that point stay set and later
     * ones stay unset, so a failure leaves the activity partly injected.
     */
    private PersonalEditActivity injectPersonalEditActivity(PersonalEditActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      PersonalEditActivityInjector.injectDataStore(instance, Preconditions.checkNotNull(module.dataStore(), "Cannot return null from a non-@Nullable component method"));
      // Field names need not match providers: storeB gets dataManager() and localEngine gets
      // preferencesManager(). The provider named on each line decides what is injected.
      PersonalEditActivityInjector.injectStoreB(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      PersonalEditActivityInjector.injectLocalEngine(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      PersonalEditActivityInjector.injectStateCache(instance, Preconditions.checkNotNull(module.stateCache(), "Cannot return null from a non-@Nullable component method"));
      PersonalEditActivityInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      PersonalEditActivityInjector.injectSensitiveWordsHelper(instance, Preconditions.checkNotNull(module.sensitiveWordsHelper(), "Cannot return null from a non-@Nullable component method"));
      // Builds a new profile video adapter for this activity and injects it before handing it
      // over. The adapter is not shared with LivePersonalActivity, which builds its own.
      PersonalEditActivityInjector.injectProfileVideoAdapter(instance, injectProfileVideoAdapter(PersonProfileProvider_Companion_Factory.create()));
      // A new SingleClickUtil is made for each injection, so its state belongs to this one
      // activity.
      PersonalEditActivityInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      return instance;
    }

    /**
     * Wallet fields reuse several providers that the base class also uses. For example, appEngine
     * and the base eventLogger both come from module.eventLogger(), and appSettings and
     * remoteConfig both come from module.remoteConfig().
     */
    private WalletActivity injectWalletActivity(WalletActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // accountManager is fed from dataManager(), the same provider that gives
      // PersonalEditActivity its storeB.
      WalletActivity_MembersInjector.injectAccountManager(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      WalletActivity_MembersInjector.injectAppEngine(instance, Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      WalletActivity_MembersInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      WalletActivity_MembersInjector.injectAppSettings(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      WalletActivity_MembersInjector.injectDataManagerCore(instance, Preconditions.checkNotNull(module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));
      WalletActivity_MembersInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * LiveActivity fields are fed from providers whose names differ from the field names.
     * audioAdjuster comes from adjustEventLogger(), roomStore from fireStoreHelper(), giftStore
     * from storeHelper() and toastHelper from eventBus().
     */
    private LiveActivity injectLiveActivity(LiveActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveActivityInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // localStorage comes from preferencesManager(), which is separate from the
      // preferencesHelper() used for the base field.
      LiveActivityInjector.injectLocalStorage(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      LiveActivityInjector.injectAudioAdjuster(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LiveActivityInjector.injectRoomStore(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveActivityInjector.injectGiftStore(instance, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveActivityInjector.injectLocationHelper(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveActivityInjector.injectAnonymLoginHelper(instance, Preconditions.checkNotNull(module.anonymLoginHelper(), "Cannot return null from a non-@Nullable component method"));
      LiveActivityInjector.injectToastHelper(instance, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Used only for adapters built inside this class. It must run before the adapter reaches the
     * activity so that the adapter's store is already set.
     */
    private SoundBiteAdapter injectSoundBiteAdapter(SoundBiteAdapter instance) {
      SoundBiteAdapterInjector.injectStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // A new GlideLoadCoverUtils is made per adapter, as the other image loaders in this class
      // are.
      SoundBiteAdapterInjector.injectGlide(instance, new GlideLoadCoverUtils());
      return instance;
    }

    /**
     * This activity takes the most dependencies. Its sound bite and profile video adapters are
     * created and injected here, in order, before being set on the activity.
     */
    private LivePersonalActivity injectLivePersonalActivity(LivePersonalActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectAppLogger(instance, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // followStore is fed from stateCache(), as it is in FollowListActivity, FollowUserAdapter
      // and LiveCoverBrowserActivity.
      LivePersonalActivityInjector.injectFollowStore(instance, Preconditions.checkNotNull(module.stateCache(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectLocalConfig(instance, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      LivePersonalActivityInjector.injectLiveRoomStore(instance, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectChatSessionStore(instance, Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectFireStoreHelper(instance, Preconditions.checkNotNull(module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      // The adapter comes from the factory and is injected by injectSoundBiteAdapter before
      // assignment, so its multimediaStore and image loader are set when the activity receives it.
      LivePersonalActivityInjector.injectSoundBiteAdapter(instance, injectSoundBiteAdapter(SoundBiteAdapterFactory.newSoundBiteAdapter()));
      LivePersonalActivityInjector.injectSettingsPreferences(instance, Preconditions.checkNotNull(module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectStoreHelper(instance, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));
      LivePersonalActivityInjector.injectProfileVideoAdapter(instance, injectProfileVideoAdapter(PersonProfileProvider_Companion_Factory.create()));
      LivePersonalActivityInjector.injectSingleClickUtil(instance, new SingleClickUtil());
      // provideDebug() is the only value here passed without checkNotNull. Whatever it returns is
      // stored as is.
      LivePersonalActivityInjector.injectFlag(instance, module.provideDebug());
      return instance;
    }

    /**
     * Adapter injection with no base-activity fields. Only an image loader, stateCache() and
     * preferencesHelper() are set.
     */
    private FollowUserAdapter injectFollowUserAdapter(FollowUserAdapter instance) {
      FollowUserAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      FollowUserAdapterInjector.injectFollowStore(instance, Preconditions.checkNotNull(module.stateCache(), "Cannot return null from a non-@Nullable component method"));
      FollowUserAdapterInjector.injectLocalUserCache(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Each FollowListActivity gets its own FollowUserAdapter, created and injected here before
     * assignment.
     */
    private FollowListActivity injectFollowListActivity(FollowListActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      FollowListActivityInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // The adapter's followStore comes from the same stateCache() provider as the activity's
      // followStore on the next line.
      FollowListActivityInjector.injectFollowUserAdapter(instance, injectFollowUserAdapter(FollowUserAdapterFactory.newInstance()));
      FollowListActivityInjector.injectFollowStore(instance, Preconditions.checkNotNull(module.stateCache(), "Cannot return null from a non-@Nullable component method"));
      FollowListActivityInjector.injectAppLogger(instance, Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Apart from the base fields, this activity takes only followStore and a new image loader.
     */
    private LiveCoverBrowserActivity injectLiveCoverBrowserActivity(
        LiveCoverBrowserActivity instance) {
      BaseActivityInjector.injectEventLogger(instance, Preconditions.checkNotNull(module.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectContentEventLogger(instance, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectMultimediaStore(instance, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectLiveManager(instance, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectThemeUtils(instance, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.injectRootStore(instance, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveCoverBrowserActivityInjector.injectFollowStore(instance, Preconditions.checkNotNull(module.stateCache(), "Cannot return null from a non-@Nullable component method"));
      LiveCoverBrowserActivityInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      return instance;
    }
  }
}
