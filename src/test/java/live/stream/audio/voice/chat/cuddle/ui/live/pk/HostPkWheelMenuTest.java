/*
 * Exercises what the host reaches from his room's bottom menu: the PK panel (invite by uid, random
 * pick, accept tab), the lucky-wheel set-up in its host-playing and host-not-playing forms, and
 * the call list of a multi-host room. Each test logs in a guest, seeds rival accounts and rooms in
 * server.state(), and opens his screen with broadcast. It then taps through tapMenuItem and checks
 * both the screen and the server side: hit counts, PkRoutes status, wheel records and Firestore
 * room documents. Other hosts act through request, which calls the server directly with an X-Uid
 * header. Callers act through RTM and RTC clients that the test creates.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.pk;

import static org.junit.Assert.assertEquals;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.idlefish.flutterboost.containers.BoostFlutterActivity;
import fm.castbox.live.model.data.room.Room;
import fm.castbox.local.LruCacheHolder;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.backend.BackendWheels;
import live.stream.audio.voice.chat.cuddle.backend.PkRoutes;
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLiveRoom;
import live.stream.audio.voice.chat.cuddle.data.firebase.PkStateCode;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveService;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.injection.component.ApplicationComponent;
import live.stream.audio.voice.chat.cuddle.ui.live.HostRoomTestBase;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.BroadcasterMultiHostFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.MultiHostCallListDialogFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelCreateFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelRunningBroadcasterFragment;
import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import java.util.concurrent.CopyOnWriteArrayList;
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

/**
 * The host's PK panel (its invite by uid and its random pick) and lucky wheel set-up, opened from his room's menu (a host
 * short of the wheel's fee is sent to the Flutter wallet), and his multi-host call list.
 */
@RunWith(HostTestRunner.class)
public class HostPkWheelMenuTest extends HostRoomTestBase {
    @Test
    public void theMenuOpensThePkPanelAndTheHostInvitesARival() {
        int uid = guestLogin();
        BackendState.Account rival = server.state().createGuest();
        rival.userName = "Rival";
        // The rival gets an open room of his own, whose Firestore document is read below to find
        // the invite.
        BackendRooms.Room rivalRoom = server.state().rooms().openRoom(rival.uid, "rival room");
        BroadcasterFragment host = broadcast(uid);

        // tapMenuItem opens the menu and clicks the first row whose text contains "PK".
        tapMenuItem(host, "PK");
        assertEquals(View.VISIBLE, host.requireView().findViewById(R.id.pk_layout).getVisibility());
        LivePkDialog pk = (LivePkDialog) host.getChildFragmentManager().findFragmentById(R.id.pk_layout);
        // The panel is found among the PK dialog's child fragments by type; child throws if there
        // is none.
        LivePkRoomPanel panel = child(pk, LivePkRoomPanel.class);
        View view = panel.requireView();
        ((EditText) view.findViewById(R.id.pk_room_et_uid)).setText(String.valueOf(rival.uid));
        click(view.findViewById(R.id.pk_room_tv_search));
        TextView name = view.findViewById(R.id.pk_room_tv_name);
        await(() -> "Rival".contentEquals(name.getText()));
        click(view.findViewById(R.id.pk_room_tv_time));
        // The time picker sits on the activity's fragment manager under its tag, not under the
        // host fragment.
        DialogFragment times = (DialogFragment) host.requireActivity().getSupportFragmentManager().findFragmentByTag("pk select time");
        RecyclerView rows = times.requireView().findViewById(R.id.pk_select_time_rv);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Position 1 is the picker's second row; the assertions below show that it gives 600
        // seconds.
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        click(view.findViewById(R.id.pk_room_tv_invite));
        // Once the invite is sent, the server records the inviting host's PK status as INVITE.
        await(() -> PkRoutes.of(server.state()).status(uid) == PkStateCode.INVITE.getCode());
        // The rival's room document lists the invite with the chosen ten minutes.
        FirestoreLiveRoom invited = PkJobsTest.roomDocument(rivalRoom.id, r -> r != null && r.getPkList() != null && !r.getPkList().isEmpty());
        assertEquals(uid, invited.getPkList().get(0).getUid());
        assertEquals(600, invited.getPkList().get(0).getPkSeconds());

        // The down arrow closes the panel, and its container goes back to GONE.
        click(pk.requireView().findViewById(R.id.dialog_pk_iv_down));
        assertEquals(View.GONE, host.requireView().findViewById(R.id.pk_layout).getVisibility());
    }

