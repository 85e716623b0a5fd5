/*
 * Edits one's own profile in PersonalEditActivity opened through AppRouter.openPersonalEdit after
 * a Google sign-in, and checks the result on the server's account. rename changes the name through
 * the username dialog and saves with the action_save menu. The photo test answers the gallery pick
 * with a generated PNG and runs the real crop screen on it. It feeds the crop result back to the
 * editor, saves, then downloads the newest photo and compares its bytes with the cropped file.
 */
package live.stream.audio.voice.chat.cuddle.ui.personal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yalantis.ucrop.UCrop;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginTestBase;
import live.stream.audio.voice.chat.cuddle.ui.ucrop.UCropActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Editing one's own profile, from AppRouter.openPersonalEdit to the server's profile. */
@RunWith(HostTestRunner.class)
public class PersonalEditTest extends LoginTestBase {

    private PersonalEditActivity rename(String name) {
        AppRouter.openPersonalEdit();
        PersonalEditActivity edit = Robolectric.buildActivity(PersonalEditActivity.class, nextStarted()).setup().get();
        // Idling lets what the screen posted while loading finish before the name row is clicked.
        ShadowLooper.idleMainLooper();
        edit.findViewById(R.id.personal_username_item).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(name);
        // Confirming only changes the name on screen; the save menu item below sends the profile.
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

        // A blank name still closes the screen, but the server keeps the name from sign-in.
        PersonalEditActivity edit = rename("   ");
        await(edit::isFinishing);

        assertEquals("ann@example.com", server.state().account(account.getUid()).userName);
    }

    @Test
    public void aNewPhotoIsUploadedAndServedAtItsAddress() throws IOException {
        Account account = signIn(R.id.dialog_fl_google, "ann@example.com");
        // Granted up front so that picking a photo does not stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRouter.openPersonalEdit();
        PersonalEditActivity edit = Robolectric.buildActivity(PersonalEditActivity.class, nextStarted()).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView covers = edit.findViewById(R.id.coverArea);
        // Clicking the cover in slot 4 starts the gallery pick for result.
        covers.getLayoutManager().findViewByPosition(4).findViewById(R.id.cover).performClick();

        // The gallery answers the pick with a picture, and the crop screen crops it.
        File picture = new File(edit.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 64 by 48 PNG written to the cache stands in for the picture the gallery returns.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answering the pick with the file's uri makes the editor start the crop screen for
        // result.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        // The crop screen really runs on the picture, and its own result code and intent are
        // passed back to the editor.
        ShadowActivity cropper = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get());
        shadowOf(edit).receiveResult(crop.intent, cropper.getResultCode(), cropper.getResultIntent());
        // UCrop.getOutput reads the cropped file's uri from the result, giving the bytes the
        // upload should carry.
        byte[] cropped = Files.readAllBytes(new File(UCrop.getOutput(cropper.getResultIntent()).getPath()).toPath());
        shadowOf(edit).clickMenuItem(R.id.action_save);
        await(edit::isFinishing);

        List<String> photos = server.state().account(account.getUid()).photos;
        ByteArrayOutputStream served = new ByteArrayOutputStream();
        // The newest photo is the last one in the list, read from the address the server serves it
        // at; the bytes must match the cropped file exactly.
        try (InputStream in = new URL(photos.get(photos.size() - 1)).openStream()) {
            for (int b; (b = in.read()) >= 0; ) served.write(b);
        }
        assertArrayEquals(cropped, served.toByteArray());
    }
}
