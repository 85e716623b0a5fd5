package live.stream.audio.voice.chat.cuddle.injection.component;

import dagger.internal.Preconditions;
import live.stream.audio.voice.chat.cuddle.di.module.ActivityBinding;
import live.stream.audio.voice.chat.cuddle.di.module.ProvidersModule;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseLifecycleFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseRxDialogFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.gift.AccountFrozenDialog;
import live.stream.audio.voice.chat.cuddle.ui.gift.GiftFieldInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostDetailInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostStateInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.BroadcasterDatingGameAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.BroadcasterDatingGameFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameConfig;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameHost;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameStateInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameViewInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkAcceptFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkBannerInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkDialogInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkFragmentInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkInviteAdapter;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkInviteAdapterFactory;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkInviteAdapterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkPresenterInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkResultDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkRoomPanel;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkRoomPanelInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkScreen;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkScreenInjector;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.LivePkSelectTimeDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.PkRejectedDialog;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

/**
 * App-wide objects come from the ApplicationComponent getters. Screen-level helpers such as
 * GlideLoadCoverUtils and SingleClickUtil are created with new at each injection and are not
 * cached here.
 */
public final class DaggerAppComponent implements ConfigPersistentComponent {
    /**
     * Every injection method except the invite adapter's reads this field. It must be non-null
     * before any of them runs.
     */
    private ApplicationComponent module;

    /**
     * The private constructor means a Builder can only be created inside this class.
     */
    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {}

