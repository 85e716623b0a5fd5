/*
 * Tests the host's screens against a BackendServer that this class starts once for all its tests.
 * startBackend seeds a sensitive word and puts the server's URL in the api_base_url property.
 * freshInstall empties the preferences cache after each test, so the next test starts clean. In
 * each test, the test waits for the app's own guest login and then seeds server state. It opens a
 * screen through open with an AppRouter call, taps or types, and then polls server objects with
 * await until they change.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import fm.castbox.live.model.data.room.Room;
import java.io.IOException;
import java.util.function.BooleanSupplier;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.injection.component.ApplicationComponent;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivity;
import org.junit.After;
import org.junit.BeforeClass;
import fm.castbox.local.LruCacheHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The host's jobs: setting up and starting a broadcast, and his admin, block and mute lists. */
@RunWith(HostTestRunner.class)
public class BroadcasterJobsTest {
    /**
     * Shared by every test in the class and set up once in startBackend.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = new BackendServer(0).start();
        // The server's list of sensitive words, which the app loads at its start.
        server.state().addSensitiveWord("casino");
        // Set before any test runs, so the app started for each test uses this server.
        System.setProperty("api_base_url", server.url());
    }

    /** Each test is a fresh install: the preferences' process-wide cache goes. */
    @After
    public void freshInstall() {
        LruCacheHolder.cache.evictAll();
    }

    private static ApplicationComponent component() {
        return ApplicationHolder.INSTANCE.getComponent();
    }

    /** The host's room as a test starts from: not live, with a cover and a tag set earlier. */
    private static BackendRooms.Room idleRoom(int uid) {
        // The room object the server holds. Tests change it here and read its fields afterwards.
        BackendRooms.Room room = server.state().rooms().ownRoom(uid);
        room.live = false;
        room.coverUrl = server.url() + "cover.jpg";
        room.tag = "Music";
        return room;
    }

    /** The guest login the app makes as it starts; the uid it is signed in as (the server's session). */
    private static int guestLogin() {
        // Polls until the app has an account and the server has a session and both carry the same
        // uid. Until then either side may still be null or hold a different uid.
        await(() -> component().rootStore().getAccount() != null && server.state().sessionUid() != null
                && component().rootStore().getAccount().getUid() == server.state().sessionUid());
        return component().rootStore().getAccount().getUid();
    }

    private static BackendState.Account otherUser(String name) {
        BackendState.Account account = server.state().createGuest();
        account.userName = name;
        return account;
    }

    private static void await(BooleanSupplier condition) {
        // Each wait is capped at 30 seconds of wall time.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs posted UI work on each poll.
            ShadowLooper.idleMainLooper();
            try {
                // Sleeps 10 ms so work on other threads, such as network calls, can move on
                // between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure.
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the opener (an AppRouter call) and starts the screen it asked for. */
    private static <T extends Activity> T open(Class<T> type, Runnable opener) {
        opener.run();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The opener must have started exactly this screen, or the test fails here.
        assertEquals(type.getName(), started.getComponent().getClassName());
        // setup() takes the screen through create, start and resume, so its views exist.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Waits for the list to show rows, then taps the action button of the first one. */
    private static void tapFirstRowButton(Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() >= rows);
        // A measure spec of 0 means unspecified with size 0. After the layout at 1000x2000, the
        // RecyclerView has row views, so child 0 is the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.tv_follow_user_btn).performClick();
    }

    @Test
    public void setupSavesTheRoomAndStartsTheBroadcast() {
        int uid = guestLogin();
        BackendRooms.Room room = idleRoom(uid);
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the setup screen can go ahead.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LiveSetupActivity screen = open(LiveSetupActivity.class, AppRouter::openLiveSetup);
        EditText name = screen.findViewById(R.id.live_name);
        // Waits until the screen has fetched the room and shows the tag "Music" that idleRoom set.
        await(() -> server.hits("GET", "/account/room") > 0 && "Music".equals(screen.findViewById(R.id.tagView).getTag()));

        name.setText("Late night songs");
        ((EditText) screen.findViewById(R.id.live_desc)).setText("Requests welcome");
        screen.findViewById(R.id.buttonConfirm).performClick();

        // Starting the broadcast marks the server's room as live, and the entered name and notice
        // are saved with it.
        await(() -> room.live);
        assertEquals("Late night songs", room.name);
        assertEquals("Requests welcome", room.notice);
        assertEquals("Music", room.tag);
        // The setup screen closes once the broadcast has started.
        await(screen::isFinishing);
    }

    @Test
    public void aNameWithASensitiveWordIsNotStarted() {
        int uid = guestLogin();
        // Waits until the app has loaded the server's word list, so the check below can catch the
        // name.
        await(() -> component().sensitiveWordsHelper().hasSensitiveWords("casino", null));
        BackendRooms.Room room = idleRoom(uid);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LiveSetupActivity screen = open(LiveSetupActivity.class, AppRouter::openLiveSetup);
        await(() -> "Music".equals(screen.findViewById(R.id.tagView).getTag()));
        // The start requests sent so far.
        int starts = server.hits("GET", "/live/room/start");

        ((EditText) screen.findViewById(R.id.live_name)).setText("Casino night");
        screen.findViewById(R.id.buttonConfirm).performClick();
        // One idle run is enough, because a rejected name should send nothing at all.
        shadowOf(Looper.getMainLooper()).idle();

        // No start request reached the server, the room stays idle, and the screen stays open.
        assertEquals(starts, server.hits("GET", "/live/room/start"));
        assertFalse(room.live);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void adminListRemovesAnAdmin() {
        int uid = guestLogin();
        BackendState.Account helper = otherUser("Helper");
        // Makes helper an admin of this host on the server.
        server.state().relate(uid, "admin", helper.uid, true);
        // The host's room, as the app's data manager returns it, is what the admin list opens
        // with.
        Room room = component().liveDataManager().getLiveRoom().blockingFirst().getData();

        AdminListActivity screen = open(AdminListActivity.class, () -> AppRouter.openAdminList(room));
        // On the admin list, the row button removes the admin.
        tapFirstRowButton(screen, 1);

        await(() -> !server.state().related(uid, "admin", helper.uid));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The removed admin also leaves the list itself.
        await(() -> ((AdminListAdapter) list.getAdapter()).getData().isEmpty());
    }

    @Test
    public void blockListUnblocksAUser() {
        int uid = guestLogin();
        BackendState.Account troll = otherUser("Troll");
        server.state().relate(uid, "block", troll.uid, true);

        BlockListActivity screen = open(BlockListActivity.class, () -> AppRouter.openBlockList(uid));
        tapFirstRowButton(screen, 1);

        await(() -> !server.state().related(uid, "block", troll.uid));
    }

    @Test
    public void muteListUnmutesAUser() {
        int uid = guestLogin();
        BackendState.Account loud = otherUser("Loud");
        BackendRooms.Room room = server.state().rooms().ownRoom(uid);
        // The server's mute map is keyed by uid; the value is when the mute was set.
        room.muted.put(loud.uid, System.currentTimeMillis());

        MuteListActivity screen = open(MuteListActivity.class, () -> AppRouter.openMuteList(uid));
        tapFirstRowButton(screen, 1);

        // The tap unmutes the user, and the server's map empties.
        await(() -> room.muted.isEmpty());
    }
}
