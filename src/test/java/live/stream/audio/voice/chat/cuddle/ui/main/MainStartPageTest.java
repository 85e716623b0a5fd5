/*
 * Starts MainActivity several times against the start pages set on the backend, and checks the
 * start-page ad shown over the Flutter view and the notification prompt. startMain builds and sets
 * up a new main screen each time, then idles. cachedRule reads the rule of the start pages the app
 * cached, which the tests await between starts, because each start shows only what the last one
 * cached. during() advances the main looper by 50 ms before every check of the condition, so
 * countdowns and removal animations can progress.
 */
package live.stream.audio.voice.chat.cuddle.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.data.model.StartPageRule;
import live.stream.audio.voice.chat.cuddle.data.model.StartPages;
import live.stream.audio.voice.chat.cuddle.engine.BackendTestBase;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.flutter.method.MethodChannelsManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The main screen as it starts: the start-page ad over the Flutter view, and the notification prompt. */
@RunWith(HostTestRunner.class)
public class MainStartPageTest extends BackendTestBase {

    private static ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                AppRouter.createMainIntent(RuntimeEnvironment.getApplication())).setup();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Lets time pass on the main looper (animations, posts) until the condition holds. */
    private static void during(java.util.function.BooleanSupplier condition) {
        // Each check first advances shadow time, on top of whatever await itself does between
        // checks.
        await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    @Test
    public void onceWaitsForAnotherDayRandomShowsCountsDownAndATapOpensTheLink() throws IOException {
        guestLogin();
        // A real 8×8 PNG on disk, so the ad's image can be loaded from a local path.
        File image = File.createTempFile("start_page", ".png");
        try (OutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("img", image.getAbsolutePath());
        page.put("url", "/live/topfans?roomId=r7");
        // Three seconds drives the countdown matched below.
        page.put("seconds", 3);
        List<Map<String, Object>> pages = Collections.singletonList(page);
        // Each start shows what the last one cached, then caches the server's start pages.
        server.state().setStartPages(StartPageRule.ONCE.getCode(), pages);
        // The first start has nothing cached to show; it only caches the ONCE pages.
        startMain();
        await(() -> cachedRule() == StartPageRule.ONCE.getCode());

        // ONCE: the install day counts as a day already shown.
        server.state().setStartPages(StartPageRule.RANDOM.getCode(), pages);
        MainActivity once = startMain().get();
        // A second of shadow time passes, long enough for an ad to appear if one were going to.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(once.findViewById(R.id.splash_ad_root));
        await(() -> cachedRule() == StartPageRule.RANDOM.getCode());

        // The third start shows the cached RANDOM page.
        MainActivity main = startMain().get();
        TextView skip = main.findViewById(R.id.splash_tv_skip);
        // The countdown from the page's seconds: Skip 3, Skip 2, ...
        during(() -> skip.getVisibility() == View.VISIBLE && skip.getText().toString().matches("Skip [123]"));
        // The image file was decoded into the ad view.
        assertNotNull(((ImageView) main.findViewById(R.id.splash_ad_iv)).getDrawable());
        main.findViewById(R.id.splash_ad_root).performClick();
        // Intents started earlier are skipped until one carries the "uri" extra, which the ad's
        // tap adds.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (opened != null && !opened.hasExtra("uri")) opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the ad's link was not opened", opened);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The tap routes through MainActivity with the page's url as the uri extra.
        assertEquals(Uri.parse("/live/topfans?roomId=r7"), opened.getParcelableExtra("uri"));
        // The ad overlay leaves the view tree after the tap.
        during(() -> main.findViewById(R.id.splash_ad_root) == null);
    }

    private static int cachedRule() {
        StartPages cached = component().liveDataManager().getStartPagesFromCache();
        // 0 when nothing is cached.
        return cached == null ? 0 : cached.getRule();
    }

    @Test
    public void anMcnAccountGetsNoNotificationPromptOutsideTheViviBuild() {
        int uid = guestLogin().getUid();
        // The MCN flag is set on the backend only; refresh_user_info from Dart makes the app fetch
        // it.
        server.state().account(uid).mcn = true;
        DartExecutor.shared().dispatchFromDart(MethodChannelsManager.NAVIGATOR_CHANNEL, new MethodCall("refresh_user_info", null), null);
        await(() -> component().rootStore().getAccount().isMCN());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are off, so only the MCN rule keeps the prompt away.
        shadowOf(notifications).setNotificationsEnabled(false);

        ActivityController<MainActivity> main = startMain();
        // Waits until the start-page ad is gone, so the check runs on the bare main screen.
        during(() -> main.get().findViewById(R.id.splash_ad_root) == null);
        // A pause and resume runs the resume path, where the prompt would be added.
        main.pause().resume();
        ShadowLooper.idleMainLooper();
        assertNull(main.get().getSupportFragmentManager().findFragmentByTag("notification"));
    }
}
