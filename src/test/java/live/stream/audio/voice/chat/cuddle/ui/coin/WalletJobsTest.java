/*
 * Runs the wallet screens against one shared loopback backend and the app's kept guest account.
 * Each test opens its screen through an AppRouter route with opened(), waits with await() until
 * server data shows, taps as a user would, and checks both the screen and the server's state.
 * Purchases fail unless approveNextPurchase was called for that product, so each buying test first
 * checks that nothing is credited, then approves and expects one exact credit. Balances carry over
 * between tests, so expected values are read from the server instead of assumed. Static helpers
 * such as server(), signedIn(), await(), opened() and row() are public or package-visible.
 */
package live.stream.audio.voice.chat.cuddle.ui.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.BillingStandIn;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import live.stream.audio.voice.chat.cuddle.flutter.method.MethodChannelsManager;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import androidx.viewpager.widget.ViewPager;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import live.stream.audio.voice.chat.cuddle.vivi.ui.getcoin.GetCoinActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.transactions.TransactionsActivity;
import live.stream.audio.voice.chat.cuddle.vivi.ui.transactions.TransactionsSection;
import org.robolectric.shadows.ShadowDialog;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.R;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.backend.BackendState;
import live.stream.audio.voice.chat.cuddle.engine.iap.PurchaseInfo;
import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity;
import live.stream.audio.voice.chat.cuddle.ui.web.WebViewActivity;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.injection.component.ApplicationComponent;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet screens, each opened by its route as the app opens it (the Flutter coin wallet's wheel
 * path starts in the host's room: HostPkWheelMenuTest). The
 * first-recharge offer runs first: it is only offered while the account never recharged.
 */
@RunWith(HostTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WalletJobsTest {

    /**
     * Set once per class in startBackend; each test reads and changes state on this server.
     */
    private static BackendServer server;
    /** The app's guest account (the app keeps it from test to test, so balances only add up). */
    private int uid;

    /**
     * Runs before the Application creates its API client in this class's run, so api_base_url is
     * set in time.
     */
    @BeforeClass
    public static void startBackend() throws IOException {
        server = server();
    }

    /**
     * One backend for the wallet tests of this run: the app keeps its guest account from test to
     * test, and only the server that made it knows it.
     */
    public static synchronized BackendServer server() throws IOException {
        // Lazily starts one BackendServer on port 0 (a free port), under synchronized, so every
        // caller in this run gets the same instance.
        if (shared == null) shared = new BackendServer(0).start();
        // Sets the property on each call, not only on creation, so a caller that cleared or
        // replaced it gets the shared URL back.
        System.setProperty("api_base_url", shared.url());
        return shared;
    }

    /**
     * Holds the single backend for the run; it is null until the first server() call.
     */
    private static BackendServer shared;

    /**
     * Runs before each test and waits for a signed-in account known to this server, then records
     * its uid.
     */
    @Before
    public void signIn() {
        // The app signs in as a guest when it starts.
        ApplicationComponent component = ApplicationHolder.getComponent();
        // The uid is read only after the wait, so it is never 0 or an account this server has
        // never seen.
        signedIn(server);
        uid = component.rootStore().getAccount().getUid();
    }

    /**
     * Waits for the app's guest sign-in to reach this server (an account the app kept from an
     * earlier test's server counts once this server knows it).
     */
    public static void signedIn(BackendServer server) {
        // Works only with the component returned by ApplicationHolder, the same one the screens
        // use.
        ApplicationComponent component = ApplicationHolder.getComponent();
        await(() -> {
            // A missing account, or a uid of 0 or below, means sign-in has not finished yet.
            if (component.rootStore().getAccount() == null || component.rootStore().getAccount().getUid() <= 0) return false;
            try {
                // Requires the server to know the uid; an account kept from another server's run
                // only counts once this server has it.
                return server.state().account(component.rootStore().getAccount().getUid()) != null;
            } catch (RuntimeException unknown) {
                // A lookup that throws is treated as an unknown uid for now, and the loop keeps
                // waiting.
                return false;
            }
        });
    }

    /** Runs the main looper until the condition holds (at most 30 s: a loaded machine answers slowly). */
    public static void await(BooleanSupplier condition) {
        // The deadline is fixed before the first check, so the whole wait is capped at 30 000 ms.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            // Fails the test with "timed out" once the deadline passes while the condition is
            // still false.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs posted main-thread work, such as network callbacks and view updates, between
            // checks.
            ShadowLooper.idleMainLooper();
            try {
                // A 10 ms sleep gives background threads time to answer before the next check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** The screen the route started, created from the intent the router sent. */
    public static <T extends Activity> T opened(Runnable route, Class<T> type) {
        // The route must start exactly one activity; getNextStartedActivity takes that intent off
        // Robolectric's queue.
        route.run();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails if the route started a different screen.
        assertEquals(type.getName(), started.getComponent().getClassName());
        // Builds the screen from the intent the router sent, so its extras reach the activity
        // unchanged.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private static String text(Activity screen, int id) {
        // The id must name a TextView in the screen, or the cast fails.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A user's pause between taps (the screens drop taps closer than half a second). */
    private static void pause() {
        // Advances the main looper's clock by a full second, past the half-second tap guard, and
        // runs what falls due.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Lays the list out so its rows exist, and returns the row whose view id shows text. */
    static View row(RecyclerView list, int id, String text) {
        // A RecyclerView creates rows only after it is measured and laid out; with exactly 1080 by
        // 4000 px, rows beyond that height do not exist, and row returns null for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Returns the first attached row whose view with that id shows exactly the text, or null
        // when none does.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    private static Intent nextStarted() {
        // Each call removes one intent from the queue, so consecutive taps must each be followed
        // by their own call.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void walletShowsTheBalanceAndOpensTheCoinAndDiamondPages() {
        // Adds 120 coins and 30 diamonds; the expected labels are read back from the server
        // because earlier tests already changed the balances.
        server.state().addCoins(uid, 120);
        server.state().addDiamonds(uid, 30);

        Activity wallet = opened(() -> AppRouter.openWallet(""), live.stream.audio.voice.chat.cuddle.ui.personal.wallet.WalletActivity.class);
        String coins = String.valueOf(server.state().account(uid).coins);
        String diamonds = String.valueOf(server.state().account(uid).diamonds);
        // Waits until the balance has loaded on screen; the diamond label is checked after the
        // same load.
        await(() -> text(wallet, R.id.coin_balance).equals(coins));
        assertEquals(diamonds, text(wallet, R.id.diamond_balance));

        wallet.findViewById(R.id.coin_info).performClick();
        assertEquals(MyLiveCoinActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Without the pause the second tap would fall within half a second of the first and be
        // dropped.
        pause();
        wallet.findViewById(R.id.diamond_info).performClick();
        assertEquals(MyLiveDiamondActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Pack rows carry a recharge button and the balance row does not, so a match without one is
     * rejected; with 550 coins in hand, the balance row could otherwise be taken for the 550 pack.
     */
    private static View coinRow(RecyclerView list, String coins) {
        View row = row(list, R.id.coin, coins);
        return row != null && row.findViewById(R.id.recharge) != null ? row : null;
    }

    @Test
    public void buyingCoinsIsUnpaidUnlessTheStoreApprovesThePurchase() {
        // Starting balance read from the server, to measure this test's credit alone.
        int before = server.state().account(uid).coins;
        FragmentActivity screen = opened(AppRouter::openMyCoin, MyLiveCoinActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> coinRow(list, "550") != null);

        // Not approved: the store cancels, nothing is credited.
        coinRow(list, "550").findViewById(R.id.recharge).performClick();
        // The purchase that was not approved ends in a toast; the screen must show the
        // purchase-failed text.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.get_premium_purchase_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.state().account(uid).coins);
        // No "recharged success" fragment appears when the purchase fails.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("recharged success"));

        // Approved by the test: the server verifies the store's token and credits the pack once.
        BillingStandIn.approveNextPurchase("live_coin_550");
        pause();
        coinRow(list, "550").findViewById(R.id.recharge).performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("recharged success") != null);
        // Exactly one 550 pack is credited, not one per tap.
        assertEquals(before + 550, server.state().account(uid).coins);
        String balance = String.valueOf(before + 550);
        // The balance row then shows the new total with no recharge button; for example a start of
        // 150 coins gives "700".
        await(() -> row(list, R.id.coin, balance) != null && row(list, R.id.coin, balance).findViewById(R.id.recharge) == null);
    }

    @Test
    public void diamondPageShowsTheBalanceAndLeadsToConvertCashOutAndHistory() {
        // The expected label is taken after the 30 diamonds are added, so it includes earlier
        // tests' diamonds.
        server.state().addDiamonds(uid, 30);
        String diamonds = String.valueOf(server.state().account(uid).diamonds);

        Activity page = opened(AppRouter::openMyDiamond, MyLiveDiamondActivity.class);
        await(() -> text(page, R.id.diamond).equals(diamonds));
        page.findViewById(R.id.convert).performClick();
        assertEquals(DiamondConvertActivity.class.getName(), nextStarted().getComponent().getClassName());
        pause();
        page.findViewById(R.id.cash_out).performClick();
        assertEquals(CashOutActivity.class.getName(), nextStarted().getComponent().getClassName());
        pause();
        page.findViewById(R.id.transaction_layout).performClick();
        Intent history = nextStarted();
        assertEquals(MyLiveTransactionsActivity.class.getName(), history.getComponent().getClassName());
        // Default 0 differs from the expected 1, so the tabIndex extra must really be set to 1.
        assertEquals(1, history.getIntExtra("tabIndex", 0));
    }

    @Test
    public void convertPageShowsItsHeaderAndItsHistoryMenuAndHelpLink() {
        Activity page = opened(AppRouter::openDiamondConvert, DiamondConvertActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Asserted without waiting, so the row showing 120 diamonds exists as soon as setup
        // returns.
        assertNotNull(row(list, R.id.diamond, "120"));

        assertTrue(shadowOf(page).clickMenuItem(R.id.action_history));
        Intent history = nextStarted();
        assertEquals(MyLiveTransactionsActivity.class.getName(), history.getComponent().getClassName());
        // Default -1 differs from the expected 0, so the history menu must set tabIndex to 0
        // explicitly.
        assertEquals(0, history.getIntExtra("tabIndex", -1));

        pause();
        list.findViewById(R.id.hint_text).performClick();
        Intent help = nextStarted();
        assertEquals(WebViewActivity.class.getName(), help.getComponent().getClassName());
        // The help link is opened in WebViewActivity with a url extra that must contain
        // /helpdesk/.
        assertTrue(help.getStringExtra("url").contains("/helpdesk/"));
    }

    @Test
    public void aPurchaseLinkBuysOnlyWhatTheStoreApproves() {
        int before = server.state().account(uid).coins;
        // Counts verify requests so far, so only this test's POSTs to /purchase/inapp are
        // compared.
        int verified = server.hits("POST", "/purchase/inapp");
        // The main screen is set up before the Flutter call is dispatched.
        Robolectric.buildActivity(MainActivity.class, AppRouter.createMainIntent(RuntimeEnvironment.getApplication())).setup();
        Map<String, Object> link = new HashMap<>();
        // The link's uri carries the product id, live_coin_1200, as a query parameter.
        link.put("uri", "/purchase?product_id=live_coin_1200");

        // Not approved: the store cancels, nothing is posted or credited.
        fromFlutter("/flutter/jump_router", link);
        pause();
        // A purchase that was not approved sends no verify request and credits nothing.
        assertEquals(verified, server.hits("POST", "/purchase/inapp"));
        assertEquals(before, server.state().account(uid).coins);

        BillingStandIn.approveNextPurchase("live_coin_1200");
        fromFlutter("/flutter/jump_router", link);
        // After approval the same link credits exactly 1200 coins, which the server's balance must
        // reach.
        await(() -> server.state().account(uid).coins == before + 1200);
    }

    private static void fromFlutter(String method, Object arguments) {
        // Sends the call on the navigator channel with no result callback, then runs the main
        // looper so its handling starts at once.
        DartExecutor.shared().dispatchFromDart(MethodChannelsManager.NAVIGATOR_CHANNEL, new MethodCall(method, arguments), null);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void cashOutAsksForAValidPaypalAddressAndTakesTheDiamonds() {
        // Adds 1500 diamonds so the 1000 row is affordable; the starting balance is read
        // afterwards.
        server.state().addDiamonds(uid, 1500);
        int before = server.state().account(uid).diamonds;
        // The diamond page refreshes the balance the cash-out rows read.
        Activity diamonds = opened(AppRouter::openMyDiamond, MyLiveDiamondActivity.class);
        // The cash-out rows read the balance the diamond page loads, so the page must show it
        // before the cash-out tap.
        await(() -> text(diamonds, R.id.diamond).equals(String.valueOf(before)));
        diamonds.findViewById(R.id.cash_out).performClick();
        // Builds CashOutActivity from the intent the tap started.
        CashOutActivity page = Robolectric.buildActivity(CashOutActivity.class, nextStarted()).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        await(() -> row(list, R.id.diamond, "5000") != null);
        // Too few diamonds for the big one: refused on the spot.
        row(list, R.id.diamond, "5000").performClick();
        assertEquals(page.getString(R.string.live_cash_out_insufficient), ShadowToast.getTextOfLatestToast());

        pause();
        // Choosing 1000 opens the account dialog; adding an account opens the address dialog, and
        // a valid address leads to a confirm dialog.
        row(list, R.id.diamond, "1000").performClick();
        MaterialDialog account = (MaterialDialog) ShadowDialog.getLatestDialog();
        account.getCustomView().findViewById(R.id.add_account).performClick();
        MaterialDialog add = (MaterialDialog) ShadowDialog.getLatestDialog();
        add.getInputEditText().setText("not-an-address");
        add.getActionButton(DialogAction.POSITIVE).performClick();
        // An invalid address gets the field error, no cash-out is recorded and no diamonds are
        // taken.
        assertEquals(page.getString(R.string.live_cash_out_dialog_add_err), add.getInputEditText().getError().toString());
        assertEquals(0, server.state().cashOuts().size());
        assertEquals(before, server.state().account(uid).diamonds);

        add.getInputEditText().setText("me@example.com");
        add.getActionButton(DialogAction.POSITIVE).performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog shows the address just entered.
        assertEquals("me@example.com", ((TextView) confirm.getCustomView().findViewById(R.id.account)).getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> server.state().cashOuts().size() == 1);
        assertEquals("me@example.com", server.state().cashOuts().get(0).paypalEmail);
        // One cash-out is recorded with that address, and exactly 1000 diamonds are deducted.
        assertEquals(before - 1000, server.state().account(uid).diamonds);
    }

    @Test
    public void transactionsShowEachTabsOwnHistory() {
        // Two coin entries (+10, +20) and one diamond entry (+7), so each tab can be told apart by
        // amount.
        server.state().addCoins(uid, 10);
        server.state().addCoins(uid, 20);
        server.state().addDiamonds(uid, 7);

        FragmentActivity page = opened(() -> AppRouter.openTransactions(1), MyLiveTransactionsActivity.class);
        ViewPager pager = page.findViewById(R.id.viewPager);
        // Route argument 1 opens the pager on the second tab.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView diamonds = tab(page, MyLiveDiamondTransactionsFragment.class);
        await(() -> row(diamonds, R.id.amount, "+7") != null);
        RecyclerView coins = tab(page, MyLiveCoinTransactionsFragment.class);
        await(() -> row(coins, R.id.amount, "+20") != null && row(coins, R.id.amount, "+10") != null);
        // The coin tab must not list the diamond entry.
        assertNull(row(coins, R.id.amount, "+7"));
    }

    private static RecyclerView tab(FragmentActivity page, Class<?> type) {
        // Searches the fragments the page currently holds and returns the list of the first one of
        // that type, failing when none exists.
        for (androidx.fragment.app.Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void viviTransactionsListTheChosenCurrency() {
        server.state().addDiamonds(uid, 9);
        server.state().addCoins(uid, 40);

        // The "diamond" argument selects the currency, so the +40 coin entry must be absent.
        Activity page = opened(() -> AppRouter.openWalletTransaction("diamond"), TransactionsActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        await(() -> row(list, R.id.amount, "+9") != null);
        assertNull(row(list, R.id.amount, "+40"));
    }

    @Test
    public void viviTransactionsLoadOlderPagesWithoutRepeats() {
        // Adds 110 single-diamond entries; the total is counted on the server and includes earlier
        // diamond transactions.
        for (int i = 0; i < 110; i++) server.state().addDiamonds(uid, 1);
        int total = server.state().transactions(uid, BackendState.DIAMOND, 0, Integer.MAX_VALUE).size();

        TransactionsActivity page = opened(() -> AppRouter.openWalletTransaction("diamond"), TransactionsActivity.class);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The first load holds exactly 100 rows, fewer than the total.
        await(() -> transactionTimes(page).size() == 100);
        // Scrolling to the end asks for the older ones, once.
        scrollToEnd(list);
        await(() -> transactionTimes(page).size() >= total);
        // A second scroll to the end must add nothing: the size stays at the total and a set of
        // the times is just as large, so no entry repeats.
        scrollToEnd(list);
        assertEquals(total, transactionTimes(page).size());
        assertEquals(total, new HashSet<>(transactionTimes(page)).size());
    }

    /** The times of the transaction rows the screen holds, headers left out. */
    private static List<Long> transactionTimes(TransactionsActivity page) {
        List<Long> times = new ArrayList<>();
        // Header rows are skipped; each transaction is identified by its time, so the repeat check
        // assumes distinct times.
        for (TransactionsSection row : page.getList()) if (!row.isHeader) times.add(row.t.getTime());
        return times;
    }

    private static void scrollToEnd(RecyclerView list) {
        // Scrolls to the last item, then lays the list out 100 000 px tall so the end is bound and
        // the next page is asked for, and runs the main looper to handle it.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100_000);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void viviWalletSellsCoinsOnlyForAPurchaseTheStoreApproves() {
        int before = server.state().account(uid).coins;
        // The vivi wallet opened with the "video" route argument; buying works as on the coin
        // page.
        FragmentActivity screen = opened(() -> AppRouter.openVividWallet("video"), GetCoinActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> row(list, R.id.tvCoinAmount, "1200") != null);

        row(list, R.id.tvCoinAmount, "1200").performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.get_premium_purchase_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.state().account(uid).coins);

        BillingStandIn.approveNextPurchase("live_coin_1200");
        pause();
        row(list, R.id.tvCoinAmount, "1200").performClick();
        // Success shows the same "recharged success" fragment tag as the coin page.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("recharged success") != null);
        assertEquals(before + 1200, server.state().account(uid).coins);
        // The screen's coin label must show the new total.
        await(() -> text(screen, R.id.coin).equals(String.valueOf(before + 1200)));
    }

    /**
     * The a0 prefix puts this test first under NAME_ASCENDING.
     */
    @Test
    public void a0FirstRechargeOfferSellsItsPackOnceTheStoreApproves() {
        int before = server.state().account(uid).coins;

        FragmentActivity page = opened(AppRouter::openMyCoin, MyLiveCoinActivity.class);
        View banner = page.findViewById(R.id.first_recharge_banner);
        // The banner appears only after the account's state has loaded.
        await(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        ShadowLooper.idleMainLooper();
        // The offer is a dialog fragment found by its tag "first_recharge" after the banner tap.
        androidx.fragment.app.DialogFragment offer = (androidx.fragment.app.DialogFragment) page.getSupportFragmentManager().findFragmentByTag("first_recharge");

        // Unpaid: the store cancels and nothing is credited.
        offer.getView().findViewById(R.id.btn).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(page.getString(R.string.get_premium_purchase_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.state().account(uid).coins);

        BillingStandIn.approveNextPurchase(PurchaseInfo.FIRST_RECHARGE_PRODUCT_ID);
        pause();
        offer.getView().findViewById(R.id.btn).performClick();
        // Success uses its own tag, "first recharged success", not the packs' "recharged success".
        await(() -> page.getSupportFragmentManager().findFragmentByTag("first recharged success") != null);
        // The first-recharge pack credits 300 coins and sets the account's firstRecharged flag on
        // the server.
        assertEquals(before + 300, server.state().account(uid).coins);
        assertTrue(server.state().account(uid).firstRecharged);
        // Once recharged, the page offers it no more.
        await(() -> banner.getVisibility() == View.GONE);
    }
}
