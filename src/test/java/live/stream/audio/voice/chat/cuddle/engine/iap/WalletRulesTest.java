package live.stream.audio.voice.chat.cuddle.engine.iap;

import static live.stream.audio.voice.chat.cuddle.ui.coin.WalletJobsTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fm.castbox.live.model.data.account.DiamondProduct;
import fm.castbox.live.model.data.account.Transactions;
import java.io.IOException;
import java.util.HashMap;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.data.store.gamedata.LiveBalanceStateReducer;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import live.stream.audio.voice.chat.cuddle.injection.component.ApplicationComponent;
import live.stream.audio.voice.chat.cuddle.ui.coin.WalletJobsTest;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The wallet's rules at the server and in the balance store: purchases, cash-out, paging, refresh. */
@RunWith(HostTestRunner.class)
public class WalletRulesTest {

    private static BackendServer server;
    private ApplicationComponent component;
    private int uid;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = WalletJobsTest.server();
    }

    @Before
    public void signIn() {
        component = ApplicationHolder.getComponent();
        WalletJobsTest.signedIn(server);
        uid = component.rootStore().getAccount().getUid();
    }

    @Test
    public void aPurchaseTheStoreDidNotMakeIsRefused() {
        int before = server.state().account(uid).coins;
        HashMap<String, Object> params = new HashMap<>();
        params.put("product_id", "live_coin_550");
        params.put("purchase_token", "made-up-token");

        assertEquals(3002, component.dataManager().postInappPurchase(params).blockingFirst().getCode());
        assertEquals(before, server.state().account(uid).coins);
    }

    @Test
    public void theServerRefusesACashOutBeyondTheDiamonds() {
        LiveDataManager data = component.liveDataManager();
        DiamondProduct big = data.getLiveDiamondProducts().blockingFirst().getData().getLists().get(1);
        // One diamond short of the big cash-out.
        server.state().addDiamonds(uid, big.getDiamonds() - 1 - server.state().account(uid).diamonds);
        int before = server.state().account(uid).diamonds;

        assertEquals(3005, data.liveDiamondCashout(big.getDiamonds(), "me@example.com", big.getCurrency(), big.getPrice()).blockingFirst().getCode());
        assertEquals(before, server.state().account(uid).diamonds);
    }

    @Test
    public void transactionsComePagedByTheLastOnesTime() {
        for (int amount = 1; amount <= 3; amount++) server.state().addCoins(uid, 1000 + amount);
        LiveDataManager data = component.liveDataManager();

        Transactions first = data.getLiveCoinTransactions(0, 2).blockingFirst().getData();
        assertEquals(1003, first.getLists().get(0).getAmount());
        assertEquals(1002, first.getLists().get(1).getAmount());
        assertTrue(first.getMore());
        Transactions next = data.getLiveCoinTransactions(first.getLists().get(1).getTime(), 1).blockingFirst().getData();
        assertEquals(1001, next.getLists().get(0).getAmount());
    }

    @Test
    public void aFailedRefreshKeepsTheBalanceShown() {
        server.state().addCoins(uid, 5);
        int coins = server.state().account(uid).coins;
        component.rootStore().dispatch(new LiveBalanceStateReducer.RefreshAction(component.liveDataManager())).subscribe();
        await(() -> component.rootStore().getItemStore().getState() != null
                && component.rootStore().getItemStore().getState().getCoinBalance() == coins);

        int hits = server.hits("GET", "/live/balance");
        server.failNext("GET", "/live/balance", 1);
        component.rootStore().dispatch(new LiveBalanceStateReducer.RefreshAction(component.liveDataManager())).subscribe();
        await(() -> server.hits("GET", "/live/balance") > hits);
        long settle = System.currentTimeMillis() + 300;
        await(() -> System.currentTimeMillis() > settle);
        assertEquals(coins, component.rootStore().getItemStore().getState().getCoinBalance());
        assertFalse(component.rootStore().getItemStore().getHasError());
    }
}
