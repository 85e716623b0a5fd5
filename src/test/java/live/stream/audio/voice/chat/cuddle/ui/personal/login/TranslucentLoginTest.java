/*
 * Opens the half-height login page that AppRouter.openLogin starts when there is no session, since
 * neither test signs in a guest first. One test signs in through the shared helpers and checks
 * that a real Facebook account is stored. The other checks that the background image's visibility
 * depends on the source given to openLogin.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;

/** Without a session AppRouter.openLogin opens the half page, which signs in the same way. */
@RunWith(HostTestRunner.class)
public class TranslucentLoginTest extends LoginTestBase {

    @Test
    public void withoutASessionTheHalfPageOpensAndSignsIn() {
        AppRouter.openLogin("wallet");
        TranslucentFullscreenLoginActivity login = open(TranslucentFullscreenLoginActivity.class, nextStarted());
        // With source "wallet", the background image is hidden.
        assertEquals(View.GONE, login.findViewById(R.id.image_bg).getVisibility());

        pickAccount(login, chooseProvider(login, R.id.dialog_fl_facebook), "cat");
        // No guestLogin ran, so the sign-in starts without any session.
        await(login::isFinishing);

        assertEquals("facebook", component().rootStore().getAccount().getProvider());
        assertTrue(component().rootStore().getAccount().isRealLogined());
    }

    @Test
    public void withoutASourceTheBackgroundImageStays() {
        // A null source leaves the background image visible.
        AppRouter.openLogin(null);
        TranslucentFullscreenLoginActivity login = open(TranslucentFullscreenLoginActivity.class, nextStarted());

        assertEquals(View.VISIBLE, login.findViewById(R.id.image_bg).getVisibility());
    }
}
