package live.stream.audio.voice.chat.cuddle.ui.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.ui.live.HostRoomTestBase;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterClosedFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * When a host ends his broadcast, the app asks him for a rating once it was used often and long
 * enough and he has broadcast long enough; "rate" opens the store listing.
 */
@RunWith(HostTestRunner.class)
public class AppRaterHelperTest extends HostRoomTestBase {
    private static final long HOUR = 60L * 60 * 1000;

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app.rater", Context.MODE_PRIVATE);
    }

    /** The rater's record: launches, first use days ago, hours broadcast before. */
    private static void used(long launches, int daysAgo, long broadcastMillis) {
        prefs().edit().putLong("use_count", launches)
                .putLong("first_use_date", System.currentTimeMillis() - daysAgo * 24 * HOUR)
                .putLong("all_play_time_anchor", broadcastMillis).apply();
    }

    /** The host goes on air in his own room and ends the broadcast; the app shows its summary. */
    private static FragmentActivity broadcastAndEnd() {
        int uid = guestLogin();
        BroadcasterFragment host = openOwnRoom(uid, "Late show");
        FragmentActivity screen = host.requireActivity();
        // On air: the rater's clock runs from the host's voice joining; he stays a moment.
        await(() -> prefs().getLong("play_time_start", 0) > 0);
        long onAir = prefs().getLong("play_time_start", 0);
        await(() -> System.currentTimeMillis() > onAir);
        click(host.requireView().findViewById(R.id.close));
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BroadcasterClosedFragment);
        return screen;
    }

    private static AppRaterDialogFragment rater(FragmentActivity screen) {
        ShadowLooper.idleMainLooper();
        return (AppRaterDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("rater");
    }

    /** The app's own ask on the summary screen (a moment after it opens) has come. */
    private static AppRaterDialogFragment asked(FragmentActivity screen) {
        await(() -> rater(screen) != null && rater(screen).getView() != null);
        return rater(screen);
    }

    private static void askAgain(FragmentActivity screen) {
        component().appRaterNew().showRaterDialogIfNeed(screen, AppRaterHelper.UserType.ANCHOR);
    }

    @Test
    public void aHostWhoseBroadcastMakesEnoughTimeIsAskedAndRateOpensTheStore() {
        // Six hours before are not enough; this broadcast's time makes it more.
        used(10, 10, 6 * HOUR);
        FragmentActivity screen = broadcastAndEnd();

        click(asked(screen).requireView().findViewById(R.id.rater_btn_right));
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + screen.getPackageName(), store.getDataString());
        assertNull(rater(screen));
        assertTrue(prefs().getBoolean("rated_state", false));

        // The next end of a broadcast does not ask him again.
        askAgain(screen);
        assertNull(rater(screen));
    }

    @Test
    public void tooShortABroadcastTimeOrTooFewLaunchesOrDaysAskNothing() {
        used(10, 10, 5 * HOUR);
        FragmentActivity screen = broadcastAndEnd();
        askAgain(screen);
        assertNull(rater(screen));

        used(3, 10, 7 * HOUR);
        askAgain(screen);
        assertNull(rater(screen));

        used(10, 2, 7 * HOUR);
        askAgain(screen);
        assertNull(rater(screen));
    }

    @Test
    public void eachReminderDoublesTheTimeNeeded() {
        // After one reminder, more than twice six hours asks again.
        used(10, 10, 13 * HOUR);
        prefs().edit().putInt("remind_times", 1).apply();
        FragmentActivity screen = broadcastAndEnd();
        click(asked(screen).requireView().findViewById(R.id.rater_iv_close));
        assertNull(rater(screen));

        // After two, it takes more than four times.
        askAgain(screen);
        assertNull(rater(screen));
        prefs().edit().putLong("all_play_time_anchor", 25 * HOUR).apply();
        askAgain(screen);
        asked(screen);
    }
}
