package live.stream.audio.voice.chat.cuddle.engine.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.android.billingclient.api.BillingStandIn;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import kotlin.Unit;
import live.stream.audio.voice.chat.cuddle.engine.BackendTestBase;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;

/** J79 at the engine level: a coin purchase through PaymentHelper and GoogleIapApi, verified by the server. */
@RunWith(HostTestRunner.class)
public class CoinPurchaseTest extends BackendTestBase {

    private final List<PurchaseResultCode> results = new ArrayList<>();
    private PaymentHelper paymentHelper;
    private int uid;

    @Before
    public void setUp() {
        uid = guestLogin().getUid();
        // As the app component's injectPaymentHelper wires the shared helper.
        GoogleIapApi googleIapApi = new GoogleIapApi();
        GoogleIapApiMembersInjector.injectStore(googleIapApi, component().dataManager());
        paymentHelper = IapManager.getInstance();
        PaymentHelperMembersInjector.injectApi(paymentHelper, googleIapApi);
        PaymentHelperMembersInjector.injectSamsungApi(paymentHelper, new SamsungIapApi());
        paymentHelper.init(Robolectric.buildActivity(Activity.class).setup().get());
    }

    private void buy(String productId, int expectedResults) {
        paymentHelper.onClickPurchase(new PurchaseInfo(productId, 499, "coin_550", "inapp", true), "lv_gift", (code, msg) -> {
            results.add(code);
            return Unit.INSTANCE;
        });
        await(() -> results.size() >= expectedResults);
    }

    private int coins() {
        return component().liveDataManager().getLiveBalance().blockingFirst().getData().getCoinBalance();
    }

    @Test
    public void unpaidPurchaseFailsAndCreditsNothing() {
        buy("live_coin_550", 1);

        assertEquals(Arrays.asList(PurchaseResultCode.FAILED), results);
        assertEquals(0, server.hits("POST", "/purchase/inapp"));
        assertEquals(0, coins());
    }

    @Test
    public void approvedPurchaseIsVerifiedAndCreditsTheCoins() {
        BillingStandIn.approveNextPurchase("live_coin_550");
        buy("live_coin_550", 2);

        assertEquals(Arrays.asList(PurchaseResultCode.CHECKING, PurchaseResultCode.OK), results);
        assertEquals(550, coins());
        assertTrue(component().liveDataManager().getLiveBalance().blockingFirst().getData().getFirstRecharged());

        // The approval was for one purchase only.
        results.clear();
        buy("live_coin_550", 1);
        assertEquals(Arrays.asList(PurchaseResultCode.FAILED), results);
        assertEquals(550, coins());
    }

    @Test
    public void purchaseTheStoreDidNotMakeIsRefused() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("product_id", "live_coin_550");
        params.put("purchase_token", "made-up-token");

        assertEquals(3002, component().dataManager().postInappPurchase(params).blockingFirst().getCode());
        assertEquals(0, coins());
        assertEquals(0, server.state().account(uid).transactions.size());
    }
}