        /**
         * A missing dependency is caught here at build time, not when an injection first runs.
         * Failing here gives an IllegalStateException that names the ApplicationComponent class.
         */
        public ConfigPersistentComponent build() {
            // The application component dependency is mandatory
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName()
                        + " must be set");
            }
            // This line is only reached with a non-null applicationComponent.
            return new DaggerAppComponent(this);
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Null is rejected here with a NullPointerException. So build() throws its
            // IllegalStateException only when this setter was never called.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            // Returns this so calls can be chained. Calling the setter again replaces the earlier
            // value.
            return this;
        }
    }

    /**
     * This is an inner class, so it reaches the outer component's module through
     * DaggerAppComponent.this. fragmentModule supplies the Context for objects that need one.
     */
    private final class InjectorImpl implements FragmentComponent {
        /**
         * Each use of provideContext(fragmentModule) is checked for null separately. A null
         * Context fails only the injections that build a Context-taking object.
         */
        private final ActivityBinding fragmentModule;

        private DatingGameHost injectDatingGameHost2(DatingGameHost instance) {
            BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            // multimediaStore() is called again for this injector rather than reusing the value
            // above. Whether both fields hold the same object depends on the application
            // component's getter, not on this method.
            MultiHostStateInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.injectLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.injectLogger( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.injectFireStoreHelper( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));

            MultiHostDetailInjector.injectPreferencesManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
            MultiHostDetailInjector.injectAdjustEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));

            DatingGameViewInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
            DatingGameViewInjector.injectJumpRouter(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));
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

        /**
         * Uses the same base chain as DatingGameHost and adds MultiHostAdapterInjector's location
         * helper. It has no detail or dating-game view step, so no preferences manager, Adjust
         * logger or jump router is set directly on the fragment.
         */
        private BroadcasterDatingGameFragment injectDatingGameView2(BroadcasterDatingGameFragment instance) {
            BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.injectLiveManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.injectLogger( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            MultiHostStateInjector.injectFireStoreHelper( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
            MultiHostAdapterInjector.injectLocationHelper( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"));

            // A new BroadcasterDatingGameAdapter is built for every fragment injected, so two
            // fragments never share one. Unlike DatingGameConfig, it takes locationHelper and
            // takes no adjustEventLogger or liveDataManager.
            DatingGameStateInjector.injectDatingGameService(instance, new BroadcasterDatingGameAdapter(
                    Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"),
                    new GlideLoadCoverUtils(),
                    new SingleClickUtil(),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.liveManager(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.jumpRouter(), "Cannot return null from a non-@Nullable component method"),
                    Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method")));
            // This is a third GlideLoadCoverUtils for the fragment, separate from the one passed
            // into the adapter.
            DatingGameStateInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
            return instance;
        }

        /**
         * AccountFrozenDialog goes through the dialog base, which sets only the logger and account
         * manager, not the lifecycle base. So it receives no HTTP client and no content event
         * logger.
         */
        private AccountFrozenDialog injectAccountFrozenDialog2(AccountFrozenDialog instance) {
            BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            GiftFieldInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            GiftFieldInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
            GiftFieldInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Runs the lifecycle base first, then the pk dialog fields. multimediaStore() fills both
         * the base accountManager and the pk userStore, and preferencesHelper and
         * preferencesManager go into two different fields.
         */
        private LivePkDialog injectLivePkDialog2(LivePkDialog instance) {
            BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkDialogInjector.injectUserStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkDialogInjector.injectDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
            LivePkDialogInjector.injectUiHelper(instance, new SingleClickUtil());
            LivePkDialogInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            LivePkDialogInjector.injectPreferencesHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));
            LivePkDialogInjector.injectLocalPreferences(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The panel takes the widest pk set: the lifecycle base plus data, live data, location,
         * remote config and local preferences. A null from any of these getters stops injection
         * partway through.
         */
        private LivePkRoomPanel injectLivePkRoomPanel2(LivePkRoomPanel instance) {
            BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectUserStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectUiHelper(instance, new SingleClickUtil());
            LivePkRoomPanelInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectImageLoader( instance, new GlideLoadCoverUtils());
            LivePkRoomPanelInjector.injectLocationHelper( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.locationHelper(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectRemoteConfig( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
            LivePkRoomPanelInjector.injectLocalPreferences( instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Only sets the image loader and UI helper. It reads no component getter, so a null from
         * the application component cannot fail it.
         */
        private LivePkInviteAdapter injectPkInviteAdapter(LivePkInviteAdapter instance) {
            LivePkInviteAdapterInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
            LivePkInviteAdapterInjector.injectUiHelper(instance, new SingleClickUtil());
            return instance;
        }

        /**
         * Runs the lifecycle base, then the pk presenter fields. The invite adapter is created
         * inside this call, so a null Context stops injection before fireStoreHelper and
         * remoteConfig are set.
         */
        private LivePkAcceptFragment injectLivePkAcceptFragment2(LivePkAcceptFragment instance) {
            BaseLifecycleFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectEventLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectHttpClient(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));
            BaseLifecycleFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkPresenterInjector.injectUserStore(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkPresenterInjector.injectDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.dataManager(), "Cannot return null from a non-@Nullable component method"));
            LivePkPresenterInjector.injectUiHelper(instance, new SingleClickUtil());
            LivePkPresenterInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            LivePkPresenterInjector.injectLiveDataManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));
            // The invite adapter is built from the fragment's Context and fully injected before it
            // reaches the presenter, so the fragment never holds an adapter whose image loader or
            // UI helper is unset. Each accept fragment gets a new adapter.
            LivePkPresenterInjector.injectLivePkInviteAdapter(instance, injectPkInviteAdapter(LivePkInviteAdapterFactory.newLivePkInviteAdapter(
                    Preconditions.checkNotNull(ProvidersModule.provideContext(fragmentModule), "Cannot return null from a non-@Nullable @Provides method"))));
            LivePkPresenterInjector.injectFireStoreHelper(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.fireStoreHelper(), "Cannot return null from a non-@Nullable component method"));
            LivePkPresenterInjector.injectRemoteConfig(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * LivePkScreen, LivePkSelectTimeDialog, LivePkResultDialog and PkRejectedDialog all start
         * from the dialog base, which sets the logger and account manager. Only the extra lines
         * after that differ.
         */
        private LivePkScreen injectLivePkScreen2(LivePkScreen instance) {
            BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkScreenInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * Gets the dialog base fields and nothing else.
         */
        private LivePkSelectTimeDialog injectLivePkSelectTimeDialog2(LivePkSelectTimeDialog instance) {
            BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }

        /**
         * The result dialog's image loader is a new GlideLoadCoverUtils, not shared with any other
         * screen.
         */
        private LivePkResultDialog injectLivePkResultDialog2(LivePkResultDialog instance) {
            BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            LivePkFragmentInjector.injectImageLoader(instance, new GlideLoadCoverUtils());
            return instance;
        }

        private PkRejectedDialog injectPkRejectedDialog2(PkRejectedDialog instance) {
            BaseRxDialogFragmentInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            BaseRxDialogFragmentInjector.injectAccountManager(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));
            LivePkBannerInjector.injectLogger(instance, Preconditions.checkNotNull(DaggerAppComponent.this.module.appEventLogger(), "Cannot return null from a non-@Nullable component method"));
            return instance;
        }
    }
}
