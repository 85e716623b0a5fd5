/*
 * Robolectric tests that drive the host's own live room against an in-process backend whose state
 * each test edits directly, then check both the server's records and the screens. Each test signs
 * in a guest and shapes his room on the server first. It then opens the room through AppRouter,
 * the way the app does, and onAir blocks until the host is joined and the server has seen an alive
 * heartbeat. Later steps use tapMenuItem, confirmLatestDialog and listener(), which signs a second
 * chat client in as another account. That client collects the peer messages the host sends and can
 * send messages back to the host.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.broadcaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import fm.castbox.live.model.data.room.Room;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.backend.PkRoutes;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveService;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.injection.component.ApplicationComponent;
import live.stream.audio.voice.chat.cuddle.ui.live.HostRoomTestBase;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveSetupActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.whisper.WhisperInputView;
import fm.castbox.local.LruCacheHolder;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The host in his own live room, from /live/setup or /live/room as the app opens them. */
@RunWith(HostTestRunner.class)
public class BroadcasterRoomTest extends HostRoomTestBase {
    /**
     * Takes the intent the router last started and checks that it targets LiveActivity. It then
     * runs the activity through setup and records the controller in the inherited screens list. If
     * no activity was started, getNextStartedActivity returns null and the test fails on
     * getComponent.
     */
    private static LiveActivity startLiveActivity() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<LiveActivity> screen = Robolectric.buildActivity(LiveActivity.class, started).setup();
        screens.add(screen);
        return screen.get();
    }

    /** The host's screen once the broadcast is on air (started on the server, joined as the speaker). */
    private static BroadcasterFragment onAir(LiveActivity screen, BackendRooms.Room room) {
        // The fragment wait comes first, since the cast below needs BroadcasterFragment in
        // content_frame. The second wait needs both the live manager's joined room to be this room
        // and at least one POST to the alive endpoint.
        await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BroadcasterFragment);
        BroadcasterFragment host = (BroadcasterFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        await(() -> room.id.equals(component().liveManager().getJoinedRoom()) && server.hits("POST", "/live/room/alive") > 0);
        // His voice has joined (the rater counts his time on air from then): the summary shows when it leaves.
        await(() -> RuntimeEnvironment.getApplication().getSharedPreferences("app.rater", 0).getLong("play_time_start", 0) > 0);
        return host;
    }

    /** The host's room, started as /live/room/start leaves it, and his screen opened through /live/room. */
    private static BroadcasterFragment broadcast(int uid, String name) {
        // Writes onto the host's server room what starting a live leaves behind: the new name,
        // live set to true, liveFrom set to now, and the host joined. This has to happen before
        // the app reads the room below.
        BackendRooms.Room room = server.state().rooms().ownRoom(uid);
        room.name = name;
        room.live = true;
        room.liveFrom = System.currentTimeMillis();
        server.state().joinRoom(room.id, uid);
        // The blocking read fetches the host's room only after the server edits above, so the Room
        // handed to the router carries the live state just written.
        Room own = component().liveDataManager().getLiveRoom().blockingFirst().getData();
        AppRouter.openLiveRoomWithRoom(own, "test");
        return onAir(startLiveActivity(), room);
    }

    /**
     * Collects the visible text of a view tree depth-first. A TextView gives its own text, a
     * ViewGroup joins its children's text with a newline after each, and any other view gives "".
     * For example, a row holding two TextViews "Ann" and "Hi" gives "Ann\nHi\n".
     */
    private static String textOf(View view) {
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
        // Measures with 0 specs (unspecified, size 0) and lays out into a 1000 by 4000 box so the
        // RecyclerView binds rows. Only attached children are searched, so rows that fall outside
        // the box are never found. The first row whose text contains the label wins, so a label
        // that is part of another row's text can match that row instead.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textOf(list.getChildAt(i)).contains(label)) return list.getChildAt(i);
        }
        return null;
    }

    private static void tapMenuItem(BroadcasterFragment host, String label) {
        // The menu is a DialogFragment tagged "broadcaster menu" in the fragment's child manager.
        // If the tap did not show it, the assertion fails before the list is read.
        click(host.requireView().findViewById(R.id.menu));
        DialogFragment menu = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("broadcaster menu");
        assertNotNull(menu);
        RecyclerView items = menu.getDialog().findViewById(R.id.live_bottom_menu_rv);
        View item = row(items, label);
        assertNotNull("no menu item " + label, item);
        click(item);
    }

    private static void confirmLatestDialog() {
        // Assumes the newest dialog is a MaterialDialog; any other dialog type fails the cast.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        click(dialog.getActionButton(DialogAction.POSITIVE));
    }

    /** A listener's app: signed in to the chat service and in the room's channel; what it hears. */
    private static RtmChannel listener(BackendState.Account account, String roomId, List<String> heard) {
        // A second RTM client, separate from the app's, stands for a listener's app. Only peer
        // messages sent to this account are added to heard; channel messages are ignored.
        RtmClient client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "test", new RtmClientListener() {
            @Override public void onConnectionStateChanged(int state, int reason) { }
            @Override public void onMessageReceived(RtmMessage message, String peerId) { heard.add(message.getText()); }
        });
        // The client logs in as the account's uid. The token and the result callback are both
        // passed as null.
        client.login(null, String.valueOf(account.uid), null);
        // Each call replaces the static client, so later sends through listenerClient come from
        // the most recent listener.
        listenerClient = client;
        RtmChannel channel = client.createChannel(roomId, new RtmChannelListener() {
            @Override public void onMemberCountUpdated(int memberCount) { }
            @Override public void onMessageReceived(RtmMessage message, RtmChannelMember fromMember) { }
            @Override public void onMemberJoined(RtmChannelMember member) { }
            @Override public void onMemberLeft(RtmChannelMember member) { }
        });
        // Joining the channel named after the room puts this account in the room's chat. The
        // returned channel lets the caller post messages to the whole room.
        channel.join(null);
        return channel;
    }

    /**
     * Static, so the client stays in place between tests of this class until another call to
     * listener() replaces it.
     */
    private static RtmClient listenerClient;

    /**
     * Builds a JSON fragment by plain concatenation with no escaping, so a name containing a quote
     * would break the message.
     */
    private static String sender(BackendState.Account account) {
        return "\"sender\":{\"uid\":" + account.uid + ",\"name\":\"" + account.userName + "\"}";
    }

    @Test
    public void aBroadcastStartedInSetupStaysAliveAndEndsWithItsSummary() {
        // The room starts off air, so the setup screen is what puts it live. Its cover and tag
        // prefill that screen, and the tag wait shows the room info has loaded.
        int uid = guestLogin();
        BackendRooms.Room room = server.state().rooms().ownRoom(uid);
        room.live = false;
        room.coverUrl = server.url() + "cover.jpg";
        room.tag = "Music";
        AppRouter.openLiveSetup();
        Intent setupIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<LiveSetupActivity> setupScreen = Robolectric.buildActivity(LiveSetupActivity.class, setupIntent).setup();
        screens.add(setupScreen);
        LiveSetupActivity setup = setupScreen.get();
        await(() -> "Music".equals(setup.findViewById(R.id.tagView).getTag()));
        ((EditText) setup.findViewById(R.id.live_name)).setText("Morning show");
        // Confirming starts the live on the server. The setup screen then finishes and launches
        // LiveActivity, which startLiveActivity picks up.
        setup.findViewById(R.id.buttonConfirm).performClick();
        await(setup::isFinishing);

        LiveActivity screen = startLiveActivity();
        BroadcasterFragment host = onAir(screen, room);
        assertTrue(room.live);
        // The start info endpoint is read exactly once across the setup and the live screen.
        assertEquals(1, server.hits("GET", "/live/room/start/info"));
        assertEquals("Morning show", ((TextView) host.requireView().findViewById(R.id.room_name)).getText().toString());
        // Two listeners come in (one leaves before the end); one follows the host; gifts bring him 30 diamonds.
        BackendState.Account ann = server.state().createGuest();
        // Both guests count as listeners even though the second one leaves, so the summary expects
        // 2. The single follow gives "+1" fans, and the 30 added diamonds show as "30" stars.
        BackendState.Account bob = server.state().createGuest();
        server.state().joinRoom(room.id, ann.uid);
        server.state().joinRoom(room.id, bob.uid);
        server.state().leaveRoom(room.id, bob.uid);
        server.state().follow(ann.uid, uid);
        server.state().addDiamonds(uid, 30);

        // The host ends the live: the server stops the room and the summary of the broadcast shows.
        click(host.requireView().findViewById(R.id.close));
        // Closing asks for confirmation, and only the positive button ends the live on the server.
        confirmLatestDialog();
        await(() -> !room.live);
        await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BroadcasterClosedFragment);
        Fragment summary = screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // The listener count loads from the stats endpoint after the room ends, so the test waits
        // for both the request and the text.
        await(() -> server.hits("GET", "/live/room/stats/live") > 0
                && "2".contentEquals(((TextView) summary.requireView().findViewById(R.id.close_b_tv_listeners)).getText()));
        assertEquals("30", ((TextView) summary.requireView().findViewById(R.id.close_b_tv_stars)).getText().toString());
        assertEquals("+1", ((TextView) summary.requireView().findViewById(R.id.close_b_tv_fans)).getText().toString());

        // The host shares his room from the summary.
        click(summary.requireView().findViewById(R.id.share_twitter));
        // Sharing starts an ACTION_SEND intent from the summary's activity, and its text must
        // include the room id.
        Intent shared = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains(room.id));
    }

    @Test
    public void aRoomThatIsNotLiveDoesNotBroadcast() {
        // Here the server room is off air when the live screen opens. The alive count is taken
        // before opening so the test can show that no heartbeat was sent while the screen
        // finished.
        int uid = guestLogin();
        BackendRooms.Room room = server.state().rooms().ownRoom(uid);
        room.name = "Not started";
        room.live = false;
        Room own = component().liveDataManager().getLiveRoom().blockingFirst().getData();
        AppRouter.openLiveRoomWithRoom(own, "test");
        int alive = server.hits("POST", "/live/room/alive");
        LiveActivity screen = startLiveActivity();

        await(screen::isFinishing);
        assertEquals(alive, server.hits("POST", "/live/room/alive"));
    }

    @Test
    public void theMenuOpensTheMuteList() {
        // The menu's "Mute list" item starts MuteListActivity through the application, where the
        // shadow records it.
        BroadcasterFragment host = broadcast(guestLogin(), "Menu room");

        tapMenuItem(host, "Mute list");

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MuteListActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void lockingTheRoomChargesTheFeeAndSetsThePassword() {
        int uid = guestLogin();
        // With a fee of 10 and a balance of 50, a successful lock leaves 40 coins. The balance
        // wait is needed because the fee is checked against the app's loaded balance, as the
        // fewer-coins test shows.
        server.state().rooms().setRoomLockFee(10);
        server.state().addCoins(uid, 50);
        BroadcasterFragment host = broadcast(uid, "Private talk");
        await(() -> component().rootStore().liveBalance().current() != null);

        tapMenuItem(host, "Lock");
        // Accepting the fee dialog opens the password dialog, tagged "password create", in the
        // activity's manager rather than the fragment's.
        confirmLatestDialog();
        DialogFragment password = (DialogFragment) host.requireActivity().getSupportFragmentManager().findFragmentByTag("password create");
        assertNotNull(password);
        ((EditText) password.requireView().findViewById(R.id.otp_view)).setText("1234");
        click(password.requireView().findViewById(R.id.right_btn));

        BackendRooms.Room room = server.state().rooms().ownRoom(uid);
        // Setting the lock happens asynchronously, so the test waits on privateRoom before
        // checking the stored password and the charged coins.
        await(() -> room.privateRoom);
        assertEquals("1234", room.password);
        assertEquals(40, server.state().account(uid).coins);
    }

    @Test
    public void aLockTheServerRefusesIsNotReportedAsSet() {
        // The fee rises from 10 to 100 after the password dialog opens but before it is submitted.
        // The app's check has already passed, so it is the server that refuses, because 50 coins
        // are fewer than 100.
        int uid = guestLogin();
        server.state().rooms().setRoomLockFee(10);
        server.state().addCoins(uid, 50);
        BroadcasterFragment host = broadcast(uid, "Private talk");
        await(() -> component().rootStore().liveBalance().current() != null);

        tapMenuItem(host, "Lock");
        confirmLatestDialog();
        DialogFragment password = (DialogFragment) host.requireActivity().getSupportFragmentManager().findFragmentByTag("password create");
        // The fee goes up before the password is sent: the server refuses it for want of coins.
        server.state().rooms().setRoomLockFee(100);
        ((EditText) password.requireView().findViewById(R.id.otp_view)).setText("1234");
        click(password.requireView().findViewById(R.id.right_btn));

        // Once the dialog has gone, no success toast may have shown and the room must still be
        // public.
        await(() -> host.requireActivity().getSupportFragmentManager().findFragmentByTag("password create") == null);
        assertFalse(ShadowToast.showedToast(host.getString(R.string.live_lock_setup_ok)));
        assertFalse(server.state().rooms().ownRoom(uid).privateRoom);
    }

    @Test
    public void withFewerCoinsThanTheFeeTheRoomIsNotLocked() {
        // Five coins are short of the fee of 10, so after confirming no password dialog opens. The
        // check runs right away, with no wait.
        int uid = guestLogin();
        server.state().rooms().setRoomLockFee(10);
        server.state().addCoins(uid, 5);
        BroadcasterFragment host = broadcast(uid, "Open talk");
        await(() -> component().rootStore().liveBalance().current() != null);

        tapMenuItem(host, "Lock");
        confirmLatestDialog();

        assertEquals(null, host.requireActivity().getSupportFragmentManager().findFragmentByTag("password create"));
        assertFalse(server.state().rooms().ownRoom(uid).privateRoom);
    }

    @Test
    public void theHostAcceptsACallerAndHangsHimUp() {
        // The room id is taken to be the host's uid as a string, and it names the channel the
        // caller joins.
        int uid = guestLogin();
        // The host has call-in switched on.
        server.state().rooms().ownRoom(uid).callSwitch = true;
        BroadcasterFragment host = broadcast(uid, "Call-in show");
        String roomId = String.valueOf(uid);
        BackendState.Account caller = server.state().createGuest();
        caller.userName = "Zoe";
        List<String> heard = new CopyOnWriteArrayList<>();
        listener(caller, roomId, heard);

        // The caller's peer message with status 1 asks the host for a call. In this test the host
        // answers with status 2 when he accepts and status 4 when he hangs up.
        listenerClient.sendMessageToPeer(String.valueOf(uid), listenerClient.createMessage("{\"message_type\":\"CB:Chatroom:Call\",\"status\":1,\"room_id\":\""
                + roomId + "\"," + sender(caller) + "}"), null);
        // The call list is a DialogFragment tagged "call list". Its row for the caller appears
        // only once the message has been handled, hence the wait.
        click(host.requireView().findViewById(R.id.call_list));
        DialogFragment calls = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("call list");
        RecyclerView list = calls.getDialog().findViewById(R.id.list);
        await(() -> row(list, "Zoe") != null);

        // Accepting must both register the caller on the server and send him status 2.
        click(row(list, "Zoe").findViewById(R.id.accept));
        await(() -> PkRoutes.of(server.state()).callers(roomId).contains(caller.uid));
        await(() -> heard.stream().anyMatch(text -> text.contains("CB:Chatroom:Call") && text.contains("\"status\":2")));

        // Hanging up clears the server's callers and sends status 4. Once that message is heard,
        // the caller's row has gone from the list.
        click(row(list, "Zoe").findViewById(R.id.handUp));
        await(() -> PkRoutes.of(server.state()).callers(roomId).isEmpty());
        await(() -> heard.stream().anyMatch(text -> text.contains("CB:Chatroom:Call") && text.contains("\"status\":4")));
        assertEquals(null, row(list, "Zoe"));
    }

    /** The listener [name] enters the host's room; his welcome in the host's chat is tapped, which opens the whisper bar. */
    private static WhisperInputView whisperTo(BroadcasterFragment host, BackendState.Account fan, List<String> heard) {
        // The fan joins the host's channel and posts a welcome message, which shows as a row in
        // the host's chat list. Tapping that row opens the whisper bar.
        RtmChannel channel = listener(fan, host.broadcastRoom.getId(), heard);
        channel.sendMessage(listenerClient.createMessage("{\"message_type\":\"CB:Chatroom:Welcome\",\"type\":\"WELCOME\"," + sender(fan)
                + ",\"info\":{\"uid\":" + fan.uid + ",\"name\":\"" + fan.userName + "\"},\"number1\":0,\"number2\":0,\"flag\":false}"), null);
        RecyclerView chat = host.requireView().findViewById(R.id.msg_list);
        await(() -> row(chat, fan.userName) != null);
        click(row(chat, fan.userName));
        WhisperInputView whisper = host.requireView().findViewById(R.id.input_whisper);
        assertEquals(View.VISIBLE, whisper.getVisibility());
        return whisper;
    }

    @Test
    public void withoutCoinsNoWhisperIsSent() {
        // No coins are added, so sending a whisper must neither call the spend endpoint nor reach
        // the fan. A dialog is expected instead.
        int uid = guestLogin();
        BroadcasterFragment host = broadcast(uid, "Quiet room");
        await(() -> component().rootStore().liveBalance().current() != null);
        BackendState.Account fan = server.state().createGuest();
        fan.userName = "Ned";
        List<String> heard = new CopyOnWriteArrayList<>();
        WhisperInputView whisper = whisperTo(host, fan, heard);

        int spent = server.hits("POST", "/live/msg/fee/spend");
        ((EditText) whisper.findViewById(R.id.whisper_text)).setText("psst");
        click(whisper.findViewById(R.id.whisper_send));
        // Advances the main looper's clock by one second, running anything queued within it,
        // before the checks.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);

        assertEquals(spent, server.hits("POST", "/live/msg/fee/spend"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(heard.stream().anyMatch(text -> text.contains("CB:Chatroom:Whisper")));
    }

    @Test
    public void aWhisperCostsACoinAndReachesTheListenerOnly() {
        int uid = guestLogin();
        // With 3 coins, one whisper leaves 2, which shows the fee is one coin. Delivery is checked
        // on the fan's peer messages, which only the addressed account receives.
        server.state().addCoins(uid, 3);
        BroadcasterFragment host = broadcast(uid, "Whispers");
        BackendState.Account fan = server.state().createGuest();
        fan.userName = "Max";
        List<String> heard = new CopyOnWriteArrayList<>();
        WhisperInputView whisper = whisperTo(host, fan, heard);
        ((EditText) whisper.findViewById(R.id.whisper_text)).setText("thanks for coming");
        click(whisper.findViewById(R.id.whisper_send));

        await(() -> server.state().account(uid).coins == 2);
        // The whisper goes out a moment after the app has the paid fee: the clock moves on until it has.
        await(() -> {
            // Each poll moves the main looper on a second, because the whisper is sent on a delay
            // after the paid fee is known.
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            return heard.stream().anyMatch(text -> text.contains("CB:Chatroom:Whisper") && text.contains("thanks for coming"));
        });
        // After sending, the whisper bar is hidden.
        assertEquals(View.GONE, whisper.getVisibility());
    }
}