    @Test
    public void theRandomPickSkipsHostsWhoTurnedPkOff() {
        int uid = guestLogin();
        // The server offers the busiest free room first: the one whose host turned PK off is busier still.
        BackendState.Account refusing = server.state().createGuest();
        server.state().rooms().openRoom(refusing.uid, "refusing room").onlineCount = 2;
        // The request is made as the refusing host himself, and the test requires code 0 in the
        // answer before it goes on.
        assertTrue(request(refusing.uid, "/live/pk/allow?allow=0").contains("\"code\":0"));
        BackendState.Account third = server.state().createGuest();
        third.userName = "Third";
        // With counts 2 and 1, a pick that ignored the PK switch would return the refusing room.
        server.state().rooms().openRoom(third.uid, "third room").onlineCount = 1;
        BroadcasterFragment host = broadcast(uid);

        tapMenuItem(host, "PK");
        LivePkDialog pk = (LivePkDialog) host.getChildFragmentManager().findFragmentById(R.id.pk_layout);
        View view = child(pk, LivePkRoomPanel.class).requireView();
        click(view.findViewById(R.id.pk_room_tv_random));
        TextView name = view.findViewById(R.id.pk_room_tv_name);
        // The name stays empty until the random pick returns, so the test waits for any text and
        // then checks that it belongs to the less busy host.
        await(() -> name.getText().length() > 0);
        assertEquals("Third", name.getText().toString());
    }

    @Test
    public void theHostAcceptsARivalsInviteOnTheAcceptTab() {
        int uid = guestLogin();
        BackendState.Account rival = server.state().createGuest();
        server.state().rooms().openRoom(rival.uid, "rival room");
        BroadcasterFragment host = broadcast(uid);
        // The rival invites the host straight through the server, for 300 seconds with
        // is_audio_connect=0, before the host opens the panel.
        String answer = request(rival.uid, "/live/pk/invite?uid=" + uid + "&pk_seconds=300&is_audio_connect=0");
        assertTrue(answer, answer.contains("\"code\":0"));

        tapMenuItem(host, "PK");
        LivePkDialog pk = (LivePkDialog) host.getChildFragmentManager().findFragmentById(R.id.pk_layout);
        LivePkAcceptFragment accept = child(pk, LivePkAcceptFragment.class);
        // The server allows the host PK, and his switch says so.
        assertTrue(((CompoundButton) accept.requireView().findViewById(R.id.pk_accept_switch)).isChecked());
        RecyclerView invites = accept.requireView().findViewById(R.id.pk_accept_rv);
        // The accept tab loads its invites, so the test waits until exactly the one sent is
        // listed.
        await(() -> invites.getAdapter().getItemCount() == 1);
        // An empty label matches the first row, which is the only invite here.
        click(row(invites, "").findViewById(R.id.item_pk_invite_tv_accept));
        // Accepting moves the PK status of the rival, who sent the invite, to ACCEPT.
        await(() -> PkRoutes.of(server.state()).status(rival.uid) == PkStateCode.ACCEPT.getCode());
        // Accepting closes the panel.
        await(() -> host.requireView().findViewById(R.id.pk_layout).getVisibility() == View.GONE);
    }

