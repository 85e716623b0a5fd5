/*
 * Robolectric tests of a listener inside another account's room: the mini profile opened from the
 * host's avatar or a seat, following the host from it, and the seats of a multi-host room. Each
 * room is opened on the backend for a fresh owner. enter() routes into it and waits until the live
 * manager reports it joined. Seat changes are written through the Firestore helper's
 * updateMultiHostList, and the tests read the grid either from its laid-out views or from the
 * adapter's data. hostHears signs a chat client in as the owner so tests can see the call messages
 * a listener sends. Before each test the live service binding is set up by hand.
 */
package live.stream.audio.voice.chat.cuddle.ui.live.multihost;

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
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import fm.castbox.live.model.config.LiveConfig;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveService;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveUserInfoDialog;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment;
import live.stream.audio.voice.chat.cuddle.ui.live.multihost.datinggame.DatingGameHost;
import live.stream.audio.voice.chat.cuddle.ui.personal.login.LoginTestBase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/** A listener in a room: the mini profile from an avatar or a seat, and the seats of a multi-host room. */
@RunWith(HostTestRunner.class)
public class SeatsRoomTest extends LoginTestBase {

    /** The system brings LiveService up and hands its binder to LiveManager's connections, as Android does. */
    @Before
    public void hostBindsTheLiveService() {
        // Builds a real LiveService and registers its binder for bindService on that component.
        // After idling, the binder is also delivered to every connection already bound, so
        // connections made before the registration get it too.
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(app, LiveService.class);
        IBinder binder = Robolectric.buildService(LiveService.class).create().get().onBind(null);
        shadowOf(app).setComponentNameAndServiceForBindService(component, binder);
        ShadowLooper.idleMainLooper();
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceConnected(component, binder);
        }
        // RECORD_AUDIO is granted to the application in the shadow before any test runs.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Each room gets a new guest owner with the given display name and is titled after him. Every
     * test sets the multi-host and dating-game flags before enter().
     */
    private static BackendRooms.Room room(String host, boolean multiHost) {
        BackendState.Account account = server.state().createGuest();
        account.userName = host;
        BackendRooms.Room room = server.state().rooms().openRoom(account.uid, host + "'s room");
        room.multiHost = multiHost;
        return room;
    }

    /** Opens the room as links do (AppRouter.openLiveRoom) and waits until the listener is in it. */
    private static LiveFragment enter(BackendRooms.Room room) {
        // Clearing the queue first makes sure the next started activity is the one the router
        // launches for this room.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppRouter.openLiveRoom(room.id, "test");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LiveActivity screen = Robolectric.buildActivity(LiveActivity.class, started).setup().get();
        // Waits for the room page and its view, then for the live manager to report this room as
        // joined.
        await(() -> page(screen) != null && page(screen).getView() != null);
        await(() -> room.id.equals(component().liveManager().getJoinedRoom()));
        return page(screen);
    }

