/*
 * Opens vivi screens the way the Flutter side does, by dispatching method calls on the navigator
 * channel. Each activity is then built from the intent the app started and checked against the
 * backend state. waitFor polls a condition while draining the main looper, because backend answers
 * arrive asynchronously. The tests cover the profile with its follow button and fans link, and
 * locking a story's price while one story stays free. They also cover the source kept by the story
 * player, a call history built from calls answered through the ringing screen, a failed call back
 * from it, and follow changes from the social list.
 */
package live.stream.audio.voice.chat.cuddle.vivi.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.backend.BackendCallRecords;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.engine.BackendTestBase;
import live.stream.audio.voice.chat.cuddle.flutter.method.MethodChannelsManager;
import live.stream.audio.voice.chat.cuddle.ui.personal.video.VideoCallHistoryActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.follow.FollowerRelationActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.LockPriceDialogFragment;
import live.stream.audio.voice.chat.cuddle.vivi.ui.personprofile.PersonalProfileActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.story.StoryPlayActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.videocall.VideoCallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The vivi profile, stories, call history and social list, opened the way Flutter opens them. */
@RunWith(HostTestRunner.class)
public class ViviProfileJobsTest extends BackendTestBase {
    /**
     * Backend state of the server from BackendTestBase; tests arrange users, follows, calls and
     * videos in it.
     */
    private BackendState state;
    private Application app;
    /**
     * Uid of the guest logged in before each test.
     */
    private int me;

    @Before
    public void setUp() {
        state = server.state();
        app = RuntimeEnvironment.getApplication();
        me = guestLogin().getUid();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Tries up to 150 times, sleeping 30 ms and draining the main looper between tries, so a
        // condition gets about 4.5 s. The condition runs once more inside the assertion, so a
        // timeout fails the test.
        for (int i = 0; i < 150 && !condition.call(); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.call());
    }