    @Test
    public void theMenuOpensTheWheelSetUpWhichCreatesTheWheel() {
        int uid = guestLogin();
        BroadcasterFragment host = broadcast(uid);

        tapMenuItem(host, "Lucky wheel");
        // The wheel screen sits in lucky_wheel_layout and swaps its own content fragment: the
        // set-up first, then the running wheel.
        LuckyWheelFragment wheels = (LuckyWheelFragment) host.getChildFragmentManager().findFragmentById(R.id.lucky_wheel_layout);
        LuckyWheelCreateFragment create = (LuckyWheelCreateFragment) wheels.getChildFragmentManager().findFragmentById(R.id.lucky_wheel_content);
        assertNotNull(create);
        // The host doesn't play, so the wheel opens without his coins.
        click(create.requireView().findViewById(R.id.join_hint_layout));
        click(create.requireView().findViewById(R.id.start_btn));
        // The running wheel takes the set-up's place (once the server has made the wheel).
        await(() -> wheels.getChildFragmentManager().findFragmentById(R.id.lucky_wheel_content) instanceof LuckyWheelRunningBroadcasterFragment);
        // Exactly one POST /live/roulette is made, so the start tap creates the wheel once.
        assertEquals(1, server.hits("POST", "/live/roulette"));
        BackendWheels.Wheel wheel = server.state().wheels().wheel("1");
        assertEquals(server.state().rooms().ownRoom(uid).id, wheel.roomId);
        // The set-up's first fee and player count.
        assertEquals(10, wheel.entranceFee);
        assertEquals(2, wheel.maxPlayers);
        // No players and no coins taken, consistent with the host sitting out.
        assertTrue(wheel.players.isEmpty());
        assertEquals(0, server.state().account(uid).coins);
    }

    @Test
    public void aHostShortOfTheWheelFeeIsSentToTheFlutterWallet() {
        int uid = guestLogin();
        BroadcasterFragment host = broadcast(uid);
        // The hit count is taken before the tap, so the equality below shows that the start tap
        // sent no create request.
        int created = server.hits("POST", "/live/roulette");

        tapMenuItem(host, "Lucky wheel");
        LuckyWheelFragment wheels = (LuckyWheelFragment) host.getChildFragmentManager().findFragmentById(R.id.lucky_wheel_layout);
        LuckyWheelCreateFragment create = (LuckyWheelCreateFragment) wheels.getChildFragmentManager().findFragmentById(R.id.lucky_wheel_content);
        // The host plays (the set-up's default) with no coins for the fee: no wheel, the recharge offer instead.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(create.requireView().findViewById(R.id.start_btn));
        assertEquals(created, server.hits("POST", "/live/roulette"));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent wallet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The wallet opens as a Flutter container activity, with the /wallet/coins route in its
        // URL extra.
        assertEquals(BoostFlutterActivity.class.getName(), wallet.getComponent().getClassName());
        assertEquals("/wallet/coins", wallet.getStringExtra(BoostFlutterActivity.EXTRA_URL));
    }

    @Test
    public void inAMultiHostRoomTheCallListAcceptsACaller() throws Exception {
        int uid = guestLogin();
        BackendRooms.Room room = server.state().rooms().ownRoom(uid);
        // Both flags are set before broadcast: multiHost yields the multi-host board checked
        // below, and callSwitch lets calls in.
        room.multiHost = true;
        room.callSwitch = true;
        BroadcasterFragment host = broadcast(uid);
        assertTrue(host.getChildFragmentManager().findFragmentById(R.id.multi_host_layout) instanceof BroadcasterMultiHostFragment);
        BackendState.Account caller = server.state().createGuest();
        caller.userName = "Zoe";
        // A CopyOnWriteArrayList, because RTM callbacks add to it while the await lambda reads it.
        List<String> heard = new CopyOnWriteArrayList<>();
        RtmClient client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "test", new RtmClientListener() {
            @Override public void onConnectionStateChanged(int state, int reason) { }
            @Override public void onMessageReceived(RtmMessage message, String peerId) { heard.add(message.getText()); }
        });
        client.login(null, String.valueOf(caller.uid), null);

