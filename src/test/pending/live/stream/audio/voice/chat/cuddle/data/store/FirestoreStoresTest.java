package live.stream.audio.voice.chat.cuddle.data.store;

import static org.junit.Assert.assertEquals;

import com.google.firebase.firestore.DocumentReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import live.stream.audio.voice.chat.cuddle.data.firebase.ProductResult;
import live.stream.audio.voice.chat.cuddle.data.firebase.WholeProduct;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.data.store.account.AccountActions;
import org.junit.Test;
import org.junit.runner.RunWith;
import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Firestore documents the server writes, as they reach the root store through FirestoreHelper. */
@RunWith(HostTestRunner.class)
public class FirestoreStoresTest extends StoreTestBase {

    @Test
    public void userDocumentAndBagReachTheUserStore() {
        int uid = signIn();
        FirestoreHelper helper = new FirestoreHelper(app, store, false, preferences, liveDataManager);
        DocumentReference user = firestore().collection(helper.collectionName()).document(String.valueOf(uid));

        user.collection("bag_products").document("gift_5").set(fields("category", 1L, "pid", 5L));
        user.set(fields("in_use", fields("avatar_frame", 3L)));
        await(() -> store.getFirestoreUser().getBagGifts().containsKey(5)
                && store.getFirestoreUser().getFirestoreUserDocument() != null);
        assertEquals(3, store.getFirestoreUser().getFirestoreUserDocument().getInUseAvatarPid());

        user.collection("bag_products").document("gift_5").delete();
        await(() -> store.getFirestoreUser().getBagGifts().isEmpty());
        assertEquals(3, store.getFirestoreUser().getFirestoreUserDocument().getInUseAvatarPid());
    }

    /** J69: a newer stamp on the catalogue's "change" document makes the products store load the newer pages. */
    @Test
    public void changeDocumentMakesTheProductsStoreReload() {
        signIn();
        List<WholeProduct> catalogue = Arrays.asList(gift(1, 1000L), gift(2, 2000L));
        server.route("GET", "/live/product/list", request -> {
            long skipMs = Long.parseLong(request.param("skip_ms"));
            List<WholeProduct> page = new ArrayList<>();
            for (WholeProduct product : catalogue) {
                if (product.getCreateAt() > skipMs) page.add(product);
            }
            return new ProductResult(page, false);
        });
        preferences.mergeProduct(new ProductResult(new ArrayList<>(Collections.singletonList(gift(1, 1000L))), false));

        FirestoreHelper helper = new FirestoreHelper(app, store, false, preferences, liveDataManager);
        await(() -> store.getProducts().getGiftProducts().size() == 1);

        firestore().collection(helper.getCollectionPath()).document("change").set(fields("productMs", 2000L));
        await(() -> {
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            return store.getProducts().getGiftProducts().size() == 2;
        });
        assertEquals(2, preferences.getProduct().getList().size());
    }

    private int signIn() {
        int uid = server.state().createGuest().uid;
        Account account = new Account();
        account.setUid(uid);
        account.setLogin(true);
        store.dispatch(new AccountActions.SetAccount(account)).blockingSubscribe();
        return uid;
    }

    private static WholeProduct gift(int pid, long createAt) {
        WholeProduct product = new WholeProduct();
        product.setPid(pid);
        product.setCategory(1);
        product.setCreateAt(createAt);
        return product;
    }

    private static Map<String, Object> fields(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }
}
