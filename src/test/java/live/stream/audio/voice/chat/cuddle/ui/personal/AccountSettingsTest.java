/*
 * Checks the login gate, logout and account deletion from LiveSettingsActivity opened by
 * AppRouter.openSettings, against the backend state. Each test signs in as a guest or through the
 * Google button, clicks a settings row and, where one appears, confirms the MaterialDialog with
 * confirm. It then checks the server's request counts and session, the logout event on the event
 * bus, the account in the root store and the account saved in preferences.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.ui.main.LogoutEvent;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.FullscreenLoginActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginTestBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The login gate, logout and delete account, from the settings screen as a user reaches it. */
@RunWith(HostTestRunner.class)
public class AccountSettingsTest extends LoginTestBase {

    /**
     * The route only starts the screen; the activity is built here from the intent it started.
     */
    private static LiveSettingsActivity openSettings() {
        AppRouter.openSettings();
        return Robolectric.buildActivity(LiveSettingsActivity.class, nextStarted()).setup().get();
    }

    private static void confirm() {
        // Idling first shows the dialog the click posted, so getLatestDialog returns it.
        ShadowLooper.idleMainLooper();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    private static boolean noSavedAccount() {
        Account saved = component().preferencesHelper().getAccount();
        // A missing account and an invalid saved one both count as signed out.
        return saved == null || !saved.isValid();
    }

    @Test
    public void aGuestsGatedActionOpensTheLoginPage() {
        guestLogin();
        LiveSettingsActivity settings = openSettings();

        // For a guest the gate blocks, returning true, and starts the login page with the action
        // name in "from".
        assertTrue(settings.tryRequireLogin("live"));

        Intent login = nextStarted();
        assertEquals(FullscreenLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("live", login.getStringExtra("from"));
    }

    @Test
    public void aSignedInAccountPassesTheGate() {
        signIn(R.id.dialog_fl_google, "ann@example.com");
        LiveSettingsActivity settings = openSettings();
        // Drains the starts left from sign-in, so the assertNull below sees only what the gate
        // itself starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        assertFalse(settings.tryRequireLogin("live"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void logoutOfAGoogleAccountSignsOutOnTheServerTellsFlutterAndClearsTheAccount() {
        signIn(R.id.dialog_fl_google, "dan@example.com");
        List<LogoutEvent> told = new ArrayList<>();
        // The subscription is made before the click so the single event is caught.
        component().eventBus().observe(LogoutEvent.class).subscribe(told::add);
        LiveSettingsActivity settings = openSettings();
        // A baseline, so the check counts only this logout.
        int logouts = server.hits("POST", "/account/logout");

        settings.findViewById(R.id.settings_logout).performClick();
        confirm();
        await(() -> !component().rootStore().getAccount().isRealLogin());

        assertEquals(logouts + 1, server.hits("POST", "/account/logout"));
        assertNull(server.state().sessionUid());
        assertEquals(1, told.size());
        // The screen closes 2 s after the store reports the logout to it.
        await(() -> {
            // Each poll advances the main looper by one second, so the delayed finish fires within
            // a few polls.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return settings.isFinishing();
        });
        assertTrue(noSavedAccount());
    }

    @Test
    public void aGuestIsSentToTheLoginPageInsteadOfLoggingOut() {
        guestLogin();
        LiveSettingsActivity settings = openSettings();
        int logouts = server.hits("POST", "/account/logout");

        settings.findViewById(R.id.settings_logout).performClick();

        // A guest gets the login page instead of the dialog, and no logout request is made.
        assertEquals(FullscreenLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(logouts, server.hits("POST", "/account/logout"));
    }

    @Test
    public void deleteAccountRemovesItOnTheServerAndHere() {
        Account account = signIn(R.id.dialog_fl_google, "eve@example.com");
        LiveSettingsActivity settings = openSettings();

        settings.findViewById(R.id.llDeleteAccount).performClick();
        confirm();
        await(settings::isFinishing);

        // The account is gone from the server, the session is cleared, and both local copies are
        // invalid.
        assertTrue(server.state().accounts().stream().noneMatch(a -> a.uid == account.getUid()));
        assertNull(server.state().sessionUid());
        assertTrue(noSavedAccount());
        assertFalse(component().rootStore().getAccount().isValid());
    }

    @Test
    public void aFailedDeletionKeepsTheAccount() {
        Account account = signIn(R.id.dialog_fl_google, "eve@example.com");
        int deletes = server.hits("DELETE", "/auth/user");
        // Makes the next delete request fail once.
        server.failNext("DELETE", "/auth/user", 1);
        LiveSettingsActivity settings = openSettings();

        settings.findViewById(R.id.llDeleteAccount).performClick();
        confirm();
        // Waits for the failed request itself, then idles so the app handles the failure before
        // the checks.
        await(() -> server.hits("DELETE", "/auth/user") == deletes + 1);
        ShadowLooper.idleMainLooper();

        // After the failure the screen stays open and neither the store nor preferences lose the
        // account.
        assertFalse(settings.isFinishing());
        assertEquals(account.getUid(), component().rootStore().getAccount().getUid());
        assertEquals(account.getUid(), component().preferencesHelper().getAccount().getUid());
    }
}
