package live.stream.audio.voice.chat.cuddle.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import fm.castbox.live.model.data.info.LiveUserInfo;
import fm.castbox.live.model.data.room.Room;
import fm.castbox.live.model.event.im.message.content.network.GiftContent;
import java.io.File;
import java.nio.file.Files;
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
import live.stream.audio.voice.chat.cuddle.data.firebase.GiftProduct;
import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer;
import live.stream.audio.voice.chat.cuddle.ui.gift.widget.CrossGiftView;
import live.stream.audio.voice.chat.cuddle.ui.gift.widget.VisualFeastLayout;
import live.stream.audio.voice.chat.cuddle.ui.live.wheel.LuckyWheelCreateFragment;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The gift and lucky wheel jobs on the app as it starts (a guest signed in, the gift catalogue
 * loaded from the backend replacement), each screen opened as the room opens it: the gift panel
 * (GiftDialogFragment.newInstance(room).show, as MsgGiftRewardViewHolder does), the room's gift
 * effects (live_visual_feast) and the host's wheel set-up (LuckyWheelCreateFragment with
 * init(room, listener), as the broadcaster's menu does). A gift costs its price in coins and gives
 * the receiver as many diamonds; a host who plays must afford the wheel's entrance fee. One backend serves
 * the class.
 */
@RunWith(HostTestRunner.class)
public class GiftJobsTest {

    private static BackendServer server;
    private static BackendState state;

    @AfterClass
    public static void stopBackend() {
        server.stop();
        System.clearProperty("api_base_url");
    }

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

    /**
     * The guest the app signed in (at the class's first start; later starts keep the saved one),
     * with an empty wallet; waits for the gift catalogue. Returns the guest's uid.
     */
    private static int started() {
        waitFor("the guest's sign-in", () -> store().getAccount() != null && known(store().getAccount().getUid()));
        int me = store().getAccount().getUid();
        state.signIn(me);
        state.spendCoins(me, state.account(me).coins);
        waitFor("the gift catalogue", () -> store().getProducts() != null && store().getProducts().getGiftProducts().size() == 2);
        return me;
    }

    private static boolean known(int uid) {
        for (BackendState.Account account : state.accounts()) {
            if (account.uid == uid) return true;
        }
        return false;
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

    // J69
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

    // J66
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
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

    // J67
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

    private static GiftContent gift(int giftId, String name, int senderUid) {
        GiftContent content = new Gson().fromJson("{\"gift_id\":" + giftId + ",\"count\":2,\"gift_name\":\"" + name + "\"}", GiftContent.class);
        content.setSender(new LiveUserInfo(senderUid, "Ann"));
        return content;
    }

    private static GiftProduct product(int pid, String name, int price, String display, String resUrl) {
        GiftProduct product = new GiftProduct();
        product.setPid(pid);
        product.setName(name);
        product.setPrice(price);
        product.setDisplay(display);
        product.setResUrl(resUrl);
        return product;
    }

    // J68
    @Test
    public void strikingEffectsPlayInTurnBesideTheBanner() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        host.setContentView(root);
        LayoutInflater.from(host).inflate(R.layout.live_visual_feast, root, true);
        VisualFeastLayout feast = root.findViewById(R.id.visual_feast);
        List<Boolean> striking = new ArrayList<>();
        feast.setVisualFeastCallback(striking::add);

        File effect = File.createTempFile("castle", ".svga");
        Files.write(effect.toPath(), new byte[] {1, 2, 3});
        String url = effect.toURI().toString();
        feast.schedule(gift(8, "Castle", 5), product(8, "Castle", 500, "svga", url));
        feast.schedule(gift(9, "Yacht", 6), product(9, "Yacht", 800, "svga", url));
        feast.schedule(gift(7, "Rose", 7), product(7, "Rose", 10, "cross", null));
        shadowOf(Looper.getMainLooper()).idle();

        CrossGiftView banner = root.findViewById(R.id.cross_gift);
        assertTrue(banner.getBanner().getText().toString().contains("Rose x2"));

        for (int i = 0; i < 200 && striking.size() < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Each full-screen effect ends before the next starts.
        assertEquals(List.of(true, false, true, false), striking);
        assertTrue(!feast.isSvgaStriking());
    }

    // J62
    @Test
    public void aWheelNeedsTheFeeFromAPlayingHostAndOpensFreeOtherwise() {
        int me = started();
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

        // A host who doesn't play opens the wheel without paying.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        create.requireView().findViewById(R.id.join_hint_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        create.requireView().findViewById(R.id.start_btn).performClick();
        waitFor("the wheel", () -> server.hits("POST", "/live/roulette") == 1);
        BackendWheels.Wheel wheel = state.wheels().wheel("1");
        assertEquals(live.id, wheel.roomId);
        assertEquals(10, wheel.entranceFee);
        assertEquals(2, wheel.maxPlayers);
        assertTrue(wheel.players.isEmpty());
        assertEquals(0, state.account(me).coins);
    }
}
