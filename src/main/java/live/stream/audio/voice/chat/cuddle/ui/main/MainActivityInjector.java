/*
 * Static setters that fill MainActivity's dependency fields after the activity object exists, one
 * field per call. Each method writes its argument straight into a field of the given instance, so
 * those fields must be visible within this package. Nothing is checked: a null argument is stored
 * as null, and a null instance throws NullPointerException. The methods share no state and need no
 * particular order, and calling one twice keeps only the last value.
 */
package live.stream.audio.voice.chat.cuddle.ui.main;

import live.stream.audio.voice.chat.cuddle.app.lifecycle.ApplicationLifeCycle;
import live.stream.audio.voice.chat.cuddle.app.state.AppState;
import live.stream.audio.voice.chat.cuddle.engine.RemoteConfig;
import live.stream.audio.voice.chat.cuddle.engine.DataManager;
import live.stream.audio.voice.chat.cuddle.engine.anonym.AnonymLoginHelper;
import live.stream.audio.voice.chat.cuddle.engine.adjust.AdjustEventLogger;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveManager;
import live.stream.audio.voice.chat.cuddle.engine.local.LocalPreferences;
import live.stream.audio.voice.chat.cuddle.engine.local.PreferencesManager;
import live.stream.audio.voice.chat.cuddle.engine.tracking.SchemePathFilter;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginModule;
import live.stream.audio.voice.chat.cuddle.ui.rate.AppRaterHelper;
import live.stream.audio.voice.chat.cuddle.util.LocationHelper;
import live.stream.audio.voice.chat.cuddle.util.ui.SingleClickUtil;

public final class MainActivityInjector {
    public static void injectJumpRouter(MainActivity instance, SchemePathFilter jumpRouter) {
        instance.jumpRouter = jumpRouter;
    }

    public static void injectPreferencesHelper(MainActivity instance, LocalPreferences preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }

    public static void injectLocalConfig(MainActivity instance, PreferencesManager localConfig) {
        instance.mPreferencesManager = localConfig;
    }

    /**
     * The RemoteConfig argument, named userService here, is stored in remoteConfig.
     */
    public static void injectSessionManager(MainActivity instance, RemoteConfig userService) {
        instance.remoteConfig = userService;
    }

    public static void injectApplicationLifeCycle(MainActivity instance, ApplicationLifeCycle appLifecycle) {
        instance.mApplicationLifeCycle = appLifecycle;
    }

    /**
     * The DataManager argument, named callEngine, ends up in dataManager.
     */
    public static void injectDataManager(MainActivity instance, DataManager callEngine) {
        instance.dataManager = callEngine;
    }

    /**
     * The SingleClickUtil goes into tabSingleClickUtil.
     */
    public static void injectSingleClickUtil(MainActivity instance, SingleClickUtil singleClickUtil) {
        instance.tabSingleClickUtil = singleClickUtil;
    }

    /**
     * An AppState, passed as ipServiceManager, goes into the field ipServiceManager.
     */
    public static void injectIpServiceManager(MainActivity instance, AppState ipServiceManager) {
        instance.ipServiceManager = ipServiceManager;
    }

    public static void injectAppRaterHelper(MainActivity instance, AppRaterHelper appRaterHelper) {
        instance.appRater = appRaterHelper;
    }

    /**
     * The LoginModule is stored in googleSignIn.
     */
    public static void injectLoginSession(MainActivity instance, LoginModule loginSession) {
        instance.googleSignIn = loginSession;
    }

    /**
     * The boolean is copied by value into debug, so later changes to the caller's variable do not
     * reach the activity.
     */
    public static void injectFlag(MainActivity instance, boolean flag) {
        instance.debug = flag;
    }

    public static void injectLiveRoomService(MainActivity instance, LiveManager liveRoomService) {
        instance.liveManager = liveRoomService;
    }

    public static void injectAdjustEventLogger(MainActivity instance, AdjustEventLogger adjustEventLogger) {
        instance.adjustEventLogger = adjustEventLogger;
    }

    /**
     * A LocationHelper, passed as dialogHelper, is kept in locationHelper.
     */
    public static void injectDialogHelper(MainActivity instance, LocationHelper dialogHelper) {
        instance.locationHelper = dialogHelper;
    }

    public static void injectAnonymLoginHelper(MainActivity instance, AnonymLoginHelper anonymLoginHelper) {
        instance.anonymLoginHelper = anonymLoginHelper;
    }
}
