/*
 * Checks guest sign-in against the test backend. The first login must create a guest account on
 * the server and keep it in preferences, with the server's Firebase custom token and the
 * real-login flag. A second anonymLogin call, once that account is held, must send no further
 * request to /live/anonym/base and must add no server account.
 */
package live.stream.audio.voice.chat.cuddle.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Guest login through AnonymLoginHelper, as the app starts it. */
@RunWith(HostTestRunner.class)
public class GuestLoginTest extends BackendTestBase {

    @Test
    public void guestLoginCreatesTheAccountOnTheServerAndKeepsIt() {
        Account account = guestLogin();

        // Looks up the server's own record by the uid the app received, so the guest flag and
        // token are compared across both sides.
        BackendState.Account guest = server.state().account(account.getUid());
        assertTrue(guest.guest);
        assertEquals(guest.firebaseCustomToken, account.getFirebaseCustomToken());
        assertTrue(account.isRealLogin());
        // Reading the uid back from the preferences helper shows the account was persisted, not
        // only held in memory.
        assertEquals(account.getUid(), component().preferencesHelper().getAccount().getUid());
    }

    @Test
    public void heldLoginWithTokenSkipsTheServer() {
        guestLogin();
        // Request and account counts are taken after the first login, so the later comparison
        // measures only the second call.
        int hits = server.hits("GET", "/live/anonym/base");
        int accounts = server.state().accounts().size();

        component().anonymLoginHelper().anonymLogin();
        // Runs whatever the second login posted to the main thread; without this a deferred
        // request would go unseen and the test would pass vacuously.
        ShadowLooper.idleMainLooper();

        assertEquals(hits, server.hits("GET", "/live/anonym/base"));
        assertEquals(accounts, server.state().accounts().size());
    }
}
