// Backend replacement (server: the app's own HTTP API can't be had). The server's in-memory state:
// accounts with their balances, transactions, experience, privileges, relations (follows, blocks,
// reminders), voice tags given, soundbites and push settings, the voice tag catalogue, the coin and
// cash-out products, the sensitive-word list, the game settings, the IP-to-country table, the report
// reasons with the reports received, and the room shares reported. Tests
// change it only through the public methods here.
package live.stream.audio.voice.chat.cuddle.backend;

import com.android.billingclient.api.BillingStandIn;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendState {

    public static final class Account {
        public final int uid;
        public final boolean guest;
        public final String firebaseCustomToken;
        /** The sign-in provider and the provider's account token; null for a guest. */
        public String provider;
        public String providerToken;
        public String userName;
        public int gender = -1;
        public String birthday;
        public String description;
        public String countryCode;
        public boolean hideLocation;
        public boolean hideAge;
        public List<String> photos = new ArrayList<>();
        public int coins;
        public int diamonds;
        public boolean firstRecharged;
        public int experience;
        public int hostExperience;
        public final List<String> privileges = new ArrayList<>();
        public final Set<Integer> following = new LinkedHashSet<>();
        /** Every change of the coin and diamond balances, oldest first. */
        public final List<Transaction> transactions = new ArrayList<>();
        public String imToken;
        /** Relation type ("follow", "block", "remind", ...) -> target uid -> when it was set (op_time, ms). */
        public final Map<String, Map<Integer, Long>> relations = new HashMap<>();
        /** Target uid -> the voice tag ids this account gave him. */
        public final Map<Integer, List<Integer>> voiceTagsGiven = new HashMap<>();
        public final List<Soundbite> soundbites = new ArrayList<>();
        public String deviceToken;
        /** The notification kinds turned off, one bit each: 1 following, 2 about me, 4 system, 8 messages (0: all on). */
        public int pushSwitch;
        /** A video host of an agency (MCN): he may lock his stories. */
        public boolean mcn;
        /** The profile's stories and match videos: video, img, imgBlur and price (coins). */
        public List<Map<String, Object>> videos = new ArrayList<>();
        public List<Map<String, Object>> matchVideos = new ArrayList<>();

        Account(int uid, boolean guest, String firebaseCustomToken) {
            this.uid = uid;
            this.guest = guest;
            this.firebaseCustomToken = firebaseCustomToken;
        }
    }

    /** One change of a balance: currency COIN or DIAMOND, amount signed. */
    public static final class Transaction {
        public final long time;
        public final String currency;
        public final int amount;
        public final String title;

        Transaction(long time, String currency, int amount, String title) {
            this.time = time;
            this.currency = currency;
            this.amount = amount;
            this.title = title;
        }
    }

    public static final String COIN = "coin";
    public static final String DIAMOND = "diamond";

    /** A coin pack: the store's product id, the price in cents (rawPrice before a discount, 0 none) and the coins. */
    public static final class CoinProduct {
        public final String productId;
        public final String internalProductId;
        public final int price;
        public final int rawPrice;
        public final int amount;
        public final int tagType;
        /** Listed with the coin products (the first-recharge offer isn't). */
        public final boolean listed;

        public CoinProduct(String productId, String internalProductId, int price, int rawPrice, int amount, int tagType, boolean listed) {
            this.productId = productId;
            this.internalProductId = internalProductId;
            this.price = price;
            this.rawPrice = rawPrice;
            this.amount = amount;
            this.tagType = tagType;
            this.listed = listed;
        }
    }

    /** A PayPal cash-out: diamonds for price (cents) in currency. */
    public static final class DiamondProduct {
        public final int diamonds;
        public final String currency;
        public final int price;

        public DiamondProduct(int diamonds, String currency, int price) {
            this.diamonds = diamonds;
            this.currency = currency;
            this.price = price;
        }
    }

    /** A cash-out that took diamonds off an account, to be paid to the PayPal e-mail. */
    public static final class CashOut {
        public final int uid;
        public final int diamonds;
        public final String paypalEmail;
        public final String currency;
        public final int value;

        CashOut(int uid, int diamonds, String paypalEmail, String currency, int value) {
            this.uid = uid;
            this.diamonds = diamonds;
            this.paypalEmail = paypalEmail;
            this.currency = currency;
            this.value = value;
        }
    }

    /** A recorded soundbite: sid, url, duration (s), the gender it's meant for, and the uids that disliked it. */
    public static final class Soundbite {
        public final String sid;
        public final String url;
        public final int duration;
        public final int gender;
        public final Set<Integer> dislikedBy = new LinkedHashSet<>();

        Soundbite(String sid, String url, int duration, int gender) {
            this.sid = sid;
            this.url = url;
            this.duration = duration;
            this.gender = gender;
        }
    }

    private final Map<Integer, String> voiceTags = new LinkedHashMap<>();
    private long lastOpTime;
    private int nextSoundbite = 1;
    private final List<CoinProduct> coinProducts = new ArrayList<>();
    private final List<DiamondProduct> diamondProducts = new ArrayList<>();
    private final List<CashOut> cashOuts = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> ipCountries = new HashMap<>();
    private final Map<String, Set<Integer>> rooms = new HashMap<>();
    private final BackendRooms liveRooms = new BackendRooms(this);
    private final BackendGifts gifts = new BackendGifts(this);
    private final BackendWheels wheels = new BackendWheels(this);
    private final BackendCallRecords callRecords = new BackendCallRecords(this);
    private final BackendVideo video = new BackendVideo(this);
    /** Uploaded files by the path they are read under. */
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private final List<String> sensitiveWords = new ArrayList<>();
    private final List<Map<String, Object>> games = new ArrayList<>();
    /** The results the games' pages reported (POST /live/game/result), in order. */
    private final List<Map<String, Object>> gameResults = new ArrayList<>();
    /** Report target type ("user", "room", "post", "comment", "reply", "device") -> reason id -> text. */
    private final Map<String, Map<Integer, String>> reportReasons = new LinkedHashMap<>();
    private final List<Report> reports = new ArrayList<>();
    /** Room shares the app reported: "uid room_id", in order. */
    private final List<String> shares = new ArrayList<>();
    /** The start pages (splash ads) and their rule (1 once a day, 2 every start); none until set. */
    private Map<String, Object> startPages;
    private int nextUid = 100001;
    /** The account the app talking to this server is signed in as (one app per server). */
    private Integer sessionUid;
    private final BackendMessages messages = new BackendMessages(this);

    public BackendState() {
        coinProducts.add(new CoinProduct("live_coin_100", "coin_100", 99, 0, 100, 0, true));
        coinProducts.add(new CoinProduct("live_coin_550", "coin_550", 499, 0, 550, 0, true));
        coinProducts.add(new CoinProduct("live_coin_1200", "coin_1200", 999, 1299, 1200, 1, true));
        coinProducts.add(new CoinProduct("live_coin_first_recharge", "first_recharge", 99, 0, 300, 0, false));
        diamondProducts.add(new DiamondProduct(1000, "USD", 500));
        diamondProducts.add(new DiamondProduct(5000, "USD", 2500));
        String[] tags = {"Sweet", "Deep", "Husky", "Gentle", "Lively", "Calm"};
        for (int i = 0; i < tags.length; i++) voiceTags.put(i + 1, tags[i]);
    }

    /** The rooms, banners and gift contributions. */
    public BackendRooms rooms() {
        return liveRooms;
    }

    /** The product catalogue, the bags, the posts and the frozen accounts. */
    public BackendGifts gifts() {
        return gifts;
    }

    /** The video calls made, for the call history. */
    public BackendCallRecords callRecords() {
        return callRecords;
    }

    /** The rooms' lucky wheels. */
    public BackendVideo video() {
        return video;
    }

    public BackendWheels wheels() {
        return wheels;
    }

    /** A new guest account, with a zero balance. */
    public synchronized Account createGuest() {
        Account account = new Account(nextUid++, true, newToken());
        accounts.put(account.uid, account);
        return account;
    }

    /**
     * The account a provider's sign-in maps to: the one created at the first sign-in with that
     * provider and token (named after the name given then), the same one on every later sign-in.
     */
    public synchronized Account providerAccount(String provider, String token, String name) {
        if (provider == null || provider.isEmpty() || token == null || token.isEmpty()) {
            throw new BackendServer.ApiError(400, "provider and token required");
        }
        for (Account account : accounts.values()) {
            if (provider.equals(account.provider) && token.equals(account.providerToken)) return account;
        }
        Account account = new Account(nextUid++, false, newToken());
        account.provider = provider;
        account.providerToken = token;
        account.userName = name;
        accounts.put(account.uid, account);
        return account;
    }

    public synchronized void signOut() {
        sessionUid = null;
    }

    /** Removes the account for good, and signs it out if it was signed in. */
    public synchronized void deleteAccount(int uid) {
        account(uid);
        accounts.remove(uid);
        for (Account account : accounts.values()) account.following.remove(uid);
        if (sessionUid != null && sessionUid == uid) sessionUid = null;
    }

    public synchronized String storeUpload(String ext, byte[] content) {
        String path = "/upload/files/" + newToken() + (ext == null || ext.isEmpty() ? "" : "." + ext);
        uploads.put(path, content);
        return path;
    }

    public synchronized byte[] upload(String path) {
        return uploads.get(path);
    }

    /** The app's requests are answered for this account from now on. */
    public synchronized void signIn(int uid) {
        sessionUid = account(uid).uid;
    }

    public synchronized Account account(int uid) {
        Account account = accounts.get(uid);
        if (account == null) throw new BackendServer.ApiError(1004, "no such user: " + uid);
        return account;
    }

    /** The signed-in account; a request without one is refused with code 401. */
    public synchronized Account session() {
        if (sessionUid == null) throw new BackendServer.ApiError(401, "not signed in");
        return account(sessionUid);
    }

    /** The accounts' inboxes and the hosts' broadcasts to their followers. */
    public BackendMessages messages() {
        return messages;
    }

    public synchronized Integer sessionUid() {
        return sessionUid;
    }

    public synchronized List<Account> accounts() {
        return new ArrayList<>(accounts.values());
    }

    /** Test's own call: credits coins (the only source of coins besides a verified purchase). */
    public synchronized void addCoins(int uid, int coins) {
        if (coins < 0) throw new IllegalArgumentException("coins < 0");
        account(uid).coins += coins;
        record(account(uid), COIN, coins, "grant");
    }

    /** Takes coins off; a balance never goes below zero. */
    public synchronized void spendCoins(int uid, int coins) {
        Account account = account(uid);
        if (coins < 0 || account.coins < coins) throw new BackendServer.ApiError(2001, "not enough coins");
        account.coins -= coins;
        record(account, COIN, -coins, "spend");
    }

    /** Test's own call: credits diamonds (which otherwise come from gifts received). */
    public synchronized void addDiamonds(int uid, int diamonds) {
        if (diamonds < 0) throw new IllegalArgumentException("diamonds < 0");
        account(uid).diamonds += diamonds;
        record(account(uid), DIAMOND, diamonds, "grant");
    }

    public synchronized List<CoinProduct> coinProducts() {
        return new ArrayList<>(coinProducts);
    }

    public synchronized List<DiamondProduct> diamondProducts() {
        return new ArrayList<>(diamondProducts);
    }

    /** Test's own call: the start pages /live/start_pages answers (img, url, seconds, startTime, endTime each). */
    public synchronized void setStartPages(int rule, List<Map<String, Object>> pages) {
        startPages = new LinkedHashMap<>();
        startPages.put("rule", rule);
        startPages.put("pages", pages);
    }

    synchronized Map<String, Object> startPages() {
        return startPages;
    }

    public synchronized List<CashOut> cashOuts() {
        return new ArrayList<>(cashOuts);
    }

    /**
     * A store purchase: only one the store really made (its token, for this product, not used
     * before) credits the product's coins; anything else is refused.
     */
    public synchronized CoinProduct verifyPurchase(int uid, String productId, String purchaseToken) {
        Account account = account(uid);
        CoinProduct product = null;
        for (CoinProduct candidate : coinProducts) {
            if (candidate.productId.equals(productId)) product = candidate;
        }
        if (product == null) throw new BackendServer.ApiError(3001, "no such product: " + productId);
        if (!BillingStandIn.redeem(productId, purchaseToken)) throw new BackendServer.ApiError(3002, "purchase not verified");
        account.coins += product.amount;
        account.firstRecharged = true;
        record(account, COIN, product.amount, "recharge " + product.internalProductId);
        return product;
    }

    /** A PayPal cash-out of one of the cash-out products; refused when the balance is short. */
    public synchronized void cashOut(int uid, int diamonds, String paypalEmail, String currency, int value) {
        Account account = account(uid);
        boolean offered = false;
        for (DiamondProduct product : diamondProducts) {
            offered |= product.diamonds == diamonds && product.currency.equals(currency) && product.price == value;
        }
        if (!offered) throw new BackendServer.ApiError(3003, "no such cash-out");
        if (paypalEmail == null || !paypalEmail.contains("@")) throw new BackendServer.ApiError(3004, "bad paypal e-mail");
        if (account.diamonds < diamonds) throw new BackendServer.ApiError(3005, "not enough diamonds");
        account.diamonds -= diamonds;
        record(account, DIAMOND, -diamonds, "cash out");
        cashOuts.add(new CashOut(uid, diamonds, paypalEmail, currency, value));
    }

    /**
     * The account's transactions in one currency, newest first: those before the time cursor
     * before (the time of the last one the app holds; 0 for the newest), at most limit.
     */
    public synchronized List<Transaction> transactions(int uid, String currency, long before, int limit) {
        List<Transaction> list = new ArrayList<>();
        for (Transaction transaction : account(uid).transactions) {
            if (transaction.currency.equals(currency) && (before <= 0 || transaction.time < before)) list.add(transaction);
        }
        Collections.reverse(list);
        return new ArrayList<>(list.subList(0, Math.min(list.size(), Math.max(limit, 0))));
    }

    /** Times strictly rise within an account, so the time cursor never skips or repeats one. */
    private void record(Account account, String currency, int amount, String title) {
        long time = System.currentTimeMillis();
        int last = account.transactions.size() - 1;
        if (last >= 0) time = Math.max(time, account.transactions.get(last).time + 1);
        account.transactions.add(new Transaction(time, currency, amount, title));
    }

    public synchronized void addExperience(int uid, int points) {
        account(uid).experience += points;
    }

    public synchronized void grantPrivilege(int uid, String type) {
        account(uid).privileges.add(type);
    }

    public synchronized void follow(int uid, int targetUid) {
        relate(uid, "follow", targetUid, true);
    }

    /**
     * Sets (on) or clears a relation of uid to targetUid; answers whether it changed. Nobody
     * relates to himself, and nobody follows an account that blocked him; a block ends the follows
     * both ways.
     */
    public synchronized boolean relate(int uid, String type, int targetUid, boolean on) {
        Account account = account(uid);
        Account target = account(targetUid);
        if (uid == targetUid) throw new BackendServer.ApiError(1005, "not with yourself");
        Map<Integer, Long> targets = account.relations.computeIfAbsent(type, k -> new HashMap<>());
        if (!on) {
            if ("follow".equals(type)) account.following.remove(targetUid);
            return targets.remove(targetUid) != null;
        }
        if ("follow".equals(type) && related(targetUid, "block", uid)) {
            throw new BackendServer.ApiError(1006, "blocked by " + targetUid);
        }
        if (targets.containsKey(targetUid)) return false;
        lastOpTime = Math.max(System.currentTimeMillis(), lastOpTime + 1);
        targets.put(targetUid, lastOpTime);
        if ("follow".equals(type)) account.following.add(targetUid);
        if ("block".equals(type)) {
            relate(uid, "follow", targetUid, false);
            relate(targetUid, "follow", uid, false);
        }
        return true;
    }

    public synchronized boolean related(int uid, String type, int targetUid) {
        Map<Integer, Long> targets = account(uid).relations.get(type);
        return targets != null && targets.containsKey(targetUid);
    }

    /**
     * A page of a relation list, newest first: the accounts uid relates to (followers: that relate
     * to uid), as [account, op_time] pairs, set before skipMs (0: from the newest), at most limit + 1
     * so that the caller sees whether more follow.
     */
    public synchronized List<Object[]> relationPage(int uid, String type, boolean followers, long skipMs, int limit) {
        account(uid);
        List<Object[]> rows = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (followers) {
                Map<Integer, Long> targets = account.relations.get(type);
                if (targets != null && targets.containsKey(uid)) rows.add(new Object[]{account, targets.get(uid)});
            } else if (account.uid == uid && account.relations.containsKey(type)) {
                for (Map.Entry<Integer, Long> entry : account.relations.get(type).entrySet()) {
                    rows.add(new Object[]{accounts.get(entry.getKey()), entry.getValue()});
                }
            }
        }
        rows.sort((a, b) -> Long.compare((Long) b[1], (Long) a[1]));
        List<Object[]> page = new ArrayList<>();
        for (Object[] row : rows) {
            if (skipMs > 0 && (Long) row[1] >= skipMs) continue;
            if (page.size() > Math.max(limit, 0)) break;
            page.add(row);
        }
        return page;
    }

    /** The accounts uid might follow: not himself, not followed yet, no block either way. */
    public synchronized List<Account> recommendUsers(int uid) {
        List<Account> list = new ArrayList<>();
        for (Account account : accounts.values()) {
            if (account.uid == uid || related(uid, "follow", account.uid) || related(uid, "block", account.uid)
                    || related(account.uid, "block", uid)) continue;
            list.add(account);
        }
        return list;
    }

    public synchronized Map<Integer, String> voiceTags() {
        return new LinkedHashMap<>(voiceTags);
    }

    /** uid's voice tags for targetUid: at least one, each one of the catalogue's. */
    public synchronized void giveVoiceTags(int uid, int targetUid, List<Integer> tagIds) {
        account(targetUid);
        if (tagIds.isEmpty()) throw new BackendServer.ApiError(400, "no voice tag");
        for (Integer id : tagIds) {
            if (!voiceTags.containsKey(id)) throw new BackendServer.ApiError(400, "no such voice tag: " + id);
        }
        account(uid).voiceTagsGiven.put(targetUid, new ArrayList<>(tagIds));
    }

    public synchronized Soundbite publishSoundbite(int uid, String url, int duration, int gender) {
        if (url == null || url.isEmpty() || duration <= 0) throw new BackendServer.ApiError(400, "url and duration needed");
        Soundbite soundbite = new Soundbite("sb" + nextSoundbite++, url, duration, gender);
        account(uid).soundbites.add(soundbite);
        return soundbite;
    }

    /** Only its owner deletes a soundbite. */
    public synchronized void deleteSoundbite(int uid, String sid) {
        if (!account(uid).soundbites.removeIf(soundbite -> soundbite.sid.equals(sid))) {
            throw new BackendServer.ApiError(1004, "no such soundbite: " + sid);
        }
    }

    /** uid dislikes targetUid's soundbites. */
    public synchronized void dislikeSoundbites(int uid, int targetUid) {
        for (Soundbite soundbite : account(targetUid).soundbites) soundbite.dislikedBy.add(account(uid).uid);
    }

    public synchronized int followersOf(int uid) {
        int count = 0;
        for (Account account : accounts.values()) {
            if (account.following.contains(uid)) count++;
        }
        return count;
    }

    public synchronized void setIpCountry(String ip, String countryCode) {
        ipCountries.put(ip, countryCode);
    }

    public synchronized String countryOf(String ip) {
        return ipCountries.get(ip);
    }

    public synchronized void addSensitiveWord(String word) {
        sensitiveWords.add(word);
    }

    public synchronized List<String> sensitiveWords() {
        return new ArrayList<>(sensitiveWords);
    }

    public synchronized void addGame(Map<String, Object> game) {
        games.add(new LinkedHashMap<>(game));
    }

    public synchronized List<Map<String, Object>> games() {
        return new ArrayList<>(games);
    }

    public synchronized void addGameResult(Map<String, Object> result) {
        gameResults.add(result);
    }

    public synchronized List<Map<String, Object>> gameResults() {
        return new ArrayList<>(gameResults);
    }

    /** A report a user sent: what was reported (type, target id), why (reason id, note) and the picture URLs. */
    public static final class Report {
        public final int reporterUid;
        public final String type;
        public final String targetId;
        public final int reasonId;
        public final String note;
        public final String operate;
        public final List<String> pics;
        public final String roomLiveId;

        Report(int reporterUid, String type, String targetId, int reasonId, String note, String operate, List<String> pics, String roomLiveId) {
            this.reporterUid = reporterUid;
            this.type = type;
            this.targetId = targetId;
            this.reasonId = reasonId;
            this.note = note;
            this.operate = operate;
            this.pics = pics;
            this.roomLiveId = roomLiveId;
        }
    }

    public synchronized void addReportReason(String type, int id, String reason) {
        reportReasons.computeIfAbsent(type, t -> new LinkedHashMap<>()).put(id, reason);
    }

    public synchronized Map<Integer, String> reportReasons(String type) {
        Map<Integer, String> reasons = reportReasons.get(type);
        return reasons == null ? new LinkedHashMap<>() : new LinkedHashMap<>(reasons);
    }

    /** Keeps a report; one without a target or without a reason offered for its type is refused. */
    public synchronized Report report(int reporterUid, String type, String targetId, Integer reasonId, String note,
                                      String operate, List<String> pics, String roomLiveId) {
        if (targetId == null || targetId.isEmpty()) throw new BackendServer.ApiError(400, "target_id needed");
        if (reasonId == null || !reportReasons(type).containsKey(reasonId)) {
            throw new BackendServer.ApiError(400, "no such reason for a " + type + " report");
        }
        Report report = new Report(reporterUid, type, targetId, reasonId, note, operate, pics, roomLiveId);
        reports.add(report);
        return report;
    }

    public synchronized List<Report> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized void recordShare(int uid, String roomId) {
        if (roomId == null || roomId.isEmpty()) throw new BackendServer.ApiError(400, "room_id needed");
        shares.add(uid + " " + roomId);
    }

    public synchronized List<String> shares() {
        return new ArrayList<>(shares);
    }

    /** First experience point of a level: level 1 starts at 0, then each level needs 100 more than the last. */
    public static int levelStart(int level) {
        return 50 * level * (level - 1);
    }

    public static int levelOf(int experience) {
        int level = 1;
        while (levelStart(level + 1) <= experience) level++;
        return level;
    }

    /** A new IM sign-in token for the account. */
    public synchronized String imToken(int uid) {
        return account(uid).imToken = newToken();
    }

    /** A token for the account's voice channel in the room. */
    public synchronized String rtcToken(String roomId, int uid) {
        account(uid);
        return newToken();
    }

    /** The account joins the room's member list (and, in a live room, its broadcast's listeners). */
    public synchronized void joinRoom(String roomId, int uid) {
        account(uid);
        rooms.computeIfAbsent(roomId, id -> new LinkedHashSet<>()).add(uid);
        for (BackendRooms.Room room : rooms().liveRooms()) {
            if (room.id.equals(roomId) && room.ownerUid != uid) room.listeners.add(uid);
        }
    }

    /** Whether the account was in the room it now leaves. */
    public synchronized boolean leaveRoom(String roomId, int uid) {
        Set<Integer> members = rooms.get(roomId);
        return members != null && members.remove(uid);
    }

    /** Ends the room (its id is its host's uid): only the host may, and every member is out. */
    public synchronized boolean stopRoom(String roomId, int uid) {
        if (!roomId.equals(String.valueOf(uid))) throw new BackendServer.ApiError(403, "not the host of " + roomId);
        BackendRooms.Room room = rooms().ownRoom(uid);
        room.live = false;
        room.liveTo = System.currentTimeMillis();
        room.followersTo = followersOf(uid);
        return rooms.remove(roomId) != null;
    }

    public synchronized List<Integer> roomMembers(String roomId) {
        return new ArrayList<>(rooms.getOrDefault(roomId, new LinkedHashSet<>()));
    }

    private String newToken() {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) token.append(Integer.toHexString(random.nextInt(16)));
        return token.toString();
    }
}