    /**
     * Looks through the activity's fragments and one level of their children, and returns the
     * first LiveFragment found. A page nested any deeper gives null.
     */
    private static LiveFragment page(LiveActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LiveFragment) return (LiveFragment) fragment;
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof LiveFragment) return (LiveFragment) child;
            }
        }
        return null;
    }

    /** The seat grid of the room page, laid out. */
    private static RecyclerView seats(LiveFragment page) {
        // The seat fragment sits in multi_host_layout inside the page's child manager. Both the
        // fragment and its view must exist before the grid can be read.
        await(() -> page.getChildFragmentManager().findFragmentById(R.id.multi_host_layout) != null
                && page.getChildFragmentManager().findFragmentById(R.id.multi_host_layout).getView() != null);
        RecyclerView grid = page.getChildFragmentManager().findFragmentById(R.id.multi_host_layout)
                .requireView().findViewById(R.id.recyclerView);
        // The test looks at the seats between frames: no change animations.
        grid.setItemAnimator(null);
        layout(grid);
        return grid;
    }

    private static void layout(RecyclerView grid) {
        // Width is exactly 1000 and height unspecified (spec 0). Laying out into 1000 by 2000
        // makes the grid bind its view holders, including all 10 in the dating-game case.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 1000, 2000);
    }

    private static String seatName(RecyclerView grid, int position) {
        layout(grid);
        // Lays the grid out again first, so the view holder reflects the latest data.
        return ((TextView) seat(grid, position).findViewById(R.id.user_name)).getText().toString();
    }

    private static View seat(RecyclerView grid, int position) {
        layout(grid);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and the
        // test then fails on itemView.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<MultiHostItem> seatsOf(LiveFragment page) {
        // Reads the seat fragment's adapter data directly, so the checks do not depend on how a
        // seat is drawn.
        return ((LiveMultiHostFragment) page.getChildFragmentManager().findFragmentById(R.id.multi_host_layout)).adapter.getData();
    }

    private static LiveUserInfoDialog userCard(FragmentManager fragments) {
        // Idles so the dialog's commit runs before the lookup. The avatar's card is in the page's
        // child manager and a seat's card is in the activity's, so the caller passes the manager.
        ShadowLooper.idleMainLooper();
        LiveUserInfoDialog card = (LiveUserInfoDialog) fragments.findFragmentByTag("user info");
        assertNotNull("no mini profile", card);
        return card;
    }

    private static String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        // Moves the shadow clock one second before each click, so consecutive taps are a second
        // apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void confirm() {
        // Idles so the dialog is shown, clicks its positive button, then idles again so what the
        // click started runs.
        ShadowLooper.idleMainLooper();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The host's chat client (the RTM replacement), collecting what is sent to him ("sender's peer: text"). */
    private static List<String> hostHears(BackendRooms.Room room) {
        // Logs in as the room owner and records each peer message as "peerId: text". Only the list
        // is returned.
        List<String> received = new CopyOnWriteArrayList<>();
        RtmClient client = RtmClient.createInstance(RuntimeEnvironment.getApplication(), "test", new RtmClientListener() {
            @Override public void onConnectionStateChanged(int state, int reason) { }
            @Override public void onMessageReceived(RtmMessage message, String peerId) { received.add(peerId + ": " + message.getText()); }
        });
        client.login(null, String.valueOf(room.ownerUid), null);
        return received;
    }

    @Test
    public void tappingTheHostsAvatarShowsHisMiniProfile() {
        // A separate guest follows the owner on the server, so the card's fans count loads as "1
        // fans", asynchronously.
        guestLogin();
        BackendRooms.Room room = room("Ann", false);
        BackendState.Account fan = server.state().createGuest();
        server.state().relate(fan.uid, "follow", room.ownerUid, true);
        LiveFragment page = enter(room);

        tap(page.requireView().findViewById(R.id.host_avatar));

        LiveUserInfoDialog card = userCard(page.getChildFragmentManager());
        assertEquals("Ann", text(card, R.id.user_name));
        assertEquals("ID " + room.ownerUid, text(card, R.id.user_id));
        await(() -> "1 fans".equals(text(card, R.id.fans_count)));
    }

    @Test
    public void aSignedInListenerFollowsTheHostFromHisMiniProfile() {
        // A signed-in account is used here. The test waits for the card's own data before tapping
        // follow, then checks both the server relation and the button text.
        int me = signIn(R.id.dialog_fl_google, "fan@example.com").getUid();
        BackendRooms.Room room = room("Bea", false);
        LiveFragment page = enter(room);
        tap(page.requireView().findViewById(R.id.host_avatar));
        LiveUserInfoDialog card = userCard(page.getChildFragmentManager());
        await(() -> card.getViewModel().getSelfAboutLookData() != null);

        tap(card.requireView().findViewById(R.id.follow_btn));

        await(() -> server.state().related(me, "follow", room.ownerUid));
        await(() -> "Following".equals(text(card, R.id.follow_btn)));
    }

    @Test
    public void followingTheHostFromHisMiniProfileTurnsTheRoomsFollowButton() {
        // After the card's button turns to Following, the room page's own follow button must
        // already read Following too.
        signIn(R.id.dialog_fl_google, "fan@example.com");
        LiveFragment page = enter(room("Bo", false));
        tap(page.requireView().findViewById(R.id.host_avatar));
        LiveUserInfoDialog card = userCard(page.getChildFragmentManager());
        await(() -> card.getViewModel().getSelfAboutLookData() != null);

        tap(card.requireView().findViewById(R.id.follow_btn));

        await(() -> "Following".equals(text(card, R.id.follow_btn)));
        assertEquals("Following", ((TextView) page.requireView().findViewById(R.id.follow)).getText().toString());
    }

    @Test
    public void theSeatsFollowTheRoomsSeatListAndASeatOpensItsUsersProfile() {
        // Before any write a multi-host room shows 5 seats. In the written list, 0 is an empty
        // seat and the guest's uid at index 1 seats him in the second position.
        guestLogin();
        BackendRooms.Room room = room("Cid", true);
        BackendState.Account guest = server.state().createGuest();
        guest.userName = "Dot";
        LiveFragment page = enter(room);
        RecyclerView grid = seats(page);
        assertEquals(5, grid.getAdapter().getItemCount());

        component().fireStoreHelper().updateMultiHostList(room.id, Arrays.asList(0, guest.uid, 0, -1, 0));

        await(() -> "Dot".equals(seatName(grid, 1)));
        tap(seat(grid, 1));
        // A seat's mini profile opens in the activity's fragment manager, not in the page's.
        LiveUserInfoDialog card = userCard(page.requireActivity().getSupportFragmentManager());
        assertEquals("Dot", text(card, R.id.user_name));
    }

    @Test
    public void aRoomWhoseSeatListIsAllEmptyShowsItsFiveSeats() {
        guestLogin();
        BackendRooms.Room room = room("Eve", true);
        // Written before entering: even a list where every seat is empty still gives five seats.
        component().fireStoreHelper().updateMultiHostList(room.id, Arrays.asList(0, 0, 0, 0, 0));

        assertEquals(5, seats(enter(room)).getAdapter().getItemCount());
    }

    @Test
    public void aRoomWhoseSeatListGrowsShowsTheAddedSeats() {
        guestLogin();
        BackendRooms.Room room = room("Ida", true);
        RecyclerView grid = seats(enter(room));
        assertEquals(5, grid.getAdapter().getItemCount());

        // Eight entries, all 0, must grow the grid from 5 to 8 seats.
        component().fireStoreHelper().updateMultiHostList(room.id, Arrays.asList(0, 0, 0, 0, 0, 0, 0, 0));

        await(() -> grid.getAdapter().getItemCount() == 8);
    }

    @Test
    public void aListenerPaysTheFeeForASeatAsksTheHostAndCancels() {
        // A balance of 50 and a fee of 30 leave 20 coins, and the owner gains 30 diamonds. The
        // balance wait is needed because the fee is checked against the app's loaded balance.
        int me = signIn(R.id.dialog_fl_google, "seat@example.com").getUid();
        server.state().addCoins(me, 50);
        BackendRooms.Room room = room("Eve", true);
        room.callInFee = 30;
        List<String> host = hostHears(room);
        LiveFragment page = enter(room);
        RecyclerView grid = seats(page);
        // The room loads the balance the fee is checked against.
        await(() -> component().rootStore().liveBalance().getBalance() != null
                && component().rootStore().liveBalance().getBalance().getCoinBalance() == 50);

        // Tapping the empty third seat asks to pay, and confirm() accepts. The host then hears a
        // status 1 call, and the seat holds this listener with call status 1.
        tap(seat(grid, 2));
        confirm();

        await(() -> server.state().account(me).coins == 20);
        assertEquals(30, server.state().account(room.ownerUid).diamonds);
        await(() -> host.stream().anyMatch(text -> text.contains("CB:Chatroom:Call") && text.contains("\"status\":1")));
        // The seat holds the listener, waiting for the host's answer.
        MultiHostItem seat = seatsOf(page).get(2);
        assertEquals(me, seat.getInfo().getUid());
        assertEquals(1, seat.getCallContent().getCallStatus());

        // Tapping his own waiting seat cancels the request.
        tap(seat(grid, 2));
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();
        await(() -> host.stream().anyMatch(text -> text.contains("CB:Chatroom:Call") && text.contains("\"status\":4")));
        assertEquals(null, seatsOf(page).get(2).getInfo());
    }

    @Test // hang-up from a free seat
    public void aListenerWhoHangsUpStaysInTheRoomAsAListener() {
        int me = signIn(R.id.dialog_fl_google, "free@example.com").getUid();
        BackendRooms.Room room = room("Gil", true);
        List<String> host = hostHears(room);
        LiveFragment page = enter(room);
        RecyclerView grid = seats(page);
        // The host has seated him (his call accepted) on the second seat.
        component().fireStoreHelper().updateMultiHostList(room.id, Arrays.asList(0, me, 0, 0, 0));
        await(() -> seatsOf(page).get(1).getInfo() != null && seatsOf(page).get(1).getInfo().getUid() == me);

        // Hanging up from his own seat sends status 4 from his own peer id. The seat frees, and
        // LiveConfig still shows him joined to the room.
        tap(seat(grid, 1));
        ShadowDialog.getLatestDialog().findViewById(R.id.right_btn).performClick();

        // The host hears the hang-up from the signed-in account; the seat is free and he still listens in the room.
        await(() -> host.stream().anyMatch(text -> text.startsWith(me + ": ") && text.contains("CB:Chatroom:Call") && text.contains("\"status\":4")));
        assertEquals(null, seatsOf(page).get(1).getInfo());
        assertEquals(room.id, LiveConfig.INSTANCE.getJoinedRoom().getRoom().getId());
    }

    @Test
    public void aFreeSeatRequestGoesOutAndIsWithdrawnWhenTheHostDoesNotAnswer() {
        int me = signIn(R.id.dialog_fl_google, "free@example.com").getUid();
        BackendRooms.Room room = room("Gus", true);
        List<String> host = hostHears(room);
        LiveFragment page = enter(room);
        RecyclerView grid = seats(page);
        // The request's timeout runs on RxJava's computation clock, which the test moves on.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            // No fee is set, so tapping the second seat sends the request straight away with a
            // call_id and seats the listener while he waits.
            tap(seat(grid, 1));
            await(() -> host.stream().anyMatch(text -> text.contains("CB:Chatroom:Call") && text.contains("\"status\":1")
                    && text.contains("\"call_id\"")));
            assertEquals(me, seatsOf(page).get(1).getInfo().getUid());

            // Moving the clock on 60 seconds fires the timeout. The host then hears status 4 and
            // the seat is cleared.
            clock.advanceTimeBy(60, TimeUnit.SECONDS);

            await(() -> host.stream().anyMatch(text -> text.contains("CB:Chatroom:Call") && text.contains("\"status\":4")));
            await(() -> seatsOf(page).get(1).getInfo() == null);
        } finally {
            // Restores the default handler even when an assertion fails, so later tests use real
            // computation schedulers.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void aDatingGameRoomShowsItsTenSeats() {
        // The dating-game flag makes the seat slot hold DatingGameHost, with 10 seats instead of
        // 5.
        guestLogin();
        BackendRooms.Room room = room("Fay", true);
        room.datingGame = true;
        LiveFragment page = enter(room);

        RecyclerView grid = seats(page);

        assertTrue(page.getChildFragmentManager().findFragmentById(R.id.multi_host_layout) instanceof DatingGameHost);
        assertEquals(10, grid.getAdapter().getItemCount());
    }
}
