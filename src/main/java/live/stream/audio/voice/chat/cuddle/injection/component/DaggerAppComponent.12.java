package live.stream.audio.voice.chat.cuddle.injection.component;

import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutActivityMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.CashOutAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertActivityMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.DiamondConvertAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinActivityMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinAdapter;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveCoinAdapterMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveDiamondActivityMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveTransactionsActivity;
import live.stream.audio.voice.chat.cuddle.ui.coin.MyLiveTransactionsActivityMembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.AdminListAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BlockListAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansActivity;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansActivity_MembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;
import live.stream.audio.voice.chat.cuddle.engine.iap.IapManager;

// Part of the generated app component: its builder, and the activity injector that
// hands dependencies to the coin, broadcaster list and top fans screens and their adapters.
// Members used here, declared elsewhere in the class:
//   private DaggerAppComponent(Builder builder)
public final class DaggerAppComponent implements ConfigPersistentComponent {
  /**
   * The single source of app-wide dependencies. Every inject method in ActivityInjector reads it
   * through DaggerAppComponent.this, on each call.
   */
  private ApplicationComponent module;

  /**
   * Collects the application component before the app component is built. build refuses to run
   * until setModule has been called.
   */
  public static final class Builder {
    private ApplicationComponent module;

    /**
     * Private, so only code inside DaggerAppComponent can create a Builder.
     */
    private Builder() {
    }

