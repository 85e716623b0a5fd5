package live.stream.audio.voice.chat.cuddle.ui.live.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import fm.castbox.live.model.data.room.Room;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.backend.BackendWheels;
import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * J62: the host's lucky wheel set-up (LuckyWheelCreateFragment, as the broadcaster's menu opens it
 * with init(room, listener)) on the app as it starts. A host who plays pays the entrance fee: with
 * too few coins the wallet is offered and nothing is created; with coins the wheel opens in his room.
 */
@RunWith(HostTestRunner.class)
public class LuckyWheelCreateTest {

    private static BackendServer server;
    private static BackendState state;

    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        server = new BackendServer(0).start();
        state = server.state();
        System.setProperty("api_base_url", server.url());
    }

    private static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("waited for " + what, condition.getAsBoolean());
    }

    private static RootStore store() {
        return ApplicationHolder.INSTANCE.getComponent().rootStore();
    }

    @Test
    public void aPlayingHostPaysTheFeeToOpenTheWheel() {
        waitFor("the guest's sign-in", () -> state.sessionUid() != null && store().getAccount().getUid() == state.sessionUid());
        int me = state.sessionUid();
        BackendRooms.Room live = state.rooms().openRoom(me, "Wheel night");
        Room room = new Gson().fromJson("{\"id\":\"" + live.id + "\",\"user_info\":{\"uid\":" + me + "}}", Room.class);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LuckyWheelCreateFragment create = new LuckyWheelCreateFragment();
        create.init(room, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, create).commitNow();
        assertEquals("10", ((TextView) create.requireView().findViewById(R.id.fee)).getText().toString());
        assertEquals("2", ((TextView) create.requireView().findViewById(R.id.max_players_count)).getText().toString());

        create.requireView().findViewById(R.id.start_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(0, server.hits("POST", "/live/roulette"));

        state.addCoins(me, 50);
        // The room keeps the balance fresh; here the store is asked to reload it.
        store().dispatch(new LiveBalanceStateReducer.RefreshAction(ApplicationHolder.INSTANCE.getComponent().liveDataManager())).subscribe();
        waitFor("the balance", () -> store().getItemStore().getBalance() != null && store().getItemStore().getBalance().getCoinBalance() == 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        create.requireView().findViewById(R.id.start_btn).performClick();
        waitFor("the wheel", () -> server.hits("POST", "/live/roulette") == 1);
        waitFor("the fee", () -> state.account(me).coins == 40);
        BackendWheels.Wheel wheel = state.wheels().wheel("1");
        assertEquals(live.id, wheel.roomId);
        assertEquals(List.of(me), wheel.players);
        assertEquals(2, wheel.maxPlayers);
    }
}
