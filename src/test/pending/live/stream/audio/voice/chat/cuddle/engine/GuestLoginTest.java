package live.stream.audio.voice.chat.cuddle.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J10: guest login through AnonymLoginHelper. */
@RunWith(HostTestRunner.class)
public class GuestLoginTest extends BackendTestBase {

    @Test
    public void guestLoginCreatesTheAccountOnTheServerAndKeepsIt() {
        Account account = guestLogin();

        BackendState.Account guest = server.state().account(account.getUid());
        assertTrue(guest.guest);
        assertEquals(guest.firebaseCustomToken, account.getFirebaseCustomToken());
        assertTrue(account.isRealLogin());
        assertEquals(account.getUid(), component().preferencesHelper().getAccount().getUid());
    }

    @Test
    public void heldLoginWithTokenSkipsTheServer() {
        guestLogin();
        component().anonymLoginHelper().anonymLogin();
        ShadowLooper.idleMainLooper();

        assertEquals(1, server.hits("GET", "/live/anonym/base"));
        assertEquals(1, server.state().accounts().size());
    }

    @Test
    public void threeFailuresAreRetried() {
        server.failNext("GET", "/live/anonym/base", 3);

        Account account = guestLogin();

        assertEquals(4, server.hits("GET", "/live/anonym/base"));
        assertEquals(account.getUid(), (int) server.state().sessionUid());
    }

    @Test
    public void fourthFailureGivesUpWithoutAccount() {
        server.failNext("GET", "/live/anonym/base", 4);

        component().anonymLoginHelper().anonymLogin();
        await(() -> server.hits("GET", "/live/anonym/base") == 4);
        ShadowLooper.idleMainLooper();

        Account held = component().rootStore().getAccount();
        assertFalse(held != null && held.isValid());
        assertTrue(server.state().accounts().isEmpty());
    }
}