    private static void fromFlutter(String method, Object arguments) {
        // With a null reply callback any answer is discarded; idling afterwards runs what the
        // handler posted, such as starting an activity.
        DartExecutor.shared().dispatchFromDart(MethodChannelsManager.NAVIGATOR_CHANNEL, new MethodCall(method, arguments), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app started, created from the intent it sent. */
    private <T extends Activity> T opened(Class<T> screen) {
        // Drains the looper first so a start posted by the handler is queued. The next intent must
        // be for this class, otherwise the test fails instead of skipping it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Creates a backend guest with the given display name and returns its uid.
     */
    private int user(String name) {
        BackendState.Account account = state.createGuest();
        account.userName = name;
        return account.uid;
    }

    /**
     * One entry of an account's video list as the backend holds it: a url and a price.
     */
    private static Map<String, Object> video(String url, int price) {
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("video", url);
        video.put("price", price);
        return video;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The list of the pager's page at index (its fragments in the order they were added). */
    private static RecyclerView page(FragmentActivity screen, int index) {
        // Relies on the pager's fragments being the first in the activity's fragment manager, in
        // the order they were added.
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(index);
        return fragment.requireView().findViewById(R.id.recyclerView);
    }

    @Test
    public void videoProfileShowsTheUserAndFollows() throws Exception {
        // Ann has one fan, so the profile shows 1 fan and the follow button; tapping it makes the
        // user follow Ann on the server.
        int ann = user("Ann");
        state.follow(user("Fan"), ann);
        Map<String, Object> args = new HashMap<>();
        args.put("uid", ann);
        fromFlutter("/video/profile", args);
        PersonalProfileActivity profile = opened(PersonalProfileActivity.class);
        waitFor(() -> "Ann".equals(text(profile.getWindow().getDecorView(), R.id.tvTitle)));
        assertEquals("1", text(profile.getWindow().getDecorView(), R.id.tvFans));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.follow_btn).getVisibility());
        profile.findViewById(R.id.follow_btn).performClick();
        waitFor(() -> profile.findViewById(R.id.followed).getVisibility() == View.VISIBLE);
        assertTrue(state.related(me, "follow", ann));
        // The fans count opens the social list on the fans page.
        profile.findViewById(R.id.tvFans).performClick();
        Intent social = shadowOf(app).getNextStartedActivity();
        assertEquals(FollowerRelationActivity.class.getName(), social.getComponent().getClassName());
        assertEquals(String.valueOf(ann), social.getStringExtra("uid"));
        // isFollowingPage false selects the fans page; the default of true makes a missing extra
        // fail the check.
        assertFalse(social.getBooleanExtra("isFollowingPage", true));
    }

    @Test
    public void ownerLocksAStoryButKeepsOneFree() throws Exception {
        // The account becomes an MCN account with two free videos; refresh_user_info makes the app
        // reload it, awaited through the account store.
        BackendState.Account account = state.account(me);
        account.userName = "Me";
        account.mcn = true;
        account.videos = new ArrayList<>(Arrays.asList(video("https://cdn.example/a.mp4", 0), video("https://cdn.example/b.mp4", 0)));
        fromFlutter("refresh_user_info", null);
        waitFor(() -> component().rootStore().getAccount().isMCN());

        Map<String, Object> args = new HashMap<>();
        args.put("uid", me);
        args.put("videoUrl", "https://cdn.example/a.mp4");
        args.put("index", 0);
        args.put("is_modify", true);
        // is_modify opens the owner's story in edit mode, where the lock icon shows.
        fromFlutter("/browser/stories", args);
        StoryPlayActivity story = opened(StoryPlayActivity.class);
        waitFor(() -> story.findViewById(R.id.ivLockStatus).getVisibility() == View.VISIBLE);
        story.findViewById(R.id.ivLockStatus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LockPriceDialogFragment prices = (LockPriceDialogFragment) story.getSupportFragmentManager().findFragmentByTag("lock_price");
        assertNotNull(prices);
        RecyclerView rows = prices.getDialog().findViewById(R.id.rcvPrices);
        // Waits until the price dialog lists every entry of PRICES, then taps the row at 50's
        // position.
        waitFor(() -> rows.getChildCount() == LockPriceDialogFragment.Companion.getPRICES().size());
        int fifty = LockPriceDialogFragment.Companion.getPRICES().indexOf(50);
        rows.getChildAt(fifty).performClick();
        // The chosen price is stored on the first video and the screen shows the locked view with
        // a price; the second video stays free.
        waitFor(() -> Integer.valueOf(50).equals(state.account(me).videos.get(0).get("price")));
        waitFor(() -> story.findViewById(R.id.llLockWithPrice).getVisibility() == View.VISIBLE);
        assertEquals(0, state.account(me).videos.get(1).get("price"));

        // The other story is now the only free one: it can't be locked.
        args.put("videoUrl", "https://cdn.example/b.mp4");
        args.put("index", 1);
        // Same arguments with the second url and index.
        fromFlutter("/browser/stories", args);
        StoryPlayActivity last = opened(StoryPlayActivity.class);
        waitFor(() -> last.findViewById(R.id.ivLockStatus).getVisibility() == View.VISIBLE);
        last.findViewById(R.id.ivLockStatus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No price dialog opens; a toast gives the reason instead.
        assertNull(last.getSupportFragmentManager().findFragmentByTag("lock_price"));
        assertEquals("Please keep at least one free story.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storiesKeepTheSourceTheyWereOpenedFrom() throws Exception {
        Map<String, Object> args = new HashMap<>();
        args.put("uid", me);
        args.put("videoUrl", "https://cdn.example/a.mp4");
        args.put("index", 0);
        // The source argument reaches the story player unchanged.
        args.put("source", "profile");
        fromFlutter("/browser/stories", args);
        StoryPlayActivity story = opened(StoryPlayActivity.class);
        assertEquals("profile", story.getSource());
    }

    @Test
    public void callHistoryListsTheCallsMadeAndMissed() throws Exception {
        int ann = user("Ann");
        int bob = user("Bob");
        // Ann calls and the user answers; she hangs up. Bob calls and the user rejects him.
        state.addCoins(ann, 100);
        // Ann's call is accepted and then ended by Ann; Bob's is rejected, which removes the
        // user's call.
        state.video().invite(ann, me);
        answer(R.id.ivAccept);
        waitFor(() -> state.video().call(me).connected);
        state.video().finish(ann, "end");
        state.addCoins(bob, 100);
        state.video().invite(bob, me);
        answer(R.id.ivReject);
        waitFor(() -> state.video().call(me) == null);

        Map<String, Object> args = new HashMap<>();
        args.put("uri", "/video/call/history");
        fromFlutter("/flutter/jump_router", args);
        VideoCallHistoryActivity history = startedByTheApp(VideoCallHistoryActivity.class);
        // The first page lists both calls, the second only Bob's.
        waitFor(() -> page(history, 0).getChildCount() == 2 && page(history, 1).getChildCount() == 1);
        RecyclerView all = page(history, 0);
        // The newest call comes first: Bob's rejected call shows as missed, and Ann's as incoming
        // with a duration under ten seconds.
        assertEquals("Missed call", text(all.getChildAt(0), R.id.tvDescHistory));
        assertTrue(text(all.getChildAt(0), R.id.tvTitleHistory).startsWith("Bob,"));
        assertTrue(text(all.getChildAt(1), R.id.tvDescHistory).startsWith("Incoming call 00:0"));
        assertTrue(text(page(history, 1).getChildAt(0), R.id.tvTitleHistory).startsWith("Bob,"));
        // The other sides have them too.
        assertTrue(state.callRecords().page(ann, BackendCallRecords.ALL, 0, 20).get(0).answered);
        assertFalse(state.callRecords().page(bob, BackendCallRecords.ALL, 0, 20).get(0).answered);
    }

    @Test
    public void callBackFromTheHistoryThatFailsSaysSo() throws Exception {
        // One record between a new user Ann and the user is the only history entry.
        state.callRecords().record(user("Ann"), me, false, false, 0);
        Map<String, Object> args = new HashMap<>();
        args.put("uri", "/video/call/history");
        fromFlutter("/flutter/jump_router", args);
        VideoCallHistoryActivity history = startedByTheApp(VideoCallHistoryActivity.class);
        waitFor(() -> page(history, 0).getChildCount() == 1);
        // Only the next GET to /video/invite fails; a hit count of exactly 1 shows the call back
        // was tried once and not retried before the toast.
        server.failNext("GET", "/video/invite", 1);
        page(history, 0).getChildAt(0).findViewById(R.id.flStartVideo).performClick();
        waitFor(() -> app.getString(R.string.live_room_action_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.hits("GET", "/video/invite"));
    }

    /** The app rings with the incoming call; the user taps the button. */
    private void answer(int button) throws Exception {
        // The ringing screen is taken from the started intents, and its fragment is awaited until
        // its dialog exists before the button is tapped.
        VideoCallActivity ringing = startedByTheApp(VideoCallActivity.class);
        waitFor(() -> {
            DialogFragment call = (DialogFragment) ringing.getSupportFragmentManager().findFragmentByTag("VideoCallFragment");
            return call != null && call.getDialog() != null;
        });
        ((DialogFragment) ringing.getSupportFragmentManager().findFragmentByTag("VideoCallFragment")).getDialog().findViewById(button).performClick();
    }

    /** The next screen of that type the app starts, created from its intent. */
    private <T extends Activity> T startedByTheApp(Class<T> screen) throws Exception {
        Intent[] started = new Intent[1];
        // Drains started intents until one for this class shows up; others taken meanwhile are
        // dropped. The array carries the match out of the lambda.
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) started[0] = next;
            return started[0] != null;
        });
        return Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    @Test
    public void socialListUnfollowsAndFollowsBack() throws Exception {
        int ann = user("Ann");
        int bob = user("Bob");
        // The user follows Ann and is followed by Bob, so each page of the social list has one
        // row.
        state.follow(me, ann);
        state.follow(bob, me);
        Map<String, Object> profile = new HashMap<>();
        profile.put("uid", me);
        Map<String, Object> args = new HashMap<>();
        // The profile argument is a nested map holding the uid.
        args.put("profile", profile);
        args.put("following_page", true);
        fromFlutter("/vivi/profile/social_list", args);
        FollowerRelationActivity social = opened(FollowerRelationActivity.class);
        waitFor(() -> page(social, 0).getChildCount() == 1 && page(social, 1).getChildCount() == 1);
        assertTrue(text(page(social, 0).getChildAt(0), R.id.tvNameAndAge).startsWith("Ann,"));
        // On the first page ivCall on Ann's row unfollows her; on the second page it follows Bob
        // back.
        page(social, 0).getChildAt(0).findViewById(R.id.ivCall).performClick();
        waitFor(() -> !state.related(me, "follow", ann));
        assertTrue(text(page(social, 1).getChildAt(0), R.id.tvNameAndAge).startsWith("Bob,"));
        page(social, 1).getChildAt(0).findViewById(R.id.ivCall).performClick();
        waitFor(() -> state.related(me, "follow", bob));
    }
}
