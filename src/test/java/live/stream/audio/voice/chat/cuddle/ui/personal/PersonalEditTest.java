package live.stream.audio.voice.chat.cuddle.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginTestBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J18: editing one's own profile, from AppRouter.openPersonalEdit to the server's profile. */
@RunWith(HostTestRunner.class)
public class PersonalEditTest extends LoginTestBase {

    private PersonalEditActivity rename(String name) {
        AppRouter.openPersonalEdit();
        PersonalEditActivity edit = Robolectric.buildActivity(PersonalEditActivity.class, nextStarted()).setup().get();
        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.personal_username_item).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(name);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        shadowOf(edit).clickMenuItem(R.id.action_save);
        return edit;
    }

    @Test
    public void aNewNameIsSavedOnTheServer() {
        Account account = signIn(R.id.dialog_fl_google, "ann@example.com");

        PersonalEditActivity edit = rename("Neo");
        await(edit::isFinishing);

        assertEquals("Neo", server.state().account(account.getUid()).userName);
    }

    @Test
    public void anEmptyNameIsNotSent() {
        Account account = signIn(R.id.dialog_fl_google, "ann@example.com");

        PersonalEditActivity edit = rename("   ");
        await(edit::isFinishing);

        assertEquals("ann@example.com", server.state().account(account.getUid()).userName);
    }
}
