/*
 * Checks where the main screen and the router send the user: the launcher's hand-off, AppRouter
 * and jump-router paths, and the Flutter navigator channel in both directions. setUp registers a
 * Dart-side handler on the shared executor, which records every call the app sends to Dart in
 * toDart. fromDart dispatches a call as if Dart had sent it, then idles the main looper so the
 * app's handler runs. started() idles and pops the next intent started on the application, or
 * null. Where earlier starts are queued, a test drains them first, so the next pop is the one the
 * command under test caused.
 */
package live.stream.audio.voice.chat.cuddle.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.idlefish.flutterboost.containers.BoostFlutterActivity;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.data.store.deviceid.MyPrefsBackupAgent;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.flutter.method.MethodChannelsManager;
import live.stream.audio.voice.chat.cuddle.ui.personal.LiveSettingsActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginTestBase;
import live.stream.audio.voice.chat.cuddle.ui.topfans.TopFansActivity;
import live.stream.audio.voice.chat.cuddle.ui.search.SearchActivity;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.permission.RequestPermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen's jobs through the launcher, AppRouter's routes and the Flutter channel as the
 * Dart side uses it. Pending (never compiled here): it needs CastBoxApplication,
 * DefaultApplicationLifeCycle (RouteTables.init, MethodChannelsManager) and the screens it opens.
 */
