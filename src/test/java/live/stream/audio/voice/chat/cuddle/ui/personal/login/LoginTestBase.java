package live.stream.audio.voice.chat.cuddle.ui.personal.login;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.engine.BackendTestBase;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.signin.AccountPickerActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Drives the login screens as a user does: the start button, the sign-in sheet, the provider's sign-in. */
public abstract class LoginTestBase extends BackendTestBase {

    /** The screen the app started last from the application (ARouter's routes). */
    protected static Intent nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    protected static <T extends FullscreenLoginActivity> T open(Class<T> page, Intent intent) {
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Taps start, then the provider's row in the sign-in sheet; returns the provider's sign-in screen. */
    protected static AccountPickerActivity chooseProvider(FullscreenLoginActivity login, int rowId) {
        login.findViewById(R.id.login_iv_start).performClick();
        ShadowLooper.idleMainLooper();
        LoginMethodDialog sheet = (LoginMethodDialog) login.getSupportFragmentManager().findFragmentByTag("login_method");
        assertNotNull("no sign-in sheet", sheet);
        sheet.requireView().findViewById(rowId).performClick();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull("no provider sign-in", started);
        return Robolectric.buildActivity(AccountPickerActivity.class, started.intent).setup().get();
    }

    /** Types the account into the provider's sign-in, confirms, and hands its answer to the login page. */
    protected static void pickAccount(FullscreenLoginActivity login, AccountPickerActivity picker, String name) {
        ViewGroup form = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText(name);
        form.getChildAt(2).performClick();
        ShadowActivity answer = shadowOf(picker);
        shadowOf(login).receiveResult(picker.getIntent(), answer.getResultCode(), answer.getResultIntent());
    }

    /** A guest signs in on the full login page with the provider's row; returns the account the store then holds. */
    protected Account signIn(int rowId, String name) {
        Account held = component().rootStore().getAccount();
        if (held == null || !held.isValid()) guestLogin();
        AppRouter.openLogin("live");
        FullscreenLoginActivity login = open(FullscreenLoginActivity.class, nextStarted());
        pickAccount(login, chooseProvider(login, rowId), name);
        await(login::isFinishing);
        return component().rootStore().getAccount();
    }
}
