package live.stream.audio.voice.chat.cuddle.injection.component;

import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.MuteListAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.report.LiveReportActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.report.LiveReportActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.report.ReportPicAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.report.ReportPicAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.report.ReportPicAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.report.ReportReasonAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.report.ReportReasonAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.report.ReportReasonAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageSendActivity;
import live.stream.audio.voice.chat.cuddle.ui.message.MessageSendActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.GuideFollowActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.GuideFollowActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.GuideFollowAdapter;
import live.stream.audio.voice.chat.cuddle.ui.personal.GuideFollowAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.personal.GuideFollowAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveVoiceTagActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveVoiceTagActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.NotificationsSettingsActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.NotificationsSettingsActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.VoiceTagAdapter;
import live.stream.audio.voice.chat.cuddle.ui.ucrop.UCropActivity;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/*
 * Component that injects activities and their adapters with the dependencies
 * provided by the application component.
 */
public final class DaggerAppComponent implements ConfigPersistentComponent {
  /**
   * Every injection method below reads this field, so it must be set before any injection runs.
   * Each getter call on it is a fresh request, and whether repeated calls return the same object
   * is up to that component.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Collects the single required dependency. A component can only be built once this has been
   * given a non-null value.
   */
  public static final class Builder {
    private ApplicationComponent module;

    /**
     * The private constructor keeps construction inside this class, so callers cannot bypass the
     * check in build().
     */
    private Builder() {}

