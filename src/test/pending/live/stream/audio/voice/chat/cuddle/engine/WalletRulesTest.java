package live.stream.audio.voice.chat.cuddle.engine;

import static org.junit.Assert.assertEquals;

import fm.castbox.live.model.data.account.DiamondProduct;
import java.util.List;
import live.stream.audio.voice.chat.cuddle.engine.live.LiveDataManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;

/** J82, J84, J85, J88: diamond cash-out rules and transactions, through LiveDataManager against the server. */
@RunWith(HostTestRunner.class)
public class WalletRulesTest extends BackendTestBase {

    private int diamonds(LiveDataManager liveDataManager) {
        return liveDataManager.getLiveBalance().blockingFirst().getData().getDiamondBalance();
    }

    @Test
    public void cashOutWithTooFewDiamondsIsRefused() {
        int uid = guestLogin().getUid();
        LiveDataManager liveDataManager = component().liveDataManager();
        DiamondProduct product = liveDataManager.getLiveDiamondProducts().blockingFirst().getData().getLists().get(0);
        server.state().addDiamonds(uid, product.getDiamonds() - 1);

        int code = liveDataManager.liveDiamondCashout(product.getDiamonds(), "me@example.com", product.getCurrency(), product.getPrice())
                .blockingFirst().getCode();

        assertEquals(3005, code);
        assertEquals(product.getDiamonds() - 1, diamonds(liveDataManager));
        assertEquals(0, server.state().cashOuts().size());
    }

    @Test
    public void cashOutTakesTheDiamondsAndShowsInTheTransactions() {
        int uid = guestLogin().getUid();
        LiveDataManager liveDataManager = component().liveDataManager();
        DiamondProduct product = liveDataManager.getLiveDiamondProducts().blockingFirst().getData().getLists().get(0);
        server.state().addDiamonds(uid, product.getDiamonds() + 10);

        assertEquals(0, liveDataManager.liveDiamondCashout(product.getDiamonds(), "me@example.com", product.getCurrency(),
                product.getPrice()).blockingFirst().getCode());

        assertEquals(10, diamonds(liveDataManager));
        assertEquals("me@example.com", server.state().cashOuts().get(0).paypalEmail);
        assertEquals(2, liveDataManager.getLiveDiamondTransactions(0, 20).blockingFirst().getData().getLists().size());
        assertEquals(2, liveDataManager.getViviTransactions("bean", "100").blockingFirst().getData().getLists().size());
        assertEquals(0, liveDataManager.getLiveCoinTransactions(0, 20).blockingFirst().getData().getLists().size());
    }

    @Test
    public void coinTransactionsComeInPages() {
        int uid = guestLogin().getUid();
        for (int i = 0; i < 3; i++) server.state().addCoins(uid, 10);
        LiveDataManager liveDataManager = component().liveDataManager();

        assertEquals(2, liveDataManager.getLiveCoinTransactions(0, 2).blockingFirst().getData().getLists().size());
        assertEquals(1, liveDataManager.getLiveCoinTransactions(2, 2).blockingFirst().getData().getLists().size());
        assertEquals(3, liveDataManager.getViviTransactions("coin", "100").blockingFirst().getData().getLists().size());
    }
}
