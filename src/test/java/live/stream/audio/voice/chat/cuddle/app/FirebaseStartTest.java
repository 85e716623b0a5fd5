package live.stream.audio.voice.chat.cuddle.app;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import live.stream.audio.voice.chat.cuddle.HostTestRunner;

/**
 * Process start-up, its first condition: CastBoxApplication builds its graph only when the default FirebaseApp
 * exists as onCreate runs; the manifest's FirebaseInitProvider creates it from the google_*
 * values.
 */
@RunWith(HostTestRunner.class)
public class FirebaseStartTest {
    @Test
    public void firebaseIsUpWhenTheApplicationStarts() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(FirebaseApp.getApps(context).isEmpty());
    }
}
