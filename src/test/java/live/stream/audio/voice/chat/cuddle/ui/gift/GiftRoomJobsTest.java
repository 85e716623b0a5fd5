/*
 * Robolectric tests of gifting inside a live room against a BackendServer that is started once per
 * class and shared by every test in it. The server's URL goes into the api_base_url system
 * property, and its catalogue holds a Rose priced at 10 and a Castle priced at 500 that has a
 * full-screen effect file. Before each test the LiveService binder is handed to bound connections;
 * guest() waits for the app's sign-in and catalogue and empties the wallet, and enter() opens a
 * room through AppRouter and waits until it is joined. Tests then either use the panel or post
 * gifts over HTTP as another user, and check backend balances, the app's RootStore, dialogs, and
 * the room's banner and effect views.
 */
package live.stream.audio.voice.chat.cuddle.ui.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.idlefish.flutterboost.containers.BoostFlutterActivity;
import io.agora.rtm.RtmServerApi;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendRooms;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.data.store.RootStore;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveService;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.ui.gift.widget.CrossGiftView;
import live.stream.audio.voice.chat.cuddle.ui.gift.widget.GlobalGiftView;
import live.stream.audio.voice.chat.cuddle.ui.gift.widget.VisualFeastLayout;
import live.stream.audio.voice.chat.cuddle.ui.live.LiveActivity;
import live.stream.audio.voice.chat.cuddle.ui.live.listener.LiveFragment;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Gifts in a room a listener opened (/live/room): the room's gift button opens the panel, a gift is
 * paid in coins (too few coins offer the wallet), the bag's gifts go for free, and every gift said
 * in the room's chat plays its effect (the full-screen ones one after another).
 */
@RunWith(HostTestRunner.class)
public class GiftRoomJobsTest {
    /**
     * Static because startBackend fills them once per class; every test works on the same backend
     * state, which is why each test opens its own room and guest() zeroes the coins.
     */
    private static BackendServer server;
    private static BackendState state;

    @BeforeClass
    public static void startBackend() throws IOException {
        // Port 0 lets the server pick a free port; url() then gives the address actually bound.
        server = new BackendServer(0).start();
        state = server.state();
        System.setProperty("api_base_url", server.url());
        // The Rose is product 7 priced at 10 coins; the room tests later see exactly 10 diamonds
        // reach the host per rose.
        state.gifts().addProduct(7, 1, "Rose", 10, "cross", null);
        // The castle's full-screen effect, as the CDN serves it.
        File effect = File.createTempFile("castle", ".svga");
        // The effect's URL is the URI of this local temp file, which is removed when the JVM
        // exits.
        effect.deleteOnExit();
        Files.write(effect.toPath(), new byte[] {1, 2, 3});
        // The Castle, product 8, costs 500 coins; its effect kind is svga and its URL points at
        // the file above.
        state.gifts().addProduct(8, 1, "Castle", 500, "svga", effect.toURI().toString());
    }

