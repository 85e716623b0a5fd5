/*
 * Exercises a listener's live room through the app's own screens, with its own backend
 * replacement, LiveService binding and waiting helpers rather than a shared base class. One server
 * starts for the whole class on a free port, and the app is pointed at it through the api_base_url
 * property; before each test the LiveService binder is registered and handed to the connections
 * present. Each test creates a host and room on the server, waits for the app's guest account,
 * opens LiveActivity from the intent AppRouter started, and waits until the server and LiveManager
 * agree the listener is in. Menus, sheets and the chat are RecyclerViews inside dialogs or the
 * page, laid out by hand so their rows exist before rows are read or tapped.
 */
package live.stream.audio.voice.chat.cuddle.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveService;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.injection.component.ApplicationComponent;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveClosedFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment;
import live.stream.audio.voice.chat.cuddle.ui.share.LiveShareDialog;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** A listener in a live room, from /live/room as the app opens it, against the backend replacement. */
@RunWith(HostTestRunner.class)
public class LiveRoomJobsTest {
    /**
     * Static so a single server serves every test in the class; rooms made by one test remain on
     * it for later tests.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        // Port 0 lets the system choose a free port; url() then reports the address actually in
        // use.
        server = new BackendServer(0).start();
        // The server's list of sensitive words, which the app loads at its start.
        server.state().addSensitiveWord("casino");
        // The property is set after start so it holds the chosen port.
        System.setProperty("api_base_url", server.url());
    }

    /**
     * The system brings LiveService up and hands its binder to the connections LiveManager made (and
     * to the binds it makes later), as Android does.
     */
    @Before
    public void hostBindsTheLiveService() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(app, LiveService.class);
        IBinder binder = Robolectric.buildService(LiveService.class).create().get().onBind(null);
        // Registering makes bindService calls for this component resolve to this binder, including
        // binds LiveManager makes after this point.
        shadowOf(app).setComponentNameAndServiceForBindService(component, binder);
        ShadowLooper.idleMainLooper();
        // Connections bound before registration, such as those from the app's start, are handed
        // the binder by hand.
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceConnected(component, binder);
        }
    }

    private static ApplicationComponent component() {
        return ApplicationHolder.INSTANCE.getComponent();
    }

    /** The guest the app signs in at its start; its uid. */
    private static int guestLogin() {
        // Waiting until an account with a positive uid exists covers the guest login the app
        // begins at startup.
        await(() -> component().rootStore().getAccount() != null && component().rootStore().getAccount().getUid() > 0);
        return component().rootStore().getAccount().getUid();
    }

    /**
     * The host is a new guest account on the server, renamed, who owns a room titled "<host>'s
     * room".
     */
    private static BackendRooms.Room hostRoom(String host) {
        BackendState.Account account = server.state().createGuest();
        account.userName = host;
        return server.state().rooms().openRoom(account.uid, host + "'s room");
    }

    private static void await(BooleanSupplier condition) {
        // A 30 s limit; the condition is checked before the deadline, so a condition that already
        // holds returns with no idling at all.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round runs pending main-looper work, then sleeps 10 ms so work on other
            // threads, such as network replies, can progress.
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the room the way links and banners do (AppRouter.openLiveRoom) and waits for its page. */
    private static LiveActivity openRoom(BackendRooms.Room room) {
        AppRouter.openLiveRoom(room.id, "test");
        // The intent AppRouter asked to start; Robolectric only records it, so the activity is
        // built from it by hand.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class, started).setup();
        LiveActivity screen = controller.get();
        // Only the page's view is awaited; membership and the join are awaited by enteredRoom or
        // by the test itself.
        await(() -> page(screen) != null && page(screen).getView() != null);
        return screen;
    }

    private static LiveFragment page(Activity screen) {
        // Each top-level fragment is searched through its child manager, then through its own
        // manager; null while no page exists.
        for (Fragment pager : ((LiveActivity) screen).getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : pager.getChildFragmentManager().getFragments()) {
                if (fragment instanceof LiveFragment) return (LiveFragment) fragment;
            }
            for (Fragment fragment : pager.getParentFragmentManager().getFragments()) {
                if (fragment instanceof LiveFragment) return (LiveFragment) fragment;
            }
        }
        return null;
    }

    private static View view(LiveActivity screen, int id) {
        return page(screen).requireView().findViewById(id);
    }

    private static boolean chatShows(LiveActivity screen, String text) {
        // The explicit 1000×4000 layout makes the RecyclerView bind its rows; a row counts only if
        // it has an R.id.msg TextView containing the text.
        RecyclerView list = (RecyclerView) view(screen, R.id.msg_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView msg = list.getChildAt(i).findViewById(R.id.msg);
            if (msg != null && msg.getText().toString().contains(text)) return true;
        }
        return false;
    }

    @Test
    public void openingARoomByIdShowsItAndEntersIt() {
        BackendRooms.Room room = hostRoom("Ann");
        int uid = guestLogin();

        LiveActivity screen = openRoom(room);

        await(() -> "Ann".contentEquals(((TextView) view(screen, R.id.host_name)).getText()));
        await(() -> server.state().roomMembers(room.id).contains(uid));
        await(() -> room.id.equals(component().liveManager().getJoinedRoom()));
    }

    @Test
    public void aTextReachesTheChatAndASensitiveOneIsRefused() {
        BackendRooms.Room room = hostRoom("Bea");
        guestLogin();
        // Sending before the helper knows "casino" could let the word through, so the test waits
        // for the list loaded from the server.
        await(() -> component().sensitiveWordsHelper().hasSensitiveWords("casino", null));
        LiveActivity screen = openRoom(room);
        await(() -> room.id.equals(component().liveManager().getJoinedRoom()));
        EditText input = (EditText) view(screen, R.id.input);

        input.setText("hello everyone");
        view(screen, R.id.send).performClick();
        // A sent text shows in the chat and the input is emptied.
        await(() -> chatShows(screen, "hello everyone"));
        assertEquals("", input.getText().toString());

        input.setText("casino tonight");
        view(screen, R.id.send).performClick();
        // The refusal is checked after a single idle: the input keeps an error and the text, and
        // the chat never shows it.
        ShadowLooper.idleMainLooper();
        assertNotNull(input.getError());
        assertEquals("casino tonight", input.getText().toString());
        assertFalse(chatShows(screen, "casino tonight"));
    }

    @Test
    public void exitLeavesTheRoomAndClosesTheScreen() {
        BackendRooms.Room room = hostRoom("Cid");
        int uid = guestLogin();
        LiveActivity screen = openRoom(room);
        await(() -> server.state().roomMembers(room.id).contains(uid));
        await(() -> room.id.equals(component().liveManager().getJoinedRoom()));

        // The close button exits: the screen is finishing at once, while the server drops the
        // listener asynchronously.
        view(screen, R.id.close).performClick();

        assertTrue(screen.isFinishing());
        await(() -> !server.state().roomMembers(room.id).contains(uid));
    }

    /** Lays the list out and taps the row whose text holds [label]. */
    private static void tapRow(RecyclerView list, String label) {
        list.measure(0, 0);
        // Only rows bound by this layout are searched; no match fails with the label named.
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (textOf(row).contains(label)) {
                row.performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    private static String textOf(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) text.append(textOf(group.getChildAt(i))).append('\n');
        }
        return text.toString();
    }

    /** Opens the room menu (a moment after the last tap, as a person would) and returns its list. */
    private static RecyclerView openMenu(LiveActivity screen) {
        // The clock moves one second first so the menu tap is not dropped as too close to an
        // earlier tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view(screen, R.id.menu).performClick();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment menu =
                (androidx.fragment.app.DialogFragment) page(screen).getChildFragmentManager().findFragmentByTag("room menu");
        // The menu is a dialog in the page's child manager under the tag "room menu"; its list
        // lives in the dialog, not in the page.
        assertNotNull(menu);
        return menu.getDialog().findViewById(R.id.live_bottom_menu_rv);
    }

    private static void tapMenuItem(LiveActivity screen, String label) {
        RecyclerView items = openMenu(screen);
        // A second advance keeps the row tap from being dropped right after the menu tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tapRow(items, label);
    }

    private static LiveActivity enteredRoom(BackendRooms.Room room, int uid) {
        LiveActivity screen = openRoom(room);
        // Waits for the server's member list and then LiveManager's joined room, in that order,
        // after the page shows.
        await(() -> server.state().roomMembers(room.id).contains(uid));
        await(() -> room.id.equals(component().liveManager().getJoinedRoom()));
        return screen;
    }

    @Test
    public void aLikeCountsOnceForEachRoom() {
        BackendRooms.Room room = hostRoom("Eve");
        int uid = guestLogin();
        LiveActivity screen = enteredRoom(room, uid);

        tapMenuItem(screen, "Like");
        // likes is the server's count for this room, updated when the request arrives, hence the
        // wait.
        await(() -> room.likes == 1);

        // A second like in the same room leaves the count at 1.
        tapMenuItem(screen, "Like");
        ShadowLooper.idleMainLooper();
        assertEquals(1, room.likes);

        // The next room the listener joins has a like of its own.
        BackendRooms.Room next = hostRoom("Eva");
        // The like count is per room: the next room's first like is counted again.
        tapMenuItem(enteredRoom(next, uid), "Like");
        await(() -> next.likes == 1);
    }

    @Test
    public void theListenerListShowsWhoIsInTheRoom() {
        BackendRooms.Room room = hostRoom("Fay");
        BackendState.Account other = server.state().createGuest();
        other.userName = "Gus";
        // The other guest is put in the room directly on the server, so with the listener the
        // count shown is 2.
        server.state().joinRoom(room.id, other.uid);
        LiveActivity screen = enteredRoom(room, guestLogin());
        await(() -> "2".contentEquals(((TextView) view(screen, R.id.listener_count)).getText()));

        // Tapping the count opens the "listening users" sheet, whose list is laid out by hand
        // before its text is read.
        view(screen, R.id.listener_count).performClick();
        ShadowLooper.idleMainLooper();

        androidx.fragment.app.DialogFragment sheet =
                (androidx.fragment.app.DialogFragment) page(screen).getChildFragmentManager().findFragmentByTag("listening users");
        assertNotNull(sheet);
        RecyclerView list = sheet.getDialog().findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        assertTrue(textOf(list).contains("Gus"));
    }

    @Test
    public void theMenuOffersReportShareAndLikeAndSharesTheRoom() {
        BackendRooms.Room room = hostRoom("Hal");
        LiveActivity screen = enteredRoom(room, guestLogin());

        // Sharing opens a sheet tagged "share" in the page's child manager.
        tapMenuItem(screen, "Share");

        // The room's share sheet (its choices: LiveShareDialogTest).
        assertTrue(page(screen).getChildFragmentManager().findFragmentByTag("share") instanceof LiveShareDialog);
        // The menu is opened again to read its labels; the joined text is also the assertion's
        // message when it fails.
        RecyclerView items = openMenu(screen);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 4000);
        String labels = textOf(items);
        assertTrue(labels, labels.contains("Report") && labels.contains("Like"));
    }

    @Test
    public void aGuestMustSignInBeforeFollowingTheHost() {
        BackendRooms.Room room = hostRoom("Ivy");
        int uid = guestLogin();
        LiveActivity screen = enteredRoom(room, uid);

        // A guest's follow tap sends no follow: the server has no relation and the button still
        // reads "Follow".
        view(screen, R.id.follow).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(server.state().related(uid, "follow", room.ownerUid));
        assertEquals("Follow", ((TextView) view(screen, R.id.follow)).getText().toString());
    }

    /** The host, in the room's chat channel through the RTM replacement, as his app would be. */
    private static RtmChannel hostInChannel(BackendRooms.Room room, List<String> received) {
        // A separate RTM client acting as the host; direct and channel messages both go into one
        // list.
        RtmClient client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "test", new RtmClientListener() {
            @Override public void onConnectionStateChanged(int state, int reason) { }
            @Override public void onMessageReceived(RtmMessage message, String peerId) { received.add(message.getText()); }
        });
        // Logging in under the owner's uid makes messages to and from this client count as the
        // host's.
        client.login(null, String.valueOf(room.ownerUid), null);
        RtmChannel channel = client.createChannel(room.id, new RtmChannelListener() {
            @Override public void onMemberCountUpdated(int memberCount) { }
            @Override public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) { received.add(message.getText()); }
            @Override public void onMemberJoined(RtmChannelMember member) { }
            @Override public void onMemberLeft(RtmChannelMember member) { }
        });
        channel.join(null);
        // Kept so tests can create messages as the host; a later call replaces it.
        hostClient = client;
        return channel;
    }

    private static RtmClient hostClient;

    @Test
    public void whenTheHostEndsTheRoomTheClosedScreenShowsAndTheListenerLeaves() {
        BackendRooms.Room room = hostRoom("Joe");
        int uid = guestLogin();
        LiveActivity screen = enteredRoom(room, uid);
        List<String> heard = new CopyOnWriteArrayList<>();
        RtmChannel host = hostInChannel(room, heard);

        ((EditText) view(screen, R.id.input)).setText("bye soon");
        // The listener's own text reaching the host shows both are in the channel before the end
        // notice is sent.
        view(screen, R.id.send).performClick();
        await(() -> heard.stream().anyMatch(text -> text.contains("bye soon")));

        // A second live room on the server, so the closed screen has a room to recommend.
        hostRoom("Kim");
        // The host's end notice for this room, sent into the channel the listener is in.
        host.sendMessage(hostClient.createMessage("{\"message_type\":\"CB:Chatroom:End\",\"rid\":\"" + room.id
                + "\",\"sender\":{\"uid\":" + room.ownerUid + "}}"), null);

        // The end replaces the page with the closed fragment in content_frame, and the listener
        // leaves on the server.
        await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LiveClosedFragment);
        await(() -> !server.state().roomMembers(room.id).contains(uid));
        // The closed screen offers the rooms still live.
        RecyclerView recommended = screen.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                .requireView().findViewById(R.id.recycler_view);
        // Layout is redone on each check, because the recommended rows arrive after the fragment
        // shows.
        await(() -> {
            recommended.measure(0, 0);
            recommended.layout(0, 0, 1000, 4000);
            return textOf(recommended).contains("Kim's room");
        });
    }

    @Test
    public void aCallInAsksTheHost() {
        BackendRooms.Room room = hostRoom("Lou");
        LiveActivity screen = enteredRoom(room, guestLogin());
        List<String> heard = new CopyOnWriteArrayList<>();
        hostInChannel(room, heard);

        // Call in sends a "CB:Chatroom:Call" request to the host and puts the voice call panel
        // into the page's top_layout.
        tapMenuItem(screen, "Call in");

        await(() -> heard.stream().anyMatch(text -> text.contains("CB:Chatroom:Call")));
        assertTrue(page(screen).getChildFragmentManager().findFragmentById(R.id.top_layout)
                instanceof live.stream.audio.voice.chat.cuddle.ui.live.listener.VoiceCallFragment);
    }
}
