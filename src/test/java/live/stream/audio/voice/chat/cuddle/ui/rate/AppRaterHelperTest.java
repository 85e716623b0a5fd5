package live.stream.audio.voice.chat.cuddle.ui.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.chatroom.R;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * J118: after a broadcast the rater asks for a rating once the app was used often and long enough;
 * "rate" opens the store listing and the user is not asked again.
 */
@RunWith(HostTestRunner.class)
public class AppRaterHelperTest {

    private static final long HOUR = 60L * 60 * 1000;

    private AppRaterHelper rater;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        rater = ApplicationHolder.getComponent().appRaterNew();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app.rater", Context.MODE_PRIVATE);
    }

    /** Launches (counted from appLaunched) and a first use days ago, then hours broadcast. */
    private void used(int launches, int daysAgo, long broadcastHours) {
        for (int i = 0; i < launches; i++) rater.appLaunched(RuntimeEnvironment.getApplication());
        prefs.edit().putLong("first_use_date", System.currentTimeMillis() - daysAgo * 24 * HOUR)
                .putLong("all_play_time_anchor", broadcastHours * HOUR).apply();
    }

    private static AppRaterDialogFragment shown(FragmentActivity host) {
        ShadowLooper.idleMainLooper();
        return (AppRaterDialogFragment) host.getSupportFragmentManager().findFragmentByTag("rater");
    }

    @Test
    public void aLongTimeBroadcasterIsAskedAndRateOpensTheStore() {
        used(10, 10, 7);
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        rater.showRaterDialogIfNeed(host, AppRaterHelper.UserType.ANCHOR);

        AppRaterDialogFragment dialog = shown(host);
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.rater_btn_right).performClick();
        Intent store = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + host.getPackageName(), store.getDataString());
        assertEquals(1, prefs.getInt("remind_times", 0));
        assertEquals(true, prefs.getBoolean("rated_state", false));
    }

    @Test
    public void tooShortABroadcastTimeAsksNothing() {
        used(10, 10, 5);
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        rater.showRaterDialogIfNeed(host, AppRaterHelper.UserType.ANCHOR);
        assertNull(shown(host));
    }

    @Test
    public void tooFewLaunchesOrDaysAskNothing() {
        used(1, 10, 7);
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        rater.showRaterDialogIfNeed(host, AppRaterHelper.UserType.ANCHOR);
        assertNull(shown(host));

        prefs.edit().clear().apply();
        used(10, 0, 7);
        rater.showRaterDialogIfNeed(host, AppRaterHelper.UserType.ANCHOR);
        assertNull(shown(host));
    }

    @Test
    public void eachReminderDoublesTheTimeNeeded() {
        used(10, 10, 7);
        prefs.edit().putInt("remind_times", 1).apply();
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        rater.showRaterDialogIfNeed(host, AppRaterHelper.UserType.ANCHOR);
        assertNull(shown(host));

        prefs.edit().putLong("all_play_time_anchor", 13 * HOUR).apply();
        rater.showRaterDialogIfNeed(host, AppRaterHelper.UserType.ANCHOR);
        assertNotNull(shown(host));
    }
}
