/*
 * Exercises the host's own room on its dating-game board and its floating call ball, running under
 * Robolectric against the fake backend that HostRoomTestBase provides. Each test logs in a guest
 * and sets a flag on his backend room (datingGame or callSwitch) before broadcast opens his
 * screen. It then injects an outside event (a Firestore seat list, a second user on the voice
 * channel, or a peer call message over RTM) and polls with await until the screen or the written
 * room document catches up. The row and textOf helpers find a list row by the joined text of its
 * views.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import fm.castbox.live.model.data.room.Room;
import fm.castbox.local.LruCacheHolder;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.google.firebase.firestore.ListenerRegistration;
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
import live.stream.audio.voice.chat.cuddle.ui.live.HostRoomTestBase;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveUserInfoDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.broadcaster.BroadcasterFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.plugins.call.RoomMultiCallPlugins;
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

/** The host in his dating-game room: the game's board of seats (host side); the floating call ball of his single-host room. */
@RunWith(HostTestRunner.class)
public class HostDatingGameTest extends HostRoomTestBase {
    @Test
    public void theHostsDatingGameBoardSeatsCallersAndOpensTheirProfileOrTheInvite() {
        int uid = guestLogin();
        BackendRooms.Room room = server.state().rooms().ownRoom(uid);
        // Set before broadcast so the room the screen loads is already a dating-game room, and the
        // board found below is the dating-game fragment.
        room.datingGame = true;
        BackendState.Account guest = server.state().createGuest();
        guest.userName = "Dot";
        BroadcasterFragment host = broadcast(uid);

        Fragment board = host.getChildFragmentManager().findFragmentById(R.id.multi_host_layout);
        assertTrue(board instanceof BroadcasterDatingGameFragment);
        ViewGroup seats = board.requireView().findViewById(R.id.dating_game_view);
        // Ten seats, one for each of the ten entries in the seat lists written below.
        assertEquals(10, seats.getChildCount());

        // The seat list goes through Firestore, as another client's write would: index 1 holds the
        // guest's uid, index 8 holds -1 and every other seat holds 0. The board follows this
        // document, so nothing is called on the board itself.
        component().fireStoreHelper().updateMultiHostList(room.id, Arrays.asList(0, guest.uid, 0, 0, 0, 0, 0, 0, -1, 0));
        // The name shows only after the document listener has fired, so the test polls with await
        // instead of asserting straight away.
        await(() -> "Dot".contentEquals(((TextView) seats.getChildAt(1).findViewById(R.id.user_name)).getText()));
        // The taken seat 1 and the -1 seat 8 both hide their add button.
        assertEquals(View.GONE, seats.getChildAt(1).findViewById(R.id.add).getVisibility());
        assertEquals(View.GONE, seats.getChildAt(8).findViewById(R.id.add).getVisibility());

        // An occupied seat opens its user's mini profile.
        click(seats.getChildAt(1));
        // The mini profile is found by its "user info" tag on the activity's fragment manager, not
        // on the host fragment's child manager.
        LiveUserInfoDialog card = (LiveUserInfoDialog) host.requireActivity().getSupportFragmentManager().findFragmentByTag("user info");
        assertNotNull("no mini profile", card);
        assertEquals("Dot", ((TextView) card.requireView().findViewById(R.id.user_name)).getText().toString());
        card.dismiss();
        // Running the main looper lets the dismissal finish before the next seat is tapped.
        ShadowLooper.idleMainLooper();

        // An empty seat offers to invite friends.
        click(seats.getChildAt(0));
        Dialog invite = ShadowDialog.getLatestDialog();
        assertTrue(invite.isShowing());
        assertEquals(host.getString(R.string.live_invite_friends),
                ((TextView) invite.findViewById(R.id.content)).getText().toString());
        // A locked seat takes no tap.
        invite.dismiss();
        click(seats.getChildAt(8));
        // Tapping seat 8 shows no new dialog, so the latest dialog is still the invite just
        // dismissed; any new dialog would make this equality fail.
        assertEquals(invite, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aCallerOnTheVoiceChannelTakesTheFirstFreeSeatAndLeavesItWhenHeGoes() throws Exception {
        int uid = guestLogin();
        BackendRooms.Room room = server.state().rooms().ownRoom(uid);
        room.datingGame = true;
        BackendState.Account caller = server.state().createGuest();
        caller.userName = "Zoe";
        BroadcasterFragment host = broadcast(uid);
        ViewGroup seats = host.getChildFragmentManager().findFragmentById(R.id.multi_host_layout).requireView().findViewById(R.id.dating_game_view);
        // Seat 0 is locked with -1 and the other nine are empty, so the first free seat for a
        // newcomer is index 1.
        component().fireStoreHelper().updateMultiHostList(room.id, Arrays.asList(-1, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        // Waiting for seat 0's add button to hide confirms that the board has applied this list
        // before the caller joins.
        await(() -> seats.getChildAt(0).findViewById(R.id.add).getVisibility() == View.GONE);

        // The host has his call list open.
        click(host.requireView().findViewById(R.id.call_list));
        // Holds the latest seat list read back from the room document, in an AtomicReference so
        // the listener's writes are seen by the await lambdas.
        AtomicReference<List<Integer>> written = new AtomicReference<>();
        // The listener watches the same room document that the host's board writes, so it reports
        // what the app writes back; a null document is stored as null.
        ListenerRegistration document = component().fireStoreHelper().listenRoom(room.id, doc -> {
            written.set(doc == null ? null : doc.getHostDatas());
            // The callback is a Kotlin function type, so the Java lambda must return
            // Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        // A second RtcEngine acts as the caller's app; joining the room's channel under his uid is
        // the event the host's board reacts to.
        RtcEngine voice = RtcEngine.create(RuntimeEnvironment.getApplication(), "app", new IRtcEngineEventHandler() { });
        voice.joinChannel(null, room.id, "", caller.uid);

        // The locked first seat is passed over; the seat list is written back with him in it.
        await(() -> "Zoe".contentEquals(((TextView) seats.getChildAt(1).findViewById(R.id.user_name)).getText()));
        // Seat 0 keeps its -1, the caller fills index 1 and the other eight entries stay 0.
        List<Integer> expected = Arrays.asList(-1, caller.uid, 0, 0, 0, 0, 0, 0, 0, 0);
        await(() -> expected.equals(written.get()));

        // Leaving the channel must free seat 1 in two places: on screen, where its add button
        // comes back, and in the written document. The -1 on seat 0 is left untouched.
        voice.leaveChannel();
        await(() -> seats.getChildAt(1).findViewById(R.id.add).getVisibility() == View.VISIBLE);
        await(() -> Arrays.asList(-1, 0, 0, 0, 0, 0, 0, 0, 0, 0).equals(written.get()));
        // The engine and the document registration are released so they don't outlive the test.
        voice.destroy();
        document.remove();
    }

    @Test
    public void theCallersOnTheHostsLineFloatInTheCallBall() {
        int uid = guestLogin();
        // Calls are switched on before broadcast; with no one on the line yet, the ball starts
        // hidden.
        server.state().rooms().ownRoom(uid).callSwitch = true;
        BroadcasterFragment host = broadcast(uid);
        String roomId = host.broadcastRoom.getId();
        RoomMultiCallPlugins ball = host.requireView().findViewById(R.id.multi_call_plugins);
        assertEquals(View.GONE, ball.getVisibility());
        BackendState.Account caller = server.state().createGuest();
        caller.userName = "Zoe";
        // An RTM client logged in as the caller sends the host a peer message of type
        // CB:Chatroom:Call, with status 1, naming this room and the caller. The host's app shows
        // it as a row in the call list.
        RtmClient client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "test", new RtmClientListener() {
            @Override public void onConnectionStateChanged(int state, int reason) { }
            @Override public void onMessageReceived(RtmMessage message, String peerId) { }
        });
        client.login(null, String.valueOf(caller.uid), null);
        client.sendMessageToPeer(String.valueOf(uid), client.createMessage("{\"message_type\":\"CB:Chatroom:Call\",\"status\":1,\"room_id\":\""
                + roomId + "\",\"sender\":{\"uid\":" + caller.uid + ",\"name\":\"Zoe\"}}"), null);
        click(host.requireView().findViewById(R.id.call_list));
        DialogFragment calls = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("call list");
        RecyclerView list = calls.getDialog().findViewById(R.id.list);
        // row lays the list out again on every poll, so a row bound after the message arrives is
        // still found.
        await(() -> row(list, "Zoe") != null);
        // Still asking: not on the line yet.
        assertEquals(View.GONE, ball.getVisibility());

        // Accepting the row puts the caller on the line, so the ball shows and counts one.
        click(row(list, "Zoe").findViewById(R.id.accept));
        await(() -> ball.getVisibility() == View.VISIBLE && ball.getMultiCallCount() == 1);
        assertEquals("1", ((TextView) ball.findViewById(R.id.onlineCount)).getText().toString());

        // A tap on the ball lists who is on the line.
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A down and an up at the same point, 10 ms apart, make a tap rather than a drag.
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        // The looper runs the work posted by the tap before the popup is read.
        ShadowLooper.idleMainLooper();
        PopupWindow popup = ball.getPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        assertEquals("1 participant", ((TextView) popup.getContentView().findViewById(R.id.title)).getText().toString());
        // A tap on a participant opens his mini profile.
        RecyclerView participants = popup.getContentView().findViewById(R.id.recyclerView);
        // Measuring and laying out the popup's list creates the row views that getChildAt reads.
        participants.measure(0, 0);
        participants.layout(0, 0, 1000, 200);
        click(participants.getChildAt(0));
        LiveUserInfoDialog card = (LiveUserInfoDialog) host.requireActivity().getSupportFragmentManager().findFragmentByTag("user info");
        assertNotNull("no mini profile", card);
        assertEquals("Zoe", ((TextView) card.requireView().findViewById(R.id.user_name)).getText().toString());
        card.dismiss();
        popup.dismiss();

        // Hung up: the ball goes.
        click(row(list, "Zoe").findViewById(R.id.handUp));
        // Hanging up from the call-list row drops the count to zero and hides the ball again.
        await(() -> ball.getVisibility() == View.GONE && ball.getMultiCallCount() == 0);
        client.logout(null);
    }

    /**
     * Gathers the text of a view tree depth first. A TextView gives its own text; a group gives
     * its children's text, each followed by a newline; any other view gives "". For example, a
     * group holding TextViews "a" and "b" gives "a\nb\n".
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
        // Laying the list out in a 1000 by 4000 box binds rows for the adapter's current items,
        // since the list has no child views until it is laid out. Rows are matched with contains,
        // so an empty label matches the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (textOf(list.getChildAt(i)).contains(label)) return list.getChildAt(i);
        }
        return null;
    }

    /** The host's room, started as /live/room/start leaves it, and his screen opened through /live/room. */
    private static BroadcasterFragment broadcast(int uid) {
        BroadcasterFragment host = openOwnRoom(uid, "Dating night");
        String roomId = server.state().rooms().ownRoom(uid).id;
        // Returns only once the live manager reports this room as joined and the server has
        // counted at least one POST /live/room/alive, so the room is live before the test acts.
        await(() -> roomId.equals(component().liveManager().getJoinedRoom()) && server.hits("POST", "/live/room/alive") > 0);
        return host;
    }

}