@RunWith(HostTestRunner.class)
public class MainScreenJobsTest extends LoginTestBase {
    private static final String NAV = MethodChannelsManager.NAVIGATOR_CHANNEL;
    /**
     * Calls in the order the app sent them; tests read the last element, because startup may send
     * others first.
     */
    private final List<MethodCall> toDart = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The handler records the call and never replies.
        DartExecutor.shared().setDartHandler(NAV, (call, result) -> toDart.add(call));
    }

    private Intent started() {
        // Idles first, so that starts posted to the main thread have happened.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private void fromDart(String method, Object arguments) {
        // No result callback: the app's reply, if any, is ignored.
        DartExecutor.shared().dispatchFromDart(NAV, new MethodCall(method, arguments), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppRouter.createMainIntent(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void launcherHandsItsIntentToMain() {
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse("https://roomapp.example/h5/a")).putExtra("k", "v");
        // The router forwards action, data and extras to MainActivity, adds SINGLE_TOP, and
        // finishes itself.
        MainRouterActivity router = Robolectric.buildActivity(MainRouterActivity.class, launch).setup().get();
        Intent main = shadowOf(router).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("v", main.getStringExtra("k"));
        assertEquals(launch.getData(), main.getData());
        assertEquals(Intent.ACTION_VIEW, main.getAction());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        assertTrue(router.isFinishing());
    }

    @Test
    public void mainTabReachesFlutter() {
        // The tab reaches Dart only after MainActivity is set up, as "/flutter/main/tab" with the
        // tab as argument.
        AppRouter.openMainTab("home");
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MethodCall last = toDart.get(toDart.size() - 1);
        assertEquals("/flutter/main/tab", last.method);
        assertEquals("home", last.argument("tab"));
    }

    @Test
    public void pathsOpenTheirScreenOrTheWebPage() {
        // Query parameters of a known path become extras of the screen it opens.
        component().jumpRouter().route("/live/topfans?roomId=r7&tabIndex=1", "", "");
        Intent fans = started();
        assertEquals(TopFansActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals("r7", fans.getStringExtra("roomId"));

        // An /h5/ path opens the web view, with the path and its query appended to the web host as
        // the url extra.
        component().jumpRouter().route("/h5/mylevel?hide_title=1", "", "");
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://roomapp.example/h5/mylevel?hide_title=1", web.getStringExtra("url"));
    }

    @Test
    public void flutterPathsOpenScreensAndUnknownOnesNothing() {
        fromDart("/app/search", null);
        assertEquals(SearchActivity.class.getName(), started().getComponent().getClassName());
        // An unknown Flutter path starts nothing, so started() returns null.
        fromDart("/no/such/page", null);
        assertNull(started());
    }

    /** The settings screen Flutter's command opened, its confirmation accepted as the user does. */
    private LiveSettingsActivity confirmedInSettings() {
        // Built from the intent the Flutter command started; its start-up dialog is confirmed with
        // the positive action.
        LiveSettingsActivity settings = Robolectric.buildActivity(LiveSettingsActivity.class, started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        return settings;
    }

    @Test
    public void flutterCommandsTakeEffect() {
        // A real login, so logout has a session to end on the server.
        signIn(R.id.dialog_fl_facebook, "dan");
        MainActivity main = startMain();
        // Drains the intents queued by login and the main screen.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        // The system app-details screen is started from the main activity, not the application.
        fromDart("open_setting", null);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // Counted before, so exactly one more logout POST is expected.
        int logouts = server.hits("POST", "/account/logout");
        fromDart("logout", null);
        // Logout takes effect only after the settings screen's confirmation.
        confirmedInSettings();
        await(() -> !component().rootStore().getAccount().isRealLogin());
        assertEquals(logouts + 1, server.hits("POST", "/account/logout"));
        assertNull(server.state().sessionUid());
    }

    @Test
    public void flutterElapsedTimeSetsTheReferenceTime() {
        long before = System.currentTimeMillis();
        // With ms = 2500 the reference time becomes the current time minus 2500; if before is
        // 10000, it must lie between 7500 and the current time minus 2500.
        fromDart("refresh_dis_time", Collections.singletonMap("ms", 2500));
        long reference = component().rootStore().getKeyStore().getReferenceTime();
        assertTrue(reference >= before - 2500 && reference <= System.currentTimeMillis() - 2500);
    }

    @Test
    public void flutterDeleteAccountDeletesIt() {
        Account account = signIn(R.id.dialog_fl_google, "eve@example.com");
        startMain();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        fromDart("delete_account", null);
        // Deletion is also confirmed in settings, and that screen finishes once it is done.
        await(confirmedInSettings()::isFinishing);
        // The backend holds no account with that uid, and the app's own account is no longer
        // valid.
        assertTrue(server.state().accounts().stream().noneMatch(a -> a.uid == account.getUid()));
        assertFalse(component().rootStore().getAccount().isValid());
    }

    @Test
    public void logoutEventReachesFlutter() {
        startMain();
        // A LogoutEvent posted while the main screen is up is passed on to Dart as
        // "/flutter/logout".
        component().eventBus().post(new LogoutEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("/flutter/logout", toDart.get(toDart.size() - 1).method);
    }

    @Test
    public void openFlutterPageStartsABoostPageFromEachMainScreenInTurn() {
        // Two passes, each destroying its main screen before the next, so the second checks that
        // the route starts the page from the new main screen.
        for (int screen = 0; screen < 2; screen++) {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, AppRouter.createMainIntent(app)).setup();
            AppRouter.openWalletCoins();
            Intent page = shadowOf(main.get()).getNextStartedActivity();
            assertEquals(BoostFlutterActivity.class.getName(), page.getComponent().getClassName());
            // The Flutter page's path travels in BoostFlutterActivity's url extra.
            assertEquals("/wallet/coins", page.getStringExtra(BoostFlutterActivity.EXTRA_URL));
            main.pause().stop().destroy();
        }
    }

    @Test
    public void permissionRouteAndBackupAgent() throws Exception {
        AppRouter.openPermissionSettings();
        assertEquals(RequestPermissionActivity.class.getName(), started().getComponent().getClassName());
        // The manifest names MyPrefsBackupAgent as the application's backup agent.
        assertEquals(MyPrefsBackupAgent.class.getName(),
                app.getPackageManager().getApplicationInfo(app.getPackageName(), 0).backupAgentName);
        // The file the agent backs up holds the device id the app uses.
        SharedPreferences backedUp = app.getSharedPreferences("pref_file_name_device_id", Context.MODE_PRIVATE);
        // The device id may be written asynchronously, hence the wait.
        await(() -> component().preferencesManager().getDeviceId().equals(backedUp.getString("pref_device_id", null)));
    }
}
