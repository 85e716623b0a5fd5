/*
 * Robolectric test of the in-room web game, run end to end against the test backend. The backend
 * lists one game; the host signs in, starts his room and opens the game entrance through the
 * broadcaster menu. Tapping the game puts WebGameFragment into top_layout, with the server's page
 * loaded and the JS interface registered. Calling that interface's postGameResult, as the page
 * would, must store a result on the server with the host's uid, the score and the room id. Before
 * each test LiveService is bound by hand; after it, the activity is destroyed.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.webgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import fm.castbox.live.model.data.room.Room;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveService;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginTestBase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** The in-room web game: the host's game entrance lists /live/setting's games, a tap starts one in a WebView. */
@RunWith(HostTestRunner.class)
public class WebGameJobsTest extends LoginTestBase {
    /**
     * The activity that broadcast opens; closeScreen tears it down.
     */
    private ActivityController<LiveActivity> screen;

    /** The system brings LiveService up and hands its binder to LiveManager's connections, as Android does. */
    @Before
    public void systemBindsTheLiveService() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(app, LiveService.class);
        // A real LiveService is created, and its binder is handed out for every bindService call
        // to that component.
        IBinder binder = Robolectric.buildService(LiveService.class).create().get().onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(component, binder);
        // Idling runs the queued bind requests, so the app's connections are registered before
        // they are given the binder below.
        ShadowLooper.idleMainLooper();
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            // Each bound connection gets the binder by hand.
            connection.onServiceConnected(component, binder);
        }
        // Audio and storage permissions are granted before any screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void closeScreen() {
        // screen is null when the test failed before broadcast; otherwise the activity goes
        // through pause, stop and destroy, and idling runs the work its teardown posted.
        if (screen != null) screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theHostPicksAGameFromTheEntranceAndThePageReportsItsScore() throws IOException {
        // The backend's one game has id 3 and is named Ludo; the page URL and the result below use
        // that id.
        Map<String, Object> game = new HashMap<>();
        game.put("id", 3);
        game.put("name", "Ludo");
        server.state().addGame(game);
        // signIn goes through the Google entry of the login dialog and returns the account.
        int uid = signIn(R.id.dialog_fl_google, "games@example.com").getUid();
        // Empties the queue of started activities left by sign-in, so the intent broadcast takes
        // next is the live room's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        BroadcasterFragment host = broadcast(uid);

        // The menu's game entry opens the entrance, which lists the server's game.
        click(host.requireView().findViewById(R.id.menu));
        // The menu is a dialog fragment tagged "broadcaster menu" in the host's child manager; row
        // finds its Games entry.
        DialogFragment menu = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("broadcaster menu");
        click(row(menu.getDialog().findViewById(R.id.live_bottom_menu_rv), "Games"));
        DialogFragment entrance = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("game entrance");
        assertNotNull("no game entrance", entrance);
        RecyclerView games = entrance.requireView().findViewById(R.id.rvGameEntrance);
        await(() -> row(games, "Ludo") != null);
        // The tap lands on the game's icon.
        click(row(games, "Ludo").findViewById(R.id.ivGameIcon));

        // The game's page, which the server serves on loopback, loads in the room with the JS bridge.
        await(() -> host.getChildFragmentManager().findFragmentById(R.id.top_layout) instanceof WebGameFragment);
        WebGameFragment started = (WebGameFragment) host.getChildFragmentManager().findFragmentById(R.id.top_layout);
        // The WebView's last loaded URL must be the server's page for game 3.
        String url = shadowOf(started.webView).getLastLoadedUrl();
        assertEquals(server.url() + "games/3.html", url);
        // The fragment's page object must be the very object registered as the JS interface, so
        // that calls from the page reach it.
        assertSame(started.page, shadowOf(started.webView).getJavascriptInterface(WebViewGameJsInterface.INTERFACE_NAME));
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        // The page is fetched over HTTP to check that it calls postGameResult with id 3 and its
        // score.
        assertTrue(new String(page.getInputStream().readAllBytes()).contains("WebViewGameJsInterface.postGameResult(3, score)"));
        // The picked game is marked checked in the app's stored game list.
        assertTrue(component().rootStore().getWebGame().getGameDataList().getGames().get(0).isChecked());

        // The page's "Finish" reports the score: the server keeps it for the room.
        started.page.postGameResult(3, 7);
        await(() -> server.state().gameResults().size() == 1);
        Map<String, Object> result = server.state().gameResults().get(0);
        // The stored result carries the host's uid, the score 7 and his own room's id.
        assertEquals(uid, result.get("uid"));
        assertEquals(7, result.get("score"));
        assertEquals(server.state().rooms().ownRoom(uid).id, result.get("room_id"));
    }

    /** The host's room, started as /live/room/start leaves it, and his screen opened through /live/room. */
    private BroadcasterFragment broadcast(int uid) {
        BackendRooms.Room room = server.state().rooms().ownRoom(uid);
        // The backend room is marked live from now, and the host joins it.
        room.name = "Game night";
        room.live = true;
        room.liveFrom = System.currentTimeMillis();
        server.state().joinRoom(room.id, uid);
        // The app's own view of the room, fetched through getLiveRoom, is what opens the screen.
        Room own = component().liveDataManager().getLiveRoom().blockingFirst().getData();
        AppRouter.openLiveRoomWithRoom(own, "test");
        // nextStarted gives the intent AppRouter just started.
        screen = Robolectric.buildActivity(LiveActivity.class, nextStarted()).setup();
        LiveActivity activity = screen.get();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BroadcasterFragment);
        // Waits until LiveManager has joined this room and the server has had at least one POST to
        // /live/room/alive.
        await(() -> room.id.equals(component().liveManager().getJoinedRoom()) && server.hits("POST", "/live/room/alive") > 0);
        return (BroadcasterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** A user's next tap comes a moment later (the screens drop taps that come too fast). */
    private static void click(View view) {
        assertNotNull("nothing to tap", view);
        // One second of shadow clock time passes before each tap, and idling afterwards runs what
        // the click posted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String textOf(View view) {
        // A TextView gives its own text and a ViewGroup the text of its children, each followed by
        // a newline; any other view gives nothing, so a row of TextView "Ludo" and an ImageView
        // gives "Ludo\n\n".
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) text.append(textOf(group.getChildAt(i))).append('\n');
        }
        return text.toString();
    }

    /** Lays the list out and returns its row whose text holds [label], or null. */
    private static View row(RecyclerView list, String label) {
        // Measuring and laying the list out at 1000 by 4000 makes it create its rows; only rows
        // that are laid out get searched.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The first row whose text contains the label is returned, so the label also matches
            // inside a longer text.
            if (textOf(list.getChildAt(i)).contains(label)) return list.getChildAt(i);
        }
        return null;
    }
}
