/*
 * Drives the full-page login against the test backend and checks what each sign-in leaves behind.
 * Tests open the page through AppRouter.openLogin and the next started intent. They then work the
 * sign-in sheet and the provider's picker through the LoginTestBase helpers. Assertions compare
 * the app's account store and preferences with the server's account records, its session and its
 * count of POST /account/login calls. Counts are read before the action, so tests check the
 * difference and not an absolute number.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.signin.AccountPickerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The full-page login, from AppRouter.openLogin to DataManager.login and the server. */
@RunWith(HostTestRunner.class)
public class FullscreenLoginTest extends LoginTestBase {

    @Test
    public void googleSignInMakesTheGuestARealAccount() {
        Account guest = guestLogin();

        // signIn taps the Google row, types the address into the picker and waits until the login
        // page is finishing, then returns the account held by the root store.
        Account account = signIn(R.id.dialog_fl_google, "ann@example.com");

        BackendState.Account onServer = server.state().account(account.getUid());
        assertFalse(onServer.guest);
        // The signed-in account has a different uid from the guest's, so the guest's uid is not
        // kept.
        assertNotEquals(guest.getUid(), account.getUid());
        assertEquals("google", account.getProvider());
        assertEquals(onServer.firebaseCustomToken, account.getFirebaseCustomToken());
        assertTrue(account.isRealLogined());
        // sessionUid returns a boxed value, hence the cast; the server's session must be this
        // account's.
        assertEquals(account.getUid(), (int) server.state().sessionUid());
        // The account is also persisted in preferences, not only held in memory.
        assertEquals(account.getUid(), component().preferencesHelper().getAccount().getUid());
    }

    @Test
    public void theSameProviderAccountSignsInAsTheSameUser() {
        // Only the first signIn needs guestLogin; later calls skip it while the store holds a
        // valid account.
        int first = signIn(R.id.dialog_fl_facebook, "bob").getUid();
        int again = signIn(R.id.dialog_fl_facebook, "bob").getUid();
        int byEmail = signIn(R.id.dialog_fl_email, "bob").getUid();

        assertEquals(first, again);
        // The same name under the email row yields a different uid, so accounts are told apart by
        // provider as well as by name.
        assertNotEquals(first, byEmail);
        assertEquals("bob", server.state().account(first).userName);
    }

    @Test
    public void aRefusedLoginKeepsThePageAndTheGuest() {
        Account guest = guestLogin();
        // Taken before failNext, so the await below waits for exactly the one refused call.
        int logins = server.hits("POST", "/account/login");
        // The next single POST to /account/login fails at the server.
        server.failNext("POST", "/account/login", 1);
        AppRouter.openLogin("live");
        FullscreenLoginActivity login = open(FullscreenLoginActivity.class, nextStarted());

        pickAccount(login, chooseProvider(login, R.id.dialog_fl_google), "ann@example.com");
        // Waits for the refused request to arrive, then idles the main looper so the app's
        // handling of the failure runs before the assertions.
        await(() -> server.hits("POST", "/account/login") == logins + 1);
        ShadowLooper.idleMainLooper();

        assertFalse(login.isFinishing());
        // The root store still holds the same guest, unchanged by the failed attempt.
        assertEquals(guest.getUid(), component().rootStore().getAccount().getUid());
        assertTrue(component().rootStore().getAccount().isAnonym());
    }

    @Test
    public void aCancelledSignInSendsNothing() {
        guestLogin();
        AppRouter.openLogin("live");
        FullscreenLoginActivity login = open(FullscreenLoginActivity.class, nextStarted());
        AccountPickerActivity picker = chooseProvider(login, R.id.dialog_fl_google);
        // Counted after the provider was chosen, so only calls made from the cancel onward show up
        // in the difference.
        int logins = server.hits("POST", "/account/login");

        // Backing out of the picker leaves RESULT_CANCELED as its result.
        picker.onBackPressed();
        // Robolectric does not pass results between activities by itself, so the picker's result
        // is handed to the login page by hand.
        shadowOf(login).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertEquals(logins, server.hits("POST", "/account/login"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void closeLeavesWithoutSigningIn() {
        guestLogin();
        AppRouter.openLogin("live");
        FullscreenLoginActivity login = open(FullscreenLoginActivity.class, nextStarted());

        int logins = server.hits("POST", "/account/login");
        // Closing is a plain click; no provider is picked, so the login count must not move.
        login.findViewById(R.id.iv_login_close).performClick();

        assertTrue(login.isFinishing());
        // With source "live", the full page shows its background image.
        assertEquals(View.VISIBLE, login.findViewById(R.id.image_bg).getVisibility());
        assertEquals(logins, server.hits("POST", "/account/login"));
    }
}