        // The call list is opened before the caller's message is sent, so the row has to arrive in
        // a list that is already showing.
        click(host.requireView().findViewById(R.id.call_list));
        DialogFragment calls = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("call list");
        assertTrue(calls instanceof MultiHostCallListDialogFragment);
        client.sendMessageToPeer(String.valueOf(uid), client.createMessage("{\"message_type\":\"CB:Chatroom:Call\",\"status\":1,\"room_id\":\""
                + room.id + "\",\"sender\":{\"uid\":" + caller.uid + ",\"name\":\"Zoe\"}}"), null);
        RecyclerView list = calls.getDialog().findViewById(R.id.list);
        await(() -> row(list, "Zoe") != null);
        click(row(list, "Zoe").findViewById(R.id.accept));
        // Acceptance is checked on both sides: the server lists the caller among the room's
        // callers, and the caller hears a CB:Chatroom:Call message with status 2.
        await(() -> PkRoutes.of(server.state()).callers(room.id).contains(caller.uid));
        await(() -> heard.stream().anyMatch(text -> text.contains("CB:Chatroom:Call") && text.contains("\"status\":2")));

        // Zoe speaks from a seat, then leaves it (back to the audience): her call ends and is reported once.
        BroadcasterMultiHostFragment seats = (BroadcasterMultiHostFragment) host.getChildFragmentManager().findFragmentById(R.id.multi_host_layout);
        RtcEngine voice = RtcEngine.create(RuntimeEnvironment.getApplication(), "app", new IRtcEngineEventHandler() { });
        // Joining as a broadcaster makes the board count the caller as a call-in user; switching
        // to the audience role afterwards ends that.
        voice.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
        voice.joinChannel(null, room.id, "", caller.uid);
        await(() -> seats.isCallInUser(caller.uid));
        voice.setClientRole(Constants.CLIENT_ROLE_AUDIENCE);
        await(() -> !seats.isCallInUser(caller.uid) && PkRoutes.of(server.state()).callers(room.id).isEmpty());
        // The looper runs one second ahead so that any delayed report is sent before the count is
        // read; exactly one GET /live/room/call/out shows the end of the call was reported once.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(1, server.hits("GET", "/live/room/call/out"));
        voice.destroy();
    }

    /** The host's room, started as /live/room/start leaves it, and his screen opened through /live/room. */
    private static BroadcasterFragment broadcast(int uid) {
        BroadcasterFragment host = openOwnRoom(uid, "PK night");
        String roomId = server.state().rooms().ownRoom(uid).id;
        // Returns only once the live manager reports this room as joined and the server has seen a
        // POST /live/room/alive, so each test starts on a live room.
        await(() -> roomId.equals(component().liveManager().getJoinedRoom()) && server.hits("POST", "/live/room/alive") > 0);
        return host;
    }

    /**
     * Returns the first fragment in the parent's child manager that is an instance of type, and
     * throws an AssertionError naming the type when none is.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Opens the host's bottom menu with its button, finds the "broadcaster menu" dialog by tag,
     * and clicks the first row whose text contains label. Because matching uses contains, a label
     * that is also part of an earlier row's text selects that earlier row.
     */
    private static void tapMenuItem(BroadcasterFragment host, String label) {
        click(host.requireView().findViewById(R.id.menu));
        DialogFragment menu = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("broadcaster menu");
        View item = row(menu.getDialog().findViewById(R.id.live_bottom_menu_rv), label);
        assertNotNull("no menu item " + label, item);
        click(item);
    }

    /**
     * A TextView gives its own text and a group gives its children's text, each followed by a
     * newline, depth first; any other view gives "", so a row's buttons and labels all end up
     * searchable in one string.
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
        // Laying the list out binds rows for its current items, since the list has no children
        // until then; the first row containing label wins, and an empty label matches the first
        // row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textOf(list.getChildAt(i)).contains(label)) return list.getChildAt(i);
        }
        return null;
    }

    /** A request of the rival host's app (the server takes the caller from X-Uid). */
    private static String request(int uid, String path) {
        try {
            // The path loses its leading slash before it is joined to server.url(), so
            // "/live/pk/allow?allow=0" becomes url() followed by "live/pk/allow?allow=0". The body
            // is read in the platform charset, and any IOException, including one that
            // getInputStream raises for an error status, fails the test as an AssertionError.
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path.substring(1)).openConnection();
            connection.setRequestProperty("X-Uid", String.valueOf(uid));
            return new String(connection.getInputStream().readAllBytes());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

}
