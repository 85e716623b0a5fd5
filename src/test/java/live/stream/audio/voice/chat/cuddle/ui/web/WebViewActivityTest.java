/*
 * Exercises WebViewActivity as the router launches it. Each test runs an AppRouter call, takes the
 * intent it queued on the application and builds the activity from it. The checks cover the help
 * page's URL, title, JavaScript bridge and screen name, and closing on an empty URL. They also
 * cover how the WebViewClient diverts mailto, tweet-intent and Facebook share links into other
 * activities while plain links load in place, and how an SSL error is answered after the user taps
 * the dialog's positive button.
 */
package live.stream.audio.voice.chat.cuddle.ui.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.FacebookActivity;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/** /app/webview shows the page with the app's JS bridge; share and mail links leave the page. */
@RunWith(HostTestRunner.class)
public class WebViewActivityTest {

    /**
     * The intent is read from the application's started list, so this only fits openers that start
     * through the application context. getNextStartedActivity also removes the intent, so each
     * opener's intent is read once.
     */
    private static WebViewActivity open(Runnable opener) {
        opener.run();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
    }

    @Test
    public void theHelpPageOpensWithItsTitleAndTheBridge() {
        WebViewActivity screen = open(() -> AppRouter.openHelp(RuntimeEnvironment.getApplication()));

        ShadowWebView web = shadowOf((WebView) screen.findViewById(R.id.webview));
        // The help URL gets a language query appended, so only the part up to ?hl= is fixed.
        assertTrue(web.getLastLoadedUrl().startsWith(screen.getString(R.string.help_link) + "?hl="));
        assertEquals(screen.getString(R.string.pref_help), screen.getTitle().toString());
        assertNotNull(web.getJavascriptInterface("AppJsBridge"));
        // The log screen name is the class name plus a suffix, ":help" for the help route.
        assertEquals(WebViewActivity.class.getName() + ":help", screen.getLogScreenName());
    }

    @Test
    public void noUrlClosesTheScreen() {
        // An empty url, title and source leave nothing to load, so the activity finishes during
        // setup.
        WebViewActivity screen = open(() -> AppRouter.openWebView("", "", ""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aMailLinkOpensMailATweetLinkTheComposerAndAFacebookLinkItsShareScreen() {
        WebViewActivity screen = open(() -> AppRouter.openWebView("https://app.example/event", "Event", "test"));
        WebView view = screen.findViewById(R.id.webview);
        ShadowWebView web = shadowOf(view);

        // True means the client handled the link itself instead of letting the WebView load it.
        // The mailto address becomes the single EXTRA_EMAIL entry and the subject query parameter
        // becomes EXTRA_SUBJECT.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "mailto:help@app.example?subject=Hello"));
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"help@app.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view,
                "https://twitter.com/intent/tweet?text=Join&url=https://app.example/e&utm_campaign=spring"));
        Intent tweet = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        assertEquals("Join https://app.example/e", tweet.getStringExtra(Intent.EXTRA_TEXT));

        // Android grants the manifest's INTERNET at install; Robolectric only when asked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view,
                "https://www.facebook.com/dialog/share?href=https://app.example/e&utm_campaign=spring"));
        Intent share = shadowOf(screen).getNextStartedActivity();
        // A Facebook share link opens the SDK's FacebookActivity, which holds a fragment once set
        // up.
        assertEquals(FacebookActivity.class.getName(), share.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(FacebookActivity.class, share).setup().get().getCurrentFragment());

        // A plain https link is not overridden, so the WebView loads it in place.
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(view, "https://app.example/next"));
    }

    @Test
    public void aPageWithAnInvalidCertificateStaysRefusedWhenTheUserTapsContinue() {
        AppRouter.openWebView("https://app.example/event", "Event", "test");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The screen is on top, so its window has the focus.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, started).setup().windowFocusChanged(true).get();
        // Runs whatever the screen posted to the main looper during setup, before the error
        // arrives.
        ShadowLooper.idleMainLooper();
        WebView view = screen.findViewById(R.id.webview);
        // A one-element array lets the anonymous handler record which of its methods the client
        // called.
        String[] answer = {null};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override public void proceed() { answer[0] = "proceed"; }
            @Override public void cancel() { answer[0] = "cancel"; }
        };

        // No SslError object is passed; only the handler matters here.
        shadowOf(view).getWebViewClient().onReceivedSslError(view, handler, null);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Drains work the dialog button posted before the handler's answer is checked.
        ShadowLooper.idleMainLooper();

        // Tapping continue still ends in cancel() rather than proceed(), so the page with the bad
        // certificate is not loaded.
        assertEquals("cancel", answer[0]);
    }
}
