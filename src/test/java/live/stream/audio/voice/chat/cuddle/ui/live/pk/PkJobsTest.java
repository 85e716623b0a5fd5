package live.stream.audio.voice.chat.cuddle.ui.live.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.firestore.ListenerRegistration;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import fm.castbox.live.model.data.room.Room;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.backend.PkRoutes;
import live.stream.audio.voice.chat.cuddle.data.firebase.FirestoreLiveRoom;
import live.stream.audio.voice.chat.cuddle.data.firebase.PkStateCode;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

/**
 * PK rules: the server's rules of accepting and ending a PK through the calls LivePkAcceptFragment and LivePkItemFragment
 * make: the room document they observe (FirestoreHelper.observeLiveRoom, PkHelper) and
 * LiveDataManager's accept/reject/end/clear. The jobs from the room screen (the PK panel and invite through the
 * broadcaster's menu): HostPkWheelMenuTest, PkEndJobsTest.
 */
@RunWith(HostTestRunner.class)
public class PkJobsTest {

    private static BackendServer server;
    private BackendState state;
    private BackendState.Account host;
    private BackendState.Account other;
    private BackendRooms.Room hostRoom;
    private BackendRooms.Room otherRoom;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = PkSeatsBackend.get();
    }

    @Before
    public void twoLiveHosts() {
        state = server.state();
        // The app signs in as a guest when it starts; that account is the host here.
        appGuest(state);
        host = state.account(ApplicationHolder.getComponent().rootStore().getAccount().getUid());
        host.userName = "Host";
        other = state.createGuest();
        other.userName = "Rival";
        hostRoom = state.rooms().openRoom(host.uid, "host room");
        otherRoom = state.rooms().openRoom(other.uid, "rival room");
        // The app keeps its guest between tests: a PK left from an earlier test is ended first.
        for (String path : new String[]{"/live/pk/cancel", "/live/pk/end", "/live/pk/clear"}) {
            request(host.uid, path);
        }
    }

    @Test
    public void invitedHostAcceptsOneInviteAndRejectsAnother() throws IOException {
        BackendState.Account third = state.createGuest();
        state.rooms().openRoom(third.uid, "third room");
        call(other.uid, "/live/pk/invite?uid=" + host.uid + "&pk_seconds=600&is_audio_connect=0");
        call(third.uid, "/live/pk/invite?uid=" + host.uid + "&pk_seconds=300&is_audio_connect=0");
        FirestoreLiveRoom room = roomDocument(hostRoom.id, r -> r != null && PkHelper.Companion.getNormalPkNum(r.getPkList()) == 2);
        assertEquals(other.uid, PkHelper.Companion.getNormalPkList(room.getPkList()).get(0).getUid());

        LiveDataManager live = ApplicationHolder.getComponent().liveDataManager();
        assertEquals(0, live.rejectPk(third.uid).blockingFirst().getCode());
        assertEquals(0, live.acceptPk(other.uid).blockingFirst().getCode());
        assertEquals(0, PkRoutes.of(state).status(third.uid));
        assertEquals(PkStateCode.ACCEPT.getCode(), PkRoutes.of(state).status(other.uid));
        FirestoreLiveRoom running = roomDocument(hostRoom.id, r -> r != null && r.getPkData() != null
                && r.getPkData().getStatus() == PkStateCode.ACCEPT.getCode());
        assertTrue(PkHelper.Companion.isBroadcasterShowPK(new Room(hostRoom.id), running.getPkData()));
        assertEquals(0, PkHelper.Companion.getNormalPkNum(running.getPkList()));
        // An invite that was answered can't be accepted again.
        assertEquals(3106, live.acceptPk(third.uid).blockingFirst().getCode());
    }

    @Test
    public void pkEndsWithTheRoomThatGotMoreGiftsWinningThenClears() throws IOException {
        call(other.uid, "/live/pk/invite?uid=" + host.uid + "&pk_seconds=300&is_audio_connect=0");
        LiveDataManager live = ApplicationHolder.getComponent().liveDataManager();
        assertEquals(0, live.acceptPk(other.uid).blockingFirst().getCode());
        state.rooms().contribute(otherRoom.id, state.createGuest().uid, 50);
        assertEquals(3108, live.clearPk().blockingFirst().getCode());

        assertEquals(0, live.endPk().blockingFirst().getCode());
        FirestoreLiveRoom ended = roomDocument(hostRoom.id, r -> r != null && r.getPkData() != null
                && r.getPkData().getStatus() == PkStateCode.END.getCode());
        assertEquals(PkRoutes.LOSE, ended.getPkData().getResult());

        // Clearing empties the host's PK once it has ended.
        assertEquals(0, live.clearPk().blockingFirst().getCode());
        roomDocument(hostRoom.id, r -> r != null && r.getPkData() == null);
        assertEquals(0, PkRoutes.of(state).status(host.uid));
    }

    /** The room document as the app's FirestoreHelper hands it to the PK screens, once it matches. */
    static FirestoreLiveRoom roomDocument(String roomId, java.util.function.Predicate<FirestoreLiveRoom> until) {
        AtomicReference<FirestoreLiveRoom> last = new AtomicReference<>();
        ListenerRegistration registration = ApplicationHolder.getComponent().fireStoreHelper()
                .observeLiveRoom(roomId, room -> {
                    last.set(room);
                    return kotlin.Unit.INSTANCE;
                });
        try {
            await(() -> until.test(last.get()));
        } finally {
            registration.remove();
        }
        return last.get();
    }

    /** A request of another host's app (the server takes the caller from X-Uid). */
    private static void call(int uid, String path) throws IOException {
        String answer = request(uid, path);
        assertTrue(answer, answer.contains("\"code\":0"));
    }

    private static String request(int uid, String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path.substring(1)).openConnection();
            connection.setRequestProperty("X-Uid", String.valueOf(uid));
            return new String(connection.getInputStream().readAllBytes());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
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
