package live.stream.audio.voice.chat.cuddle.injection.component;

import dagger.internal.Preconditions;
import live.stream.audio.voice.chat.cuddle.engine.iap.IapComponent;
import live.stream.audio.voice.chat.cuddle.engine.iap.IapComponentInjector;
import live.stream.audio.voice.chat.cuddle.engine.iap.IapManager;
import live.stream.audio.voice.chat.cuddle.engine.iap.IapModule;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelper;
import live.stream.audio.voice.chat.cuddle.engine.iap.PaymentHelperInjector;
import live.stream.audio.voice.chat.cuddle.engine.iap.SamsungIapApi;
import live.stream.audio.voice.chat.cuddle.ui.base.BaseActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.base.BoostFlutterActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity;
import live.stream.audio.voice.chat.cuddle.ui.main.MainActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.main.MainStateInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.FullscreenLoginActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.FullscreenLoginActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginModule;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivity;
import live.stream.audio.voice.chat.cuddle.ui.settings.DebugActivity;
import live.stream.audio.voice.chat.cuddle.ui.settings.DebugActivity_MembersInjector;
import live.stream.audio.voice.chat.cuddle.ui.web.WebLauncher;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivity;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivityInjector;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewFactory;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewInjector;
import live.stream.audio.voice.chat.cuddle.util.glide.GlideLoadCoverUtils;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;
import live.stream.audio.voice.chat.cuddle.vivi.ui.matchvideo.MatchVideoActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfileVideoAdapter;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.ProfileVideoAdapter_MembersInjector;
import live.stream.audio.voice.chat.cuddle.vivi.ui.tips.TipsDialogActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallActivity;

/**
 * Dagger component whose graph is built from the dependencies provided by ApplicationComponent.
 */
public final class DaggerAppComponent implements ConfigPersistentComponent {

    /**
     * Every provision used by ActivityInjector is read through this reference. ActivityInjector is
     * a non-static inner class, so it always uses the enclosing instance's component.
     */
    private ApplicationComponent module;

    public static final class Builder {
        private ApplicationComponent module;

        /**
         * The constructor is private, so Builders can only be created from within
         * DaggerAppComponent.
         */
        private Builder() {
        }

        public ConfigPersistentComponent build() {
            // Failing here at build time is the only guard against an unset component. Without it,
            // every provision call in ActivityInjector would hit a null module later.
            if (module == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder appComponent(ApplicationComponent appComponent) {
            // A null argument is rejected immediately with a NullPointerException, so build() only
            // ever sees null when appComponent was never called.
            this.module = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Activity subcomponent that injects members from the provisions of ApplicationComponent.
     */
    private final class ActivityInjector implements ActivityComponent {

        // MembersInjector Injector implementations

        private DebugActivity injectDebugActivity2(DebugActivity activity) {
            // Each inject call below picks its target by the static type of its argument, so two
            // provisions of the same type could not both be set through these overloads.
            // Base-layer fields are filled first, then the DebugActivity-specific ones.
            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));

            DebugActivity_MembersInjector.injectLocalStore(activity, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));

            // A new SingleClickUtil is created for each injected activity, so no click state is
            // shared between screens.
            DebugActivity_MembersInjector.injectUiUtils(activity, new SingleClickUtil());

            DebugActivity_MembersInjector.injectDebugConfig(activity, Preconditions.checkNotNull(module.svgaHelper(), "Cannot return null from a non-@Nullable component method"));

            // Unlike the other provisions, provideDebug() is passed without a null check.
            DebugActivity_MembersInjector.injectDebugFlag(activity, module.provideDebug());

            return (activity);
        }

        /**
         * Injects the eight provisions into the IapComponent and returns it. It is only reached
         * through injectIapService, which passes a new IapModule.create() result each time.
         */
        private IapComponent injectIapComponent(IapComponent component) {
            IapComponentInjector.inject(component, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));

            IapComponentInjector.inject(component, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));

            IapComponentInjector.inject(component, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));