    /** The system hands LiveService's binder to the app's connections, as Android does. */
    @Before
    public void hostBindsTheLiveService() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName(app, LiveService.class);
        // Creates the service and takes the binder from onBind, so bindService calls for this
        // component receive the real binder.
        IBinder binder = Robolectric.buildService(LiveService.class).create().get().onBind(null);
        // The mapping only serves binds made after it is set, so the looper is idled to let
        // pending binds settle, and every connection the shadow has recorded then gets the binder
        // handed over directly.
        shadowOf(app).setComponentNameAndServiceForBindService(component, binder);
        ShadowLooper.idleMainLooper();
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            connection.onServiceConnected(component, binder);
        }
    }

    /**
     * The app component's RootStore, where the UI reads the account, products, balance and bag.
     */
    private static RootStore store() {
        return ApplicationHolder.INSTANCE.getComponent().rootStore();
    }

    /** Runs the main looper until the condition holds (at most 60 s: a loaded machine answers slowly). */
    private static void await(BooleanSupplier condition) {
        // The deadline is wall-clock time because the network answers on other threads; each pass
        // idles the main looper, then sleeps 10 ms so those threads can progress, and an interrupt
        // is turned into a test failure.
        long end = System.currentTimeMillis() + 60_000;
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

    /** The guest the app signed in, with an empty wallet, once the gift catalogue is loaded. */
    private static int guest() {
        // A uid above zero means the app has finished signing the guest in.
        await(() -> store().getAccount() != null && store().getAccount().getUid() > 0);
        int me = store().getAccount().getUid();
        // Spends whatever coins the backend holds for the guest, so each test starts from an empty
        // wallet.
        state.spendCoins(me, state.account(me).coins);
        // The size of 2 matches the two products added in startBackend; waiting for it means the
        // panel has a catalogue to show.
        await(() -> store().getProducts() != null && store().getProducts().getGiftProducts().size() == 2);
        return me;
    }

    /**
     * A new host account, named Ann, per call, so rooms from different tests never collide.
     */
    private static BackendRooms.Room hostRoom() {
        BackendState.Account host = state.createGuest();
        host.userName = "Ann";
        return state.rooms().openRoom(host.uid, "Ann's room");
    }

    /** Opens the room as links do (AppRouter.openLiveRoom) and waits till the listener is in it. */
    private static LiveFragment enter(BackendRooms.Room room) {
        AppRouter.openLiveRoom(room.id, "test");
        // The room screen is started within openLiveRoom, so the intent can be read without
        // idling.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LiveActivity screen = Robolectric.buildActivity(LiveActivity.class, started).setup().get();
        // The first wait covers the fragment's view; the second covers the live manager joining
        // this room, which happens later and asynchronously.
        await(() -> page(screen) != null && page(screen).getView() != null);
        await(() -> room.id.equals(ApplicationHolder.INSTANCE.getComponent().liveManager().getJoinedRoom()));
        return page(screen);
    }

    /**
     * Looks at top-level fragments and one level of their children; returns null while the room
     * page is not yet attached, which the awaits rely on.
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

    /** Taps the room's gift button and returns the panel's page of the given kind. */
    private static <T extends Fragment> T openPanel(LiveFragment room, Class<T> kind) {
        // The clock moves a second so the tap is not taken for a repeat of an earlier one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        room.requireView().findViewById(R.id.gift).performClick();
        ShadowLooper.idleMainLooper();
        // The panel is added as the room fragment's child under the tag gift; the requested page
        // is the first child fragment of that type, and an AssertionError names the type if none
        // is found.
        GiftDialogFragment panel = (GiftDialogFragment) room.getChildFragmentManager().findFragmentByTag("gift");
        assertNotNull(panel);
        for (Fragment fragment : panel.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) return kind.cast(fragment);
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** Lays the page's grid out and taps the gift whose label is shown. */
    private static void choose(Fragment page, String name) {
        RecyclerView grid = page.requireView().findViewById(R.id.gift_grid);
        // An exact 1080 by 1200 measure and layout create the grid's child views; only laid-out
        // children are searched, so a gift placed beyond them would not be found.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1200);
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
        // Same one-second clock advance as for the gift button, so back-to-back sends are not
        // treated as repeats.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        page.requireView().findViewById(R.id.send_gift).performClick();
    }

    private static String banner(LiveFragment room) {
        return ((CrossGiftView) room.requireView().findViewById(R.id.cross_gift)).getBanner().getText().toString();
    }

    @Test
    public void theGiftButtonSendsAGiftPaidInCoinsOrOffersTheWallet() {
        int me = guest();
        BackendRooms.Room room = hostRoom();
        LiveFragment page = enter(room);
        GiftListFragment gifts = openPanel(page, GiftListFragment.class);
        Fragment panel = gifts.requireParentFragment();

        choose(gifts, "Rose");
        // The panel lists the catalogue the store holds, with its prices.
        RecyclerView grid = gifts.requireView().findViewById(R.id.gift_grid);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Child 1 of the grid is the Castle, priced in the catalogue at 500.
        assertEquals("500 coins", ((TextView) grid.getChildAt(1).findViewById(R.id.gift_price)).getText().toString());
        // With an empty wallet the send shows a MaterialDialog; the host's diamonds staying at 0
        // and the panel staying open show nothing was paid.
        send(gifts);
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, state.account(room.ownerUid).diamonds);
        assertTrue(panel.isAdded());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Intent wallet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BoostFlutterActivity.class.getName(), wallet.getComponent().getClassName());
        assertEquals("/wallet/coins", wallet.getStringExtra(BoostFlutterActivity.EXTRA_URL));

        // 25 coins minus one rose at 10 leaves 15, and the host gains 10 diamonds.
        state.addCoins(me, 25);
        send(gifts);
        await(() -> state.account(room.ownerUid).diamonds == 10);
        assertEquals(15, state.account(me).coins);
        // The panel closes, and the store holds the coins left.
        await(() -> !panel.isAdded());
        await(() -> store().getItemStore().getBalance() != null && store().getItemStore().getBalance().getCoinBalance() == 15);
        // The room hears of the gift, and its banner crosses the room.
        await(() -> banner(page).contains("Rose x1"));
    }

    @Test
    public void theBagTabGivesTheGiftsTheUserHolds() {
        int me = guest();
        // Puts two roses into the guest's bag.
        state.gifts().giveBagGift(me, 7, 2);
        BackendRooms.Room room = hostRoom();
        LiveFragment page = enter(room);
        GiftBagFragment bag = openPanel(page, GiftBagFragment.class);
        RecyclerView grid = bag.requireView().findViewById(R.id.gift_grid);
        await(() -> grid.getAdapter().getItemCount() == 1);

        choose(bag, "Rose");
        send(bag);
        await(() -> state.account(room.ownerUid).diamonds == 10);
        // The bag drops from 2 to 1 while the coins stay at 0, so the bag gift cost nothing, yet
        // the host still gains the rose's 10 diamonds.
        assertEquals(1, state.gifts().bagCount(me, 7));
        assertEquals(0, state.account(me).coins);
        // The bag's document changed, and the app's store with it.
        await(() -> store().getFirestoreUser().getBagGifts().get(7).getCount() == 1);
    }

    // Nothing in the app opens the panel for a post; its post branch (GiftListFragment) asks LiveDataManager so.
    @Test
    public void aGiftToAPostPaysItsAuthor() {
        int me = guest();
        BackendState.Account author = state.createGuest();
        state.gifts().addPost("post-1", author.uid);
        state.addCoins(me, 600);

        // Sends one Castle, product 8, to the post; code 0 is success, the author gains its 500
        // diamonds, and the sender keeps 600 minus 500, that is 100.
        assertEquals(0, ApplicationHolder.INSTANCE.getComponent().liveDataManager().rewardGiftFromPost("post-1", "8", 1).blockingFirst().getCode());
        assertEquals(500, state.account(author.uid).diamonds);
        assertEquals(100, state.account(me).coins);
    }

    @Test
    public void aGiftSentInTheRoomPlaysItsEffectForEveryone() throws IOException {
        guest();
        BackendRooms.Room room = hostRoom();
        LiveFragment page = enter(room);
        VisualFeastLayout feast = page.requireView().findViewById(R.id.visual_feast);
        List<Boolean> striking = new ArrayList<>();
        // Records each value the layout reports through its callback, in order, so the test can
        // check when effects start and end.
        feast.setVisualFeastCallback(striking::add);
        BackendState.Account other = state.createGuest();
        other.userName = "Bob";
        // 1030 coins pay for exactly two castles at 500 and three roses at 10.
        state.addCoins(other.uid, 1030);

        // Bob's app pays for two castles (full-screen effects) and three roses.
        gift(room, other.uid, 8, 1);
        gift(room, other.uid, 8, 1);
        gift(room, other.uid, 7, 3);

        await(() -> banner(page).contains("Bob") && banner(page).contains("Rose x3"));
        // The host receives 1030 diamonds, one for each coin spent.
        assertEquals(1030, state.account(room.ownerUid).diamonds);
        // Each full-screen effect ends before the next starts.
        await(() -> striking.size() >= 4);
        // Each castle reports true and then false before the next castle's true, and the roses add
        // no entries, so the two full-screen effects played strictly one after the other.
        assertEquals(List.of(true, false, true, false), striking);
        assertFalse(feast.isSvgaStriking());
    }

    /** Another user's app pays for a gift in the room. */
    private static void gift(BackendRooms.Room room, int sender, int giftId, int count) throws IOException {
        // Posts the gift with an empty body and the room, gift and count as query parameters; the
        // x-uid header names the sender, so the app under test only hears of the gift through the
        // room.
        Request gift = new Request.Builder().url(server.url() + "live/gift?room_id=" + room.id + "&gift_id=" + giftId + "&gift_count=" + count)
                .header("x-uid", String.valueOf(sender)).post(RequestBody.create(null, new byte[0])).build();
        // Runs synchronously, so the backend has taken the coins before the test starts waiting,
        // and the response is closed straight away.
        new OkHttpClient().newCall(gift).execute().close();
    }

    @Test
    public void aHeadlineTheServerSendsShowsInTheRoom() {
        guest();
        BackendRooms.Room room = hostRoom();
        LiveFragment page = enter(room);

        // The server's headline, told to every room.
        RtmServerApi.sendChannelMessage("99999", room.id, "{\"message_type\":\"CB:Chatroom:GlobalMsg\",\"text\":\"Party tonight\","
                + "\"room_id\":\"r-9\",\"sender\":{\"uid\":" + room.ownerUid + ",\"name\":\"Ann\"}}");

        ViewGroup feast = page.requireView().findViewById(R.id.visual_feast);
        // Scans the effect layout for a GlobalGiftView and passes once its tvContent reads Party
        // tonight; it keeps waiting while no such view exists.
        await(() -> {
            for (int i = 0; i < feast.getChildCount(); i++) {
                View stage = feast.getChildAt(i);
                if (stage instanceof GlobalGiftView) {
                    return "Party tonight".contentEquals(((TextView) stage.findViewById(R.id.tvContent)).getText());
                }
            }
            return false;
        });
    }
}