    /**
     * Fails here with IllegalStateException when setModule was never called, so a missing module
     * shows up when the component is built rather than as a NullPointerException inside the first
     * inject method that reads it.
     */
    public ConfigPersistentComponent build() {
      if (module == null) {
        // The message names the missing type by its canonical class name.
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once by throwing NullPointerException, so the check in build only catches
     * the case where this was never called. Calling it twice keeps the last module. Returns this
     * for chaining.
     */
    public Builder setModule(ApplicationComponent module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Inner, not static, so it can reach the outer module field. Each method fills fields on an
   * instance the caller already created and returns that same instance, so a result can be passed
   * straight into another injector, as the adapter calls do.
   */
  private final class ActivityInjector implements ActivityComponent {

    /**
     * Each value from the module goes through checkNotNull. A provider that returns null throws
     * NullPointerException with the given message during injection, before the adapter can use the
     * field. The image loader is a new GlideLoadCoverUtils per adapter, not taken from the module.
     */
    private BlockListAdapter injectBlockListAdapter(BlockListAdapter instance) {
      BlockListAdapterInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      BlockListAdapterInjector.injectStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BlockListAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      BlockListAdapterInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BlockListAdapterInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Fills the eight base activity fields first, then the screen's own. The adapter is created by
     * its factory and fully injected before the activity receives it, so the activity never holds
     * an adapter with empty fields. A new adapter is made for every activity injected.
     */
    private BlockListActivity injectBlockListActivity2(BlockListActivity instance) {
      // These eight base calls share one name and are told apart by argument type. Every activity
      // injector here makes the same eight calls in the same order.
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      // The nested call finishes all adapter injection before injectAdapter runs.
      BlockListActivityInjector.injectAdapter(instance, injectBlockListAdapter(BlockListAdapterFactory.newAdapter()));
      BlockListActivityInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Needs the store, live data manager and event logger from the module, plus a new
     * SingleClickUtil made for this adapter.
     */
    private MyLiveCoinAdapter injectMyLiveCoinAdapter(MyLiveCoinAdapter instance) {
      MyLiveCoinAdapterMembersInjector.injectStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      MyLiveCoinAdapterMembersInjector.injectLogger(instance, new SingleClickUtil());
      MyLiveCoinAdapterMembersInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      MyLiveCoinAdapterMembersInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base fields first, then the coin screen's own, including a freshly injected
     * MyLiveCoinAdapter. The purchase manager comes from IapManager.getInstance() rather than from
     * the module, and goes through injectIapService before it is handed over.
     */
    private MyLiveCoinActivity injectMyLiveCoinActivity2(MyLiveCoinActivity instance) {
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      MyLiveCoinActivityMembersInjector.injectEngine(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      MyLiveCoinActivityMembersInjector.injectAdapter(instance, injectMyLiveCoinAdapter(MyLiveCoinAdapterFactory.newInstance()));
      MyLiveCoinActivityMembersInjector.injectLocalData(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      MyLiveCoinActivityMembersInjector.injectEngine(instance, new SingleClickUtil());
      MyLiveCoinActivityMembersInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      // Not wrapped in checkNotNull, unlike the module values.
      MyLiveCoinActivityMembersInjector.injectIapManager(instance, injectIapService(IapManager.getInstance()));
      return instance;
    }

    /**
     * No adapter here. Beyond the base fields, it takes dataManager, preferencesManager and
     * liveDataManager from the module and a new SingleClickUtil.
     */
    private MyLiveDiamondActivity injectMyLiveDiamondActivity2(MyLiveDiamondActivity instance) {
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      MyLiveDiamondActivityMembersInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
      MyLiveDiamondActivityMembersInjector.injectLocalData(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      MyLiveDiamondActivityMembersInjector.injectEngine(instance, new SingleClickUtil());
      MyLiveDiamondActivityMembersInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the base fields plus a SingleClickUtil created for this activity.
     */
    private MyLiveTransactionsActivity injectMyLiveTransactionsActivity2(MyLiveTransactionsActivity instance) {
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      MyLiveTransactionsActivityMembersInjector.injectUiHelper(instance, new SingleClickUtil());
      return instance;
    }

    /**
     * The only dependency is the multimedia store.
     */
    private DiamondConvertAdapter injectDiamondConvertAdapter(DiamondConvertAdapter instance) {
      DiamondConvertAdapterMembersInjector.injectStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The adapter is built by DiamondConvertAdapterFactory and injected before it is handed over.
     * The SingleClickUtil is new per activity.
     */
    private DiamondConvertActivity injectDiamondConvertActivity2(DiamondConvertActivity instance) {
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      DiamondConvertActivityMembersInjector.injectLocalData(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      DiamondConvertActivityMembersInjector.injectAdapter(instance, injectDiamondConvertAdapter(DiamondConvertAdapterFactory.newInstance()));
      DiamondConvertActivityMembersInjector.injectUiHelper(instance, new SingleClickUtil());
      return instance;
    }

    /**
     * Takes store, preferences, live data manager and event logger, all checked non-null.
     */
    private CashOutAdapter injectCashOutAdapter(CashOutAdapter instance) {
      CashOutAdapterMembersInjector.injectStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      CashOutAdapterMembersInjector.injectLocalData(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      CashOutAdapterMembersInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      CashOutAdapterMembersInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same pattern as the other coin screens: base fields, preferences, then a fully injected
     * CashOutAdapter, a new SingleClickUtil and the live data manager.
     */
    private CashOutActivity injectCashOutActivity2(CashOutActivity instance) {
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      CashOutActivityMembersInjector.injectLocalData(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
      CashOutActivityMembersInjector.injectAdapter(instance, injectCashOutAdapter(CashOutAdapterFactory.newInstance()));
      CashOutActivityMembersInjector.injectUiHelper(instance, new SingleClickUtil());
      CashOutActivityMembersInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * No adapter. Beyond the base fields, the app settings field is filled from dataManagerCore.
     */
    private TopFansActivity injectTopFansActivity2(TopFansActivity instance) {
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.themeUtils(), "Cannot return null from a non-@Nullable component method"));
      BaseActivityInjector.inject(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.rootStore(), "Cannot return null from a non-@Nullable component method"));
      TopFansActivity_MembersInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      TopFansActivity_MembersInjector.injectAppSettings(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Takes the same five dependencies as BlockListAdapter, in the same order, with its own new
     * GlideLoadCoverUtils.
     */
    private AdminListAdapter injectAdminListAdapter(AdminListAdapter instance) {
      AdminListAdapterInjector.injectLiveDataManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
      AdminListAdapterInjector.injectStore(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
      AdminListAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
      AdminListAdapterInjector.injectLogger(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));
      AdminListAdapterInjector.injectLiveManager(instance, dagger.internal.Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

  }
}