            IapComponentInjector.inject(component, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));

            IapComponentInjector.inject(component, Preconditions.checkNotNull(module.stateCache(), "Cannot return null from a non-@Nullable component method"));

            IapComponentInjector.inject(component, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));

            IapComponentInjector.inject(component, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));

            IapComponentInjector.inject(component, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));

            return (component);
        }

        /**
         * Fills a PaymentHelper with a freshly injected IapComponent and a new SamsungIapApi, then
         * returns the same object. The component is fully injected before the helper receives it,
         * so the helper never sees a half-filled component.
         */
        private PaymentHelper injectIapService(PaymentHelper helper) {
            PaymentHelperInjector.inject(helper, injectIapComponent(IapModule.create()));

            PaymentHelperInjector.inject(helper, new SamsungIapApi());

            return (helper);
        }

        /**
         * MainActivity is filled in three layers: BoostFlutter base fields, then MainState fields,
         * then MainActivity fields. A provision that returns null stops injection at that point
         * with a NullPointerException carrying the message below.
         */
        private MainActivity injectMainActivity2(MainActivity activity) {
            BoostFlutterActivityInjector.inject(activity, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.inject(activity, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.inject(activity, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.inject(activity, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.inject(activity, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.inject(activity, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.injectThemeUtils(activity, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.injectLiveDataManager(activity, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));

            BoostFlutterActivityInjector.inject(activity, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));

            MainStateInjector.inject(activity, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));

            // castBoxEventLogger was already passed at the BoostFlutter layer. It is requested
            // again for the MainState layer, and sharing follows the ApplicationComponent's
            // scoping.
            MainStateInjector.inject(activity, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));

            MainStateInjector.inject(activity, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));

            // Whatever IapManager.getInstance() returns is injected again every time a
            // MainActivity is injected. Each pass builds a new IapComponent and a new
            // SamsungIapApi, replacing what earlier passes set on that object.
            MainStateInjector.inject(activity, injectIapService(IapManager.getInstance()));

            MainStateInjector.inject(activity, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));

            MainStateInjector.inject(activity, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.inject(activity, Preconditions.checkNotNull(module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.inject(activity, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.inject(activity, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.inject(activity, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.inject(activity, Preconditions.checkNotNull(module.applicationLifeCycle(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.inject(activity, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.inject(activity, new SingleClickUtil());

            MainActivityInjector.inject(activity, Preconditions.checkNotNull(module.cacheHelper(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.inject(activity, Preconditions.checkNotNull(module.appRaterNew(), "Cannot return null from a non-@Nullable component method"));

            // Each MainActivity gets its own new LoginModule rather than one from the module.
            MainActivityInjector.inject(activity, new LoginModule());

            // As in the other screens, provideDebug() is the only module value here that is not
            // wrapped in checkNotNull.
            MainActivityInjector.inject(activity, module.provideDebug());

            MainActivityInjector.inject(activity, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.inject(activity, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.inject(activity, Preconditions.checkNotNull(module.eventBus(), "Cannot return null from a non-@Nullable component method"));

            MainActivityInjector.inject(activity, Preconditions.checkNotNull(module.anonymLoginHelper(), "Cannot return null from a non-@Nullable component method"));

            return (activity);
        }

        /**
         * The eight base-activity fields are set first, then the login screen's own fields. Any
         * null provision aborts injection before the activity is returned.
         */
        private FullscreenLoginActivity injectFullscreenLoginActivity2(FullscreenLoginActivity activity) {
            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.inject(activity, Preconditions.checkNotNull(module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.inject(activity, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.inject(activity, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.inject(activity, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.inject(activity, new SingleClickUtil());

            FullscreenLoginActivityInjector.inject(activity, Preconditions.checkNotNull(module.storeHelper(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.inject(activity, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.inject(activity, module.provideDebug());

            // The callback is a new LoginModule per activity, separate from any instance held by
            // MainActivity.
            FullscreenLoginActivityInjector.injectCallback(activity, new LoginModule());

            // castBoxEventLogger, multimediaStore and preferencesHelper are passed to both the
            // base and the login injector. Each call asks the module again, so whether both layers
            // share one instance depends on how ApplicationComponent scopes that provision.
            FullscreenLoginActivityInjector.inject(activity, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.inject(activity, Preconditions.checkNotNull(module.preferencesManager(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.inject(activity, Preconditions.checkNotNull(module.adjustEventLogger(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.inject(activity, Preconditions.checkNotNull(module.locationHelper(), "Cannot return null from a non-@Nullable component method"));

            FullscreenLoginActivityInjector.inject(activity, Preconditions.checkNotNull(module.jumpRouter(), "Cannot return null from a non-@Nullable component method"));

            return (activity);
        }

        /**
         * Sets the launcher's provisions plus the shared payment helper and returns the same
         * launcher.
         */
        private WebLauncher injectWebLauncher(WebLauncher launcher) {
            WebViewInjector.inject(launcher, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));

            // This is the same re-injection of IapManager.getInstance() as in the MainActivity
            // path. Injecting a WebLauncher therefore also rebinds the payment helper any
            // MainActivity holds, if both got the same instance.
            WebViewInjector.inject(launcher, injectIapService(IapManager.getInstance()));

            WebViewInjector.inject(launcher, Preconditions.checkNotNull(module.dataManager(), "Cannot return null from a non-@Nullable component method"));

            WebViewInjector.inject(launcher, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));

            WebViewInjector.inject(launcher, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));

            WebViewInjector.injectLiveDataManager(launcher, Preconditions.checkNotNull(module.liveDataManager(), "Cannot return null from a non-@Nullable component method"));

            WebViewInjector.inject(launcher, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));

            return (launcher);
        }

        /**
         * After the base fields, the activity receives its own WebLauncher and the shared OkHttp
         * client from the module.
         */
        private WebViewActivity injectWebViewActivity2(WebViewActivity activity) {
            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.castBoxEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.contentEventLogger(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.preferencesHelper(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.remoteConfig(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.liveManager(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.themeUtils(), "Cannot return null from a non-@Nullable component method"));

            BaseActivityInjector.inject(activity, Preconditions.checkNotNull(module.rootStore(), "Cannot return null from a non-@Nullable component method"));

            WebViewActivityInjector.inject(activity, Preconditions.checkNotNull(module.dataManagerCore(), "Cannot return null from a non-@Nullable component method"));

            WebViewActivityInjector.inject(activity, Preconditions.checkNotNull(module.multimediaStore(), "Cannot return null from a non-@Nullable component method"));

            // A new WebLauncher from WebViewFactory is built and injected for each
            // WebViewActivity. That injection runs injectIapService as well, so opening this
            // screen also re-injects the IapManager instance.
            WebViewActivityInjector.inject(activity, injectWebLauncher(WebViewFactory.newInstance()));

            // The HTTP client comes from commonOkHttpClient(), so whether screens share one client
            // depends on ApplicationComponent.
            WebViewActivityInjector.injectHttpClient(activity, Preconditions.checkNotNull(module.commonOkHttpClient(), "Cannot return null from a non-@Nullable component method"));

            WebViewActivityInjector.injectFlag(activity, module.provideDebug());

            return (activity);
        }

        private ProfileVideoAdapter injectProfileVideoAdapter(ProfileVideoAdapter adapter) {
            // Every adapter gets its own GlideLoadCoverUtils, since nothing in
            // ApplicationComponent supplies one.
            ProfileVideoAdapter_MembersInjector.injectGlideLoadCoverUtils(adapter, new GlideLoadCoverUtils());

            return (adapter);
        }

        // DI Injector implementations

        @Override
        public void injectTipsDialogActivity(TipsDialogActivity injected) {
            injectTipsDialogActivity2(injected);
        }

        @Override
        public void injectMatchVideo(MatchVideoActivity injected) {
            injectMatchVideo2(injected);
        }

        @Override
        public void injectVideoCallActivity(VideoCallActivity injected) {
            injectVideoCallActivity2(injected);
        }

        @Override
        public void injectVideoCallHistoryActivity(VideoCallHistoryActivity injected) {
            injectVideoCallHistoryActivity2(injected);
        }

    }
}
