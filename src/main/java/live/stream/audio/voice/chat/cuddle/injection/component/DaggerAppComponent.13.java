package live.stream.audio.voice.chat.cuddle.injection.component;

import live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapter;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageListActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivity;
import live.stream.audio.voice.chat.cuddle.ui.search.SearchActivity;

// Fills activities and adapters with the dependencies provided by the application component.
public final class DaggerAppComponent implements ConfigPersistentComponent {
  /**
   * This is the component's only state. Injection methods call its provider methods each time they
   * run and keep no results here, so any caching belongs to the application component.
   */
  private ApplicationComponent module;

  public static final class Builder {
    /**
     * This stays null until setModule is called, and build checks it.
     */
    private ApplicationComponent module;

    /**
     * The constructor is private, so builders are created only from within this class.
     */
    private Builder() {}

    public Builder setModule(
 ApplicationComponent module) {
          // Null is rejected here at once with NullPointerException. The IllegalStateException in
          // build therefore means only that setModule was never called. It returns this so calls
          // can be chained.
          this.module = dagger.internal.Preconditions.checkNotNull(module);
          return this;
    }

    /**
     * Returns the component as ConfigPersistentComponent, so callers depend only on that
     * interface.
     */
    public ConfigPersistentComponent build() {
            // Building without a module fails at once, not later when an injection method first
            // dereferences the missing module.
            if (module == null) {
            throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
          }
                // The new component is given this builder, so whatever module was set last is the
                // one the component uses.
                return new DaggerAppComponent(this);
    }
  }

  /**
   * Non-static inner class because every method reads DaggerAppComponent.this.module. An
   * ActivityInjector therefore exists only inside a component whose builder was given a module,
   * and everything it fills draws its shared dependencies from that one module.
   */
  private final class ActivityInjector implements ActivityComponent
 {

    /**
     * Fills the base-activity fields first, then the admin-list fields. It returns the same
     * instance it was given, so callers can chain the result.
     */
    private AdminListActivity injectAdminListActivity(
 AdminListActivity instance) {
        // Every module result goes through checkNotNull. A null from the application component
        // throws NullPointerException with this message when injection runs, not when the
        // component is built. Setters that already ran stay applied, so the instance is left
        // partly filled. These eight calls are overloads of BaseActivityInjector.inject, picked by
        // argument type. Every activity method below opens with the same eight, in the same order.
        live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        // The adapter comes new from AdminListAdapterFactory and passes through
        // injectAdminListAdapter before the activity gets it. The activity never holds an unfilled
        // adapter, and two activities never share one.
        live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListActivityInjector.injectAdapter(instance, injectAdminListAdapter(live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListAdapterFactory.newAdapter()));
    live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * No base injector applies here, because adapters only receive their own four fields. The same
     * adapter passed twice is filled twice, with new loader and click-util objects each time.
     */
    private ThemeAdapter injectThemeAdapter(
 ThemeAdapter instance) {
        live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapterInjector.injectUserStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    // GlideLoadCoverUtils and SingleClickUtil are constructed here rather than taken from the
    // module, so every adapter or activity that receives them gets its own instances.
    live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapterInjector.injectImageLoader(instance, new live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils());
    live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapterInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapterInjector.injectClickUtil(instance, new live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil());
        return instance;
    }

    /**
     * Fills the base-activity fields, then the setup fields. These include a freshly filled
     * ThemeAdapter and objects the method constructs itself. A null from any module method stops
     * injection partway with NullPointerException.
     */
    private LiveSetupActivity injectLiveSetupActivity(
 LiveSetupActivity instance) {
        live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectImageLoader(instance, new live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils());
    // liveManager reaches this activity twice: once through the base setters and once through this
    // activity-specific one. castBoxEventLogger does the same further down. Each call asks the
    // module again.
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectClickUtil(instance, new live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil());
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectLocalStorage(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectDataManagerCore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    // The theme adapter is created per injection and filled by injectThemeAdapter before it is
    // handed over. Each LiveSetupActivity gets its own adapter, image loader and click util.
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectThemeAdapter(instance, injectThemeAdapter(live.stream.audio.voice.chat.cuddle.ui.live.ThemeAdapterFactory.newAdapter()));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectAdjustEventLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivityInjector.injectSensitiveWordsHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.sensitiveWordsHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Fills the eight base-activity fields, then only the location helper.
     */
    private SearchActivity injectSearchActivity(
 SearchActivity instance) {
        live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        live.stream.audio.voice.chat.cuddle.ui.search.SearchActivity_MembersInjector.injectLocationHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Fills a message adapter with module dependencies plus a loader and click util built here. It
     * returns the same instance.
     */
    private MessageAdapter injectMessageAdapter(
 MessageAdapter instance) {
        live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterInjector.injectChatMessageStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterInjector.injectLocalConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterInjector.injectImageLoader(instance, new live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils());
    live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterInjector.injectAppLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterInjector.injectDataManagerCore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterInjector.injectClickUtil(instance, new live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil());
        return instance;
    }

    /**
     * Fills the base-activity fields, then the message screen's own fields, including an adapter
     * filled just before it is set.
     */
    private MessageActivity injectMessageActivity(
 MessageActivity instance) {
        live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        // A fresh MessageAdapter is filled before the activity receives it. It shares
        // module-provided dependencies with the activity, but not the loader or click util it
        // creates for itself.
        live.stream.audio.voice.chat.cuddle.ui.message.MessageActivityInjector.injectMessageAdapter(instance, injectMessageAdapter(live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterFactory.newInstance()));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageActivityInjector.injectLiveRoomStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageActivityInjector.injectLocalConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Fills a message-list adapter. It receives two separate image loaders and a click util
     * constructed here, alongside module-provided stores and config.
     */
    private MessageListAdapter injectMessageListAdapter(
 MessageListAdapter instance) {
        live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterInjector.injectChatMessageStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterInjector.injectImageLoader(instance, new live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils());
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterInjector.injectLocalConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterInjector.injectAppLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterInjector.injectDataManagerCore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterInjector.injectClickUtil(instance, new live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil());
    // This is a second GlideLoadCoverUtils, built separately from the one above. The two loader
    // fields of one adapter never point to the same object.
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterInjector.injectImageLoaderAlt(instance, new live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils());
        return instance;
    }

    /**
     * Fills the base-activity fields, then the list screen's fields, including a freshly filled
     * MessageListAdapter.
     */
    private MessageListActivity injectMessageListActivity(
 MessageListActivity instance) {
        live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        live.stream.audio.voice.chat.cuddle.ui.message.MessageListActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    // A fresh MessageListAdapter is filled by injectMessageListAdapter before being set, so the
    // activity never sees it without its dependencies.
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListActivityInjector.injectMessageListAdapter(instance, injectMessageListAdapter(live.stream.audio.voice.chat.cuddle.ui.message.MessageListAdapterFactory.newInstance()));
    live.stream.audio.voice.chat.cuddle.ui.message.MessageListActivityInjector.injectLiveRoomStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Fills the base-activity fields, then the settings fields. preferencesHelper and
     * castBoxEventLogger are requested from the module again for the activity-specific setters.
     */
    private LiveSettingsActivity injectLiveSettingsActivity(
 LiveSettingsActivity instance) {
        live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
        live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectAppLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
    // LoginModule is constructed per injection rather than taken from the module, so each
    // LiveSettingsActivity gets a separate object.
    live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectLoginSession(instance, new live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginModule());
    live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectPreferencesHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectLocalConfig(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectSettingsPreferences(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));
    live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivityInjector.injectLocationHelper(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

  }
}
