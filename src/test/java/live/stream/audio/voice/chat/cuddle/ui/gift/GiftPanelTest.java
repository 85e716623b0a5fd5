package live.stream.audio.voice.chat.cuddle.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import fm.castbox.live.model.data.room.Room;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The gift panel as a room's chat opens it (GiftDialogFragment.newInstance(room).show, as
 * MsgGiftRewardViewHolder does), on the app as it starts: a guest signed in, the gift catalogue
 * loaded from the backend replacement. A gift costs its price in coins and gives the host as many
 * diamonds.
 */
@RunWith(HostTestRunner.class)
public class GiftPanelTest {

    private static BackendServer server;
    private static BackendState state;

    @BeforeClass
    public static void startBackend() throws java.io.IOException {
        server = new BackendServer(0).start();
        state = server.state();
        System.setProperty("api_base_url", server.url());
        // The catalogue the app loads when it starts.
        state.gifts().addProduct(7, 1, "Rose", 10, "cross", null);
        state.gifts().addProduct(8, 1, "Castle", 500, "svga", null);
        state.gifts().addProduct(30, 2, "Badge", 0, null, null);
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

    /** The app has signed in its guest and holds the gifts; returns the guest's uid. */
    private static int started() {
        waitFor("the guest's sign-in", () -> state.sessionUid() != null && store().getAccount().getUid() == state.sessionUid());
        waitFor("the gift catalogue", () -> store().getProducts() != null && store().getProducts().getGiftProducts().size() == 2);
        return state.sessionUid();
    }

    private static Room room(BackendRooms.Room room, String showType) {
        return new Gson().fromJson("{\"id\":\"" + room.id + "\",\"show_type\":\"" + showType + "\",\"user_info\":{\"uid\":" + room.ownerUid + "}}", Room.class);
    }

    private static GiftDialogFragment open(Room room) {
        FragmentActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GiftDialogFragment panel = GiftDialogFragment.Companion.newInstance(room, null);
        panel.show(host.getSupportFragmentManager(), "gift");
        shadowOf(Looper.getMainLooper()).idle();
        return panel;
    }

    /** The page of the panel's current tab. */
    private static Fragment page(GiftDialogFragment panel) {
        for (Fragment fragment : panel.getChildFragmentManager().getFragments()) {
            if (fragment instanceof GiftListFragment && fragment.getUserVisibleHint()) return fragment;
        }
        for (Fragment fragment : panel.getChildFragmentManager().getFragments()) {
            if (fragment instanceof GiftListFragment) return fragment;
        }
        throw new AssertionError("no gift page");
    }

    private static RecyclerView grid(Fragment page) {
        RecyclerView grid = page.requireView().findViewById(R.id.gift_grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1200);
        return grid;
    }

    private static void choose(Fragment page, String name) {
        RecyclerView grid = grid(page);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (name.contentEquals(((TextView) item.findViewById(R.id.gift_name)).getText())) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no gift " + name);
    }

    private static void send(Fragment page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.requireView().findViewById(R.id.send_gift).performClick();
    }

    @Test
    public void panelListsTheGiftsTheStoreHolds() {
        started();
        BackendState.Account host = state.createGuest();
        GiftDialogFragment panel = open(room(state.rooms().openRoom(host.uid, "Evening"), ""));

        RecyclerView grid = grid(page(panel));
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Rose", ((TextView) grid.getChildAt(0).findViewById(R.id.gift_name)).getText().toString());
        assertEquals("500 coins", ((TextView) grid.getChildAt(1).findViewById(R.id.gift_price)).getText().toString());
    }

    @Test
    public void aGiftIsRefusedWithoutCoinsAndPaidWithThem() {
        int me = started();
        BackendState.Account host = state.createGuest();
        BackendRooms.Room room = state.rooms().openRoom(host.uid, "Evening");
        GiftDialogFragment panel = open(room(room, ""));
        Fragment page = page(panel);

        choose(page, "Rose");
        send(page);
        waitFor("the request", () -> server.hits("POST", "/live/gift") == 1);
        waitFor("the recharge offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog() != panel.getDialog());
        assertEquals(0, state.account(me).coins);
        assertEquals(0, state.account(host.uid).diamonds);
        assertTrue(panel.isAdded());

        state.addCoins(me, 25);
        send(page);
        waitFor("the gift's payment", () -> state.account(host.uid).diamonds == 10);
        assertEquals(15, state.account(me).coins);
        waitFor("the panel to close", () -> !panel.isAdded());
        waitFor("the balance in the store", () -> store().getItemStore().getBalance() != null
                && store().getItemStore().getBalance().getCoinBalance() == 15);
    }

    @Test
    public void aGiftToAPostPaysItsAuthor() {
        int me = started();
        BackendState.Account author = state.createGuest();
        state.gifts().addPost("post-1", author.uid);
        state.addCoins(me, 600);
        Room post = new Gson().fromJson("{\"id\":\"post-1\",\"show_type\":\"post\"}", Room.class);
        GiftDialogFragment panel = open(post);
        Fragment page = page(panel);

        choose(page, "Castle");
        send(page);
        waitFor("the gift's payment", () -> state.account(author.uid).diamonds == 500);
        assertEquals(100, state.account(me).coins);
    }
}
