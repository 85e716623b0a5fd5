// Backend replacement (server: the app's own HTTP API can't be had). The gifts part of the state:
// the product catalogue (gifts and the other item kinds, as /live/product/list pages them), the
// gifts each account holds in its bag (written to the app's Firestore), the posts gifts can be sent to, and the frozen accounts.
// A gift takes its price times the count in coins from the sender (refused with 205 when the
// balance is short, 1000 when the sender's account is frozen) and gives as many diamonds to the
// receiver. Guarded by the BackendState lock, like the rest of the state.
package live.stream.audio.voice.chat.cuddle.backend;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendGifts {

    private final BackendState state;
    private final List<Map<String, Object>> products = new ArrayList<>();
    /** uid -> gift pid -> how many the bag holds. */
    private final Map<Integer, Map<Integer, Integer>> bags = new HashMap<>();
    /** post id -> its author's uid. */
    private final Map<String, Integer> posts = new HashMap<>();
    private final Set<Integer> frozen = new HashSet<>();
    private long lastCreateAt;

    BackendGifts(BackendState state) {
        this.state = state;
    }

    /**
     * Adds a product to the catalogue (category 1 is a gift; display "cross", "drop", "svga", ...)
     * and stamps the Firestore change document, which tells the app to load the new page.
     */
    public Map<String, Object> addProduct(int pid, int category, String name, int price, String display, String resUrl) {
        Map<String, Object> product = new LinkedHashMap<>();
        synchronized (state) {
            lastCreateAt = Math.max(System.currentTimeMillis(), lastCreateAt + 1);
            product.put("pid", pid);
            product.put("category", category);
            product.put("createAt", lastCreateAt);
            product.put("name", name);
            product.put("thumbnail", "");
            product.put("price", price);
            product.put("display", display);
            product.put("resUrl", resUrl);
            products.add(product);
        }
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("productMs", lastCreateAt);
        FirebaseFirestore.getInstance().collection("products").document("change").set(change);
        return product;
    }

    /** The catalogue from just after skipMs (createAt), oldest first, at most limit items. */
    public Map<String, Object> productPage(long skipMs, int limit) {
        synchronized (state) {
            List<Map<String, Object>> page = new ArrayList<>();
            boolean more = false;
            for (Map<String, Object> product : products) {
                if ((Long) product.get("createAt") <= skipMs) continue;
                if (page.size() == limit) {
                    more = true;
                    break;
                }
                page.add(product);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", page);
            result.put("more", more);
            return result;
        }
    }

    /** Test's own call: puts count of the gift in the account's bag. */
    public void giveBagGift(int uid, int pid, int count) {
        synchronized (state) {
            state.account(uid);
            bags.computeIfAbsent(uid, k -> new HashMap<>()).merge(pid, count, Integer::sum);
        }
        writeBag(uid, pid);
    }

    /** The bag's Firestore document of the gift (users/{uid}/bag_products/{pid}), which the app listens to. */
    private void writeBag(int uid, int pid) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("pid", pid);
        item.put("category", 1);
        item.put("count", bagCount(uid, pid));
        FirebaseFirestore.getInstance().collection("users").document(String.valueOf(uid))
                .collection("bag_products").document(String.valueOf(pid)).set(item);
    }

    public int bagCount(int uid, int pid) {
        synchronized (state) {
            return bags.getOrDefault(uid, new HashMap<>()).getOrDefault(pid, 0);
        }
    }

    /** Test's own call: a post by the author, which gifts can be sent to. */
    public void addPost(String pid, int authorUid) {
        synchronized (state) {
            state.account(authorUid);
            posts.put(pid, authorUid);
        }
    }

    /** Test's own call: freezes the account (or thaws it); a frozen account can't spend. */
    public void freeze(int uid, boolean on) {
        synchronized (state) {
            if (on) frozen.add(uid);
            else frozen.remove(uid);
        }
    }

    /** A paid gift: price x count coins from the sender, as diamonds to the receiver. Returns the coins. */
    int send(int senderUid, int receiverUid, int pid, int count) {
        synchronized (state) {
            Map<String, Object> gift = gift(pid, count);
            checkNotFrozen(senderUid);
            int coins = (Integer) gift.get("price") * count;
            if (state.account(senderUid).coins < coins) throw new BackendServer.ApiError(205, "not enough coins");
            state.account(receiverUid);
            state.spendCoins(senderUid, coins);
            state.addDiamonds(receiverUid, coins);
            return coins;
        }
    }

    /** A gift from the bag: count of it leave the sender's bag; the receiver gets its worth in diamonds. */
    int sendFromBag(int senderUid, int receiverUid, int pid, int count) {
        int worth = sendFromBagLocked(senderUid, receiverUid, pid, count);
        writeBag(senderUid, pid);
        return worth;
    }

    private int sendFromBagLocked(int senderUid, int receiverUid, int pid, int count) {
        synchronized (state) {
            Map<String, Object> gift = gift(pid, count);
            checkNotFrozen(senderUid);
            int held = bagCount(senderUid, pid);
            if (held < count) throw new BackendServer.ApiError(205, "not enough in the bag");
            state.account(receiverUid);
            bags.get(senderUid).put(pid, held - count);
            int worth = (Integer) gift.get("price") * count;
            if (worth > 0) state.addDiamonds(receiverUid, worth);
            return worth;
        }
    }

    int postAuthor(String pid) {
        synchronized (state) {
            Integer author = posts.get(pid);
            if (author == null) throw new BackendServer.ApiError(404, "no such post: " + pid);
            return author;
        }
    }

    private Map<String, Object> gift(int pid, int count) {
        if (count <= 0) throw new BackendServer.ApiError(400, "gift_count must be positive");
        for (Map<String, Object> product : products) {
            if ((Integer) product.get("pid") == pid && (Integer) product.get("category") == 1) return product;
        }
        throw new BackendServer.ApiError(404, "no such gift: " + pid);
    }

    void checkNotFrozen(int uid) {
        if (frozen.contains(uid)) throw new BackendServer.ApiError(1000, "account frozen");
    }
}
