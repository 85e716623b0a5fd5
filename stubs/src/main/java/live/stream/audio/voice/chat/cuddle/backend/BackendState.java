// Backend replacement (server: the app's own HTTP API can't be had). The server's in-memory state:
// accounts with their balances, experience, privileges and follows, the sensitive-word list, the
// game settings and the IP-to-country table. Tests change it only through the public methods here.
package live.stream.audio.voice.chat.cuddle.backend;

import java.security.SecureRandom;
import java.util.ArrayList;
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

        Account(int uid, boolean guest, String firebaseCustomToken) {
            this.uid = uid;
            this.guest = guest;
            this.firebaseCustomToken = firebaseCustomToken;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final BackendRooms rooms = new BackendRooms(this);
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> ipCountries = new HashMap<>();
    private final List<String> sensitiveWords = new ArrayList<>();
    private final List<Map<String, Object>> games = new ArrayList<>();
    private int nextUid = 100001;
    /** The account the app talking to this server is signed in as (one app per server). */
    private Integer sessionUid;

    /** The rooms, banners and gift contributions. */
    public BackendRooms rooms() {
        return rooms;
    }

    /** A new guest account, with a zero balance. */
    public synchronized Account createGuest() {
        Account account = new Account(nextUid++, true, newToken());
        accounts.put(account.uid, account);
        return account;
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
    }

    /** Takes coins off; a balance never goes below zero. */
    public synchronized void spendCoins(int uid, int coins) {
        Account account = account(uid);
        if (coins < 0 || account.coins < coins) throw new BackendServer.ApiError(2001, "not enough coins");
        account.coins -= coins;
    }

    public synchronized void addExperience(int uid, int points) {
        account(uid).experience += points;
    }

    public synchronized void grantPrivilege(int uid, String type) {
        account(uid).privileges.add(type);
    }

    public synchronized void follow(int uid, int targetUid) {
        account(targetUid);
        account(uid).following.add(targetUid);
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

    /** First experience point of a level: level 1 starts at 0, then each level needs 100 more than the last. */
    public static int levelStart(int level) {
        return 50 * level * (level - 1);
    }

    public static int levelOf(int experience) {
        int level = 1;
        while (levelStart(level + 1) <= experience) level++;
        return level;
    }

    private String newToken() {
        StringBuilder token = new StringBuilder();
        for (int i = 0; i < 32; i++) token.append(Integer.toHexString(random.nextInt(16)));
        return token.toString();
    }
}
