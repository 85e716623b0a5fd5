package live.stream.audio.voice.chat.cuddle.ui.live.multihost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.firestore.ListenerRegistration;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.backend.PkRoutes;
import live.stream.audio.voice.chat.cuddle.ui.live.pk.PkSeatsBackend;
import live.stream.audio.voice.chat.cuddle.data.store.FirestoreHelper;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

/**
 * Multi-host seats (accept, hang up, the call-in fee). The seat screens wait for the room screens'
 * classes (LiveUserInfoDialog, LiveActivity), so these go through what the call list and the seat
 * grid call: LiveDataManager.reportCallIn/reportCallOut, the seat list written by
 * FirestoreHelper.updateMultiHostList and read back by FirestoreHelper.listenRoom.
 */
@RunWith(HostTestRunner.class)
public class MultiHostJobsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = PkSeatsBackend.get();
    }

    @Test
    public void hostSeatsACallerAndHangsHimUp() {
        BackendState state = server.state();
        appGuest(state);
        int host = ApplicationHolder.getComponent().rootStore().getAccount().getUid();
        BackendRooms.Room room = state.rooms().openRoom(host, "seats");
        BackendState.Account caller = state.createGuest();
        LiveDataManager live = ApplicationHolder.getComponent().liveDataManager();
        FirestoreHelper firestore = ApplicationHolder.getComponent().fireStoreHelper();

        // The host accepts the caller; the call-in is reported and he takes the second seat.
        assertEquals(0, live.reportCallIn(caller.uid, room.id, "live-1").blockingFirst().getCode());
        firestore.updateMultiHostList(room.id, Arrays.asList(0, caller.uid, 0, -1, 0));
        List<Integer> seats = seats(firestore, room.id, list -> list != null && list.contains(caller.uid));
        assertEquals(Arrays.asList(0, caller.uid, 0, -1, 0), seats);
        assertEquals(Collections.singletonList(caller.uid), PkRoutes.of(state).callers(room.id));

        // Hang-up reports the call-out and frees the seat; the locked seat stays locked.
        assertEquals(0, live.reportCallOut(caller.uid, room.id, "live-1").blockingFirst().getCode());
        firestore.updateMultiHostList(room.id, Arrays.asList(0, 0, 0, -1, 0));
        seats = seats(firestore, room.id, list -> list != null && !list.contains(caller.uid));
        assertEquals(Arrays.asList(0, 0, 0, -1, 0), seats);
        assertTrue(PkRoutes.of(state).callers(room.id).isEmpty());
    }

    @Test
    public void onlyTheRoomsHostReportsCallIns() {
        BackendState state = server.state();
        appGuest(state);
        BackendState.Account owner = state.createGuest();
        BackendRooms.Room room = state.rooms().openRoom(owner.uid, "not mine");
        LiveDataManager live = ApplicationHolder.getComponent().liveDataManager();
        assertEquals(403, live.reportCallIn(state.createGuest().uid, room.id, "live-2").blockingFirst().getCode());
        assertTrue(PkRoutes.of(state).callers(room.id).isEmpty());
    }

    @Test
    public void listenerPaysTheCallInFeeToTheHostOrIsSentToRecharge() {
        BackendState state = server.state();
        appGuest(state);
        BackendState.Account me = state.account(ApplicationHolder.getComponent().rootStore().getAccount().getUid());
        BackendState.Account owner = state.createGuest();
        BackendRooms.Room room = state.rooms().openRoom(owner.uid, "paid seats");
        room.callInFee = 30;
        LiveDataManager live = ApplicationHolder.getComponent().liveDataManager();

        // Short of the fee: code 205 (the seat grid then opens the recharge dialog), nothing moves.
        state.addCoins(me.uid, 20);
        assertEquals(205, live.callInFeeSpend(room.id, null, null).blockingFirst().getCode());
        assertEquals(20, me.coins);

        state.addCoins(me.uid, 20);
        assertEquals(0, live.callInFeeSpend(room.id, null, null).blockingFirst().getCode());
        assertEquals(10, me.coins);
        assertEquals(30, owner.diamonds);
    }

    /** The seat list as the seat grids receive it, once it matches. */
    private static List<Integer> seats(FirestoreHelper firestore, String roomId, java.util.function.Predicate<List<Integer>> until) {
        AtomicReference<List<Integer>> last = new AtomicReference<>();
        ListenerRegistration registration = firestore.listenRoom(roomId, room -> {
            last.set(room == null ? null : room.getHostDatas());
            return kotlin.Unit.INSTANCE;
        });
        try {
            await(() -> until.test(last.get()));
        } finally {
            registration.remove();
        }
        return last.get();
    }

    /** The guest the app signs in at its start (kept for the rest of the run), once the server has it. */
    private static void appGuest(BackendState state) {
        await(() -> ApplicationHolder.getComponent().rootStore().getAccount() != null
                && Integer.valueOf(ApplicationHolder.getComponent().rootStore().getAccount().getUid()).equals(state.sessionUid()));
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
