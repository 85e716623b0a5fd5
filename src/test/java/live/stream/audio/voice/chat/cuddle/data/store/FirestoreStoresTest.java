package live.stream.audio.voice.chat.cuddle.data.store;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.engine.BackendTestBase;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Firestore documents the server writes, as they reach the root store through the app's own
 * FirestoreHelper (built when the app starts). Each server holds a one-gift catalogue before the app
 * starts, which the start loads.
 */
@RunWith(HostTestRunner.class)
public class FirestoreStoresTest extends BackendTestBase {

    @BeforeClass
    public static void catalogue() {
        server.state().gifts().addProduct(1, 1, "Rose", 10, "cross", null);
    }

    @After
    @Override
    public void clearProcessCaches() throws ReflectiveOperationException {
        super.clearProcessCaches();
        catalogue();
    }

    private static RootStore store() {
        return component().rootStore();
    }

    @Test
    public void aNewProductStampsTheChangeDocumentAndTheStoreLoadsIt() {
        guestLogin();
        await(() -> store().getProducts() != null && store().getProducts().getGiftProducts().size() == 1);

        server.state().gifts().addProduct(2, 1, "Castle", 500, "svga", null);
        // The reload waits a random time below 30 s while gifts are held.
        await(() -> {
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            return store().getProducts().getGiftProducts().size() == 2;
        });
        assertEquals("Castle", store().getProducts().getGiftProducts().get(1).getName());
        assertEquals(2, component().preferencesHelper().getProduct().getList().size());
    }

    // FirestoreUserHelper
    @Test
    public void theBagTheServerKeepsReachesTheUserStore() {
        int uid = guestLogin().getUid();
        server.state().gifts().giveBagGift(uid, 1, 3);
        await(() -> store().getFirestoreUser().getBagGifts().containsKey(1));
        assertEquals(3, store().getFirestoreUser().getBagGifts().get(1).getCount());

        server.state().gifts().giveBagGift(uid, 1, 2);
        await(() -> store().getFirestoreUser().getBagGifts().get(1).getCount() == 5);
    }
}