    /**
     * Fails fast with IllegalStateException when setModule was never called, rather than producing
     * a component that would fail later at the first injection.
     */
    public ConfigPersistentComponent build() {
      if (module == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Returns this so calls can be chained. Calling it again replaces the earlier value.
     */
    public Builder setModule(ApplicationComponent module) {
      // A null argument is rejected here with NullPointerException, so build() can only see null
      // if this method was never called.
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Holds one method per screen or adapter. Each method fills the given instance in place and
   * returns that same instance so the call can be nested in an expression.
   */
  private final class ActivityInjector implements ActivityComponent {
    /**
     * Base-class fields are set first and subclass fields after, so nothing set for the base class
     * depends on what the subclass receives. Which inject overload runs is chosen by the static
     * type of the argument, so each line sets a different field.
     */
    private NotificationsSettingsActivity injectNotificationsSettingsActivity2(NotificationsSettingsActivity instance) {
      // The message is used only when the getter returns null. In that case checkNotNull throws
      // NullPointerException and the remaining fields of the instance stay unset.
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The event logger and the preferences helper are requested again here for the subclass's
      // own fields, even though the base class already received them above.
      NotificationsSettingsActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationsSettingsActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      NotificationsSettingsActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      NotificationsSettingsActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      NotificationsSettingsActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The cover loader is created new on each call, so it is never shared with the other adapters
     * or screens.
     */
    private GuideFollowAdapter injectGuideFollowAdapter(GuideFollowAdapter instance) {
      // This is the adapter's only injected field.
      GuideFollowAdapterInjector.inject(instance, new GlideLoadCoverUtils());
      return instance;
    }

    /**
     * The click guard and the adapter are new objects for each activity instance, so state in one
     * screen's click guard cannot affect another screen.
     */
    private GuideFollowActivity injectGuideFollowActivity2(GuideFollowActivity instance) {
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // A fresh SingleClickUtil is created for this activity alone.
      GuideFollowActivityInjector.inject(instance, new SingleClickUtil());
      GuideFollowActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      GuideFollowActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // The adapter is fully injected before it is handed to the activity, so the activity never
      // holds a half-filled adapter.
      GuideFollowActivityInjector.inject(instance, injectGuideFollowAdapter(GuideFollowAdapterFactory.newInstance()));
      return instance;
    }

    /**
     * This screen uses the same base-class order as the others, then adds the message adapter and
     * its chat-related helpers.
     */
    private MessageSendActivity injectMessageSendActivity2(MessageSendActivity instance) {
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The adapter is created by the factory and passed through injectMessageAdapter before the
      // activity stores it.
      MessageSendActivityInjector.inject(instance, injectMessageAdapter(MessageAdapterFactory.newInstance()));
      MessageSendActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
      MessageSendActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      MessageSendActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.sensitiveWordsHelper(), "Cannot return null from a non-@Nullable component method"));
      MessageSendActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      MessageSendActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Takes dependencies from the application component plus one cover loader of its own. The
     * method is called only from injectMuteListActivity2, so each mute-list screen gets its own
     * adapter.
     */
    private MuteListAdapter injectMuteListAdapter(MuteListAdapter instance) {
      MuteListAdapterInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      MuteListAdapterInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      // A new loader is created here for each adapter instead of being shared across adapters.
      MuteListAdapterInjector.inject(instance, new GlideLoadCoverUtils());
      MuteListAdapterInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      MuteListAdapterInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.liveManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The adapter is built and injected inline, so it exists only once the activity's base fields
     * are set.
     */
    private MuteListActivity injectMuteListActivity2(MuteListActivity instance) {
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The factory creates an empty adapter, and injectMuteListAdapter fills it before the
      // activity receives it.
      MuteListActivityInjector.inject(instance, injectMuteListAdapter(MuteListAdapterFactory.newAdapter()));
      MuteListActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The reason adapter and the picture adapter get the same four kinds of dependency, but each
     * one gets its own loader and its own click guard.
     */
    private ReportReasonAdapter injectReportReasonAdapter(ReportReasonAdapter instance) {
      ReportReasonAdapterInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      ReportReasonAdapterInjector.inject(instance, new GlideLoadCoverUtils());
      ReportReasonAdapterInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      ReportReasonAdapterInjector.inject(instance, new SingleClickUtil());
      return instance;
    }

    /**
     * Same shape as the reason adapter above. None of the new objects are shared between the two
     * adapters.
     */
    private ReportPicAdapter injectReportPicAdapter(ReportPicAdapter instance) {
      ReportPicAdapterInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      ReportPicAdapterInjector.inject(instance, new GlideLoadCoverUtils());
      ReportPicAdapterInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      ReportPicAdapterInjector.inject(instance, new SingleClickUtil());
      return instance;
    }

    /**
     * The report screen receives two separately injected adapters plus its own click guard, which
     * means three SingleClickUtil objects are created per screen: one per adapter and one for the
     * activity.
     */
    private LiveReportActivity injectLiveReportActivity2(LiveReportActivity instance) {
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The reason adapter is injected before the picture adapter. Neither adapter refers to the
      // other, so this order has no effect on their contents.
      LiveReportActivityInjector.inject(instance, injectReportReasonAdapter(ReportReasonAdapterFactory.newReportReasonAdapter()));
      LiveReportActivityInjector.inject(instance, injectReportPicAdapter(ReportPicAdapterFactory.newReportPicAdapter()));
      LiveReportActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LiveReportActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.dataManager(), "Cannot return null from a non-@Nullable component method"));
      // This click guard is separate from the ones inside the two adapters, so a click handled by
      // an adapter does not block the activity's guard, and the reverse also holds.
      LiveReportActivityInjector.inject(instance, new SingleClickUtil());
      return instance;
    }

    /**
     * Only base-class fields are set. This screen receives nothing beyond what every activity
     * gets.
     */
    private UCropActivity injectUCropActivity2(UCropActivity instance) {
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.rootStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Both the adapter and the click guard are created directly with new, without passing through
     * any factory or injector method, so they receive no injected fields from this component.
     */
    private LiveVoiceTagActivity injectLiveVoiceTagActivity2(LiveVoiceTagActivity instance) {
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.rootStore(), "Cannot return null from a non-@Nullable component method"));
      LiveVoiceTagActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      LiveVoiceTagActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.applicationComponent.eventLogger(), "Cannot return null from a non-@Nullable component method"));
      // This adapter is handed over as constructed. Unlike the other adapters in this class,
      // nothing is injected into it first.
      LiveVoiceTagActivityInjector.inject(instance, new VoiceTagAdapter());
      LiveVoiceTagActivityInjector.inject(instance, new SingleClickUtil());
      return instance;
    }
  }
}
