/*
 * Shows the room's web dialog inside a Robolectric activity and reads the WebView's shadow to
 * check which URL was loaded, which extra headers went with it, and what its client does with a
 * tapped link. The show helper hosts the dialog, runs the main looper so the dialog's view exists
 * and its first load has happened, and then returns the WebView. Each test logs in as a guest
 * first, so the headers checked are the ones sent for a guest account.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import java.util.Map;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.engine.BackendTestBase;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * The in-room H5 dialog loads an in-app page with the app's headers; another site gets none,
 * and an in-app link tapped in it opens the in-app browser.
 */
@RunWith(HostTestRunner.class)
public class LiveWebViewDialogTest extends BackendTestBase {

    private static WebView show(String url) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveWebViewDialog dialog = LiveWebViewDialog.Companion.newInstance(url);
        dialog.show(host.getSupportFragmentManager(), "web");
        // DialogFragment.show commits its transaction later on the main looper, so without this
        // idle getView() would still be null.
        ShadowLooper.idleMainLooper();
        return dialog.getView().findViewById(R.id.dialog_webview);
    }

    @Test
    public void anInAppPageGetsTheAppHeaders() {
        guestLogin();
        ShadowWebView web = shadowOf(show("https://roomapp.example/event?aid=7"));

        // The page is loaded as given, query string included.
        assertEquals("https://roomapp.example/event?aid=7", web.getLastLoadedUrl());
        Map<String, String> headers = web.getLastAdditionalHttpHeaders();
        assertTrue(headers.containsKey("X-Cuddle-UA"));
        assertFalse("a guest sends no uid", headers.containsKey("X-Uid"));
    }

    @Test
    public void anotherSiteGetsNoHeaders() {
        guestLogin();
        ShadowWebView web = shadowOf(show("https://other.example/page"));

        assertEquals("https://other.example/page", web.getLastLoadedUrl());
        // Compare with the first test: for the same guest, only the in-app host gets X-Cuddle-UA.
        assertTrue(web.getLastAdditionalHttpHeaders().isEmpty());
    }

    @Test
    public void anInAppLinkOpensTheInAppBrowser() {
        guestLogin();
        WebView view = show("https://other.example/page");

        // Returning true means the dialog's WebView does not load the link itself. Robolectric
        // records the activity start rather than launching it, so it can be read back below.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://roomapp.example/rank"));
        // Takes the next recorded start from the application.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivity", started.getComponent().getClassName());
        assertEquals("https://roomapp.example/rank", started.getStringExtra("url"));
    }
}
