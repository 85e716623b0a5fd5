/*
 * Drives the crop flow end to end under Robolectric. A PNG written to the cache directory is
 * handed to the profile edit screen as a gallery result. The crop request that screen starts is
 * replayed into UCropActivity, and the activity's result intent is read back. A second test builds
 * the crop screen directly from an intent whose input file does not exist and checks that it gives
 * up without a result.
 */
package live.stream.audio.voice.chat.cuddle.ui.ucrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import com.yalantis.ucrop.UCrop;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.ui.personal.PersonalEditActivity;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginTestBase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A picked picture goes through the crop screen and comes back square, as a JPEG file. */
@RunWith(HostTestRunner.class)
public class UCropActivityTest extends LoginTestBase {

    /**
     * Encodes a blank width×height ARGB bitmap as lossless PNG under a fixed name, so repeated
     * calls in one directory overwrite the same file, and returns a file Uri to it.
     */
    private static Uri picture(File dir, int width, int height) throws IOException {
        File file = new File(dir, "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void aPickedPictureComesBackCroppedSquare() throws IOException {
        AppRouter.openPersonalEdit();
        // The activity is built from the intent that openPersonalEdit queued, so this must come
        // after the router call.
        PersonalEditActivity edit = Robolectric.buildActivity(PersonalEditActivity.class, nextStarted()).setup().get();
        Uri picked = picture(edit.getCacheDir(), 300, 200);

        // The gallery answers the screen's pick (request 10003) with the picture.
        shadowOf(edit).callOnActivityResult(UCropActivity.REQUEST_PICK_IMAGE, Activity.RESULT_OK, new Intent().setData(picked));
        // The edit screen answers the pick by starting the crop screen for a result; that queued
        // request is taken here.
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // The result is checked straight after setup, so the crop screen sets it with no further
        // user action.
        UCropActivity screen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Uri out = UCrop.getOutput(shadowOf(screen).getResultIntent());
        Bitmap cropped = BitmapFactory.decodeFile(out.getPath());
        // 300×200 in gives 200×200 out: the square takes the shorter side, and the output file
        // name ends in .jpg.
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        assertTrue(out.getPath().endsWith(".jpg"));
    }

    @Test
    public void anUnreadablePictureCancels() {
        // Only the input and output Uris are supplied. The input key is spelled out as a literal
        // string while the output uses the library constant.
        Intent intent = new Intent().putExtra("com.yalantis.ucrop.InputUri", Uri.fromFile(new File("/nonexistent.png")))
                .putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(new File("/tmp/out.jpg")));
        UCropActivity screen = Robolectric.buildActivity(UCropActivity.class, intent).setup().get();

        // A cancelled crop leaves no result intent, so there is nothing for UCrop.getOutput to
        // read.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertNull(shadowOf(screen).getResultIntent());
    }
}
