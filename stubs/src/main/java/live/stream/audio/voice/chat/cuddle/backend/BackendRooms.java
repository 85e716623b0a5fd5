// Backend replacement (server: the app's own HTTP API can't be had). The rooms part of the state:
// live rooms with their owners, the Discover banners, and the coins each user gave in each room
// (the top fans and the Discover boards are counted from them), and the events (activity products)
// with each room's standing, which it writes to the app's Firestore as the server does. Guarded by
// the BackendState lock, like the rest of the state.
package live.stream.audio.voice.chat.cuddle.backend;

import com.google.firebase.firestore.FirebaseFirestore;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendRooms {

    public static final class Room {
        public final String id;
        public final int ownerUid;
        public final long createdAt;
        public String name;
        public String tag;
        public String coverUrl;
        public boolean explicit;
        public boolean privateRoom;
        public boolean live = true;
        public int onlineCount;
        public int likes;
        public String notice;
        public String backgroundUrl;
        public boolean multiHost;
        /** A multi-host room whose seats play the dating game. */
        public boolean datingGame;
        public boolean callSwitch;
        public String password;
        /** When the current broadcast started (ms); 0 before the first start. */
        public long liveFrom;
        /** When the last broadcast ended (ms); 0 while none has. */
        public long liveTo;
        /** Listeners who came into the current broadcast. */
        public final Set<Integer> listeners = new HashSet<>();
        /** The host's followers when the current broadcast started, and when it ended. */
        public int followersFrom;
        public int followersTo;
        /** Muted uid -> when the host muted him (op_time, ms). */
        public final Map<Integer, Long> muted = new LinkedHashMap<>();
        /** Listeners the host kicked out of the current broadcast. */
        public final List<Integer> kicked = new ArrayList<>();
        /** Coins a listener pays to take a host seat (0: free). */
        public int callInFee;

        Room(String id, int ownerUid, String name, long createdAt) {
            this.id = id;
            this.ownerUid = ownerUid;
            this.name = name;
            this.createdAt = createdAt;
        }
    }

    /** Coins one user gave in one room at one time. */
    private static final class Contribution {
        final String roomId;
        final int uid;
        final long coins;
        final long time;

        Contribution(String roomId, int uid, long coins, long time) {
            this.roomId = roomId;
            this.uid = uid;
            this.coins = coins;
            this.time = time;
        }
    }

    private final BackendState state;
    private final List<Room> rooms = new ArrayList<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final List<Contribution> contributions = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    /** What locking a room with a password costs its host (coins); the app reads it from its settings. */
    int roomLockFee;
    private int nextRoomId = 1;
    /** Coins each account may claim once for listening in a room (0: no reward on offer); a test sets it. */
    public int rewardCoins;
    private final Set<Integer> rewarded = new HashSet<>();
    private final List<Map<String, Object>> emojis = new ArrayList<>();

    BackendRooms(BackendState state) {
        this.state = state;
    }

    /** The owner's room, opened live: created the first time, opened again with the new name after. */
    public Room openRoom(int ownerUid, String name) {
        synchronized (state) {
            state.account(ownerUid);
            for (Room room : rooms) {
                if (room.ownerUid == ownerUid) {
                    room.name = name;
                    room.live = true;
                    return room;
                }
            }
            Room room = new Room(String.valueOf(nextRoomId++), ownerUid, name, System.currentTimeMillis());
            rooms.add(room);
            return room;
        }
    }

    /** The owner's own room (its id is his uid): made, not live, the first time he asks for it. */
    public Room ownRoom(int ownerUid) {
        synchronized (state) {
            state.account(ownerUid);
            String id = String.valueOf(ownerUid);
            for (Room room : rooms) {
                if (room.id.equals(id)) return room;
            }
            Room room = new Room(id, ownerUid, null, System.currentTimeMillis());
            room.live = false;
            rooms.add(room);
            return room;
        }
    }

    /** Offers a room emoji (price 0: free) in the app's settings document, with the animation it plays. */
    public void addEmoji(int id, String resource, int price) {
        Map<String, Object> emoji = new LinkedHashMap<>();
        emoji.put("id", id);
        emoji.put("resources", java.util.Collections.singletonList(resource));
        emoji.put("duration", 3);
        emoji.put("price", price);
        synchronized (state) {
            emojis.add(emoji);
        }
        writeSettings();
    }

    /** Sets the room lock fee (coins) in the app's settings document. */
    public void setRoomLockFee(int fee) {
        synchronized (state) {
            roomLockFee = fee;
        }
        writeSettings();
    }

    /** The app's settings document (settings/app): the emojis on offer and the room lock fee. */
    void writeSettings() {
        Map<String, Object> settings = new LinkedHashMap<>();
        synchronized (state) {
            settings.put("emojis", new ArrayList<>(emojis));
            settings.put("roomLockFee", roomLockFee);
        }
        FirebaseFirestore.getInstance().collection("settings").document("app").set(settings);
    }

    private int nextFlyComment = 1;

    /** Publishes a fly comment from uid to every room (commentType 3: a global one that links to roomId). */
    public void publishFlyComment(int uid, String roomId, String text, int commentType) {
        Map<String, Object> comment = new LinkedHashMap<>();
        synchronized (state) {
            BackendState.Account sender = state.account(uid);
            comment.put("uid", uid);
            comment.put("name", sender.userName);
            comment.put("userLevel", BackendState.levelOf(sender.experience));
            comment.put("text", text);
            comment.put("commentType", commentType);
            comment.put("roomId", roomId);
            comment.put("time", System.currentTimeMillis());
        }
        FirebaseFirestore.getInstance().collection("fly_comments").document(String.valueOf(nextFlyComment++)).set(comment);
    }

    /** Credits the listening reward to uid, once per account. */
    public void claimReward(int uid) {
        synchronized (state) {
            state.account(uid);
            if (rewardCoins <= 0) throw new BackendServer.ApiError(3003, "no reward on offer");
            if (!rewarded.add(uid)) throw new BackendServer.ApiError(-1, "reward already claimed");
            state.addCoins(uid, rewardCoins);
        }
    }

    /** An error the app reported from a room: "uid error_type room_id". */
    public void recordError(int uid, Integer type, String roomId) {
        synchronized (state) {
            if (type == null) throw new BackendServer.ApiError(400, "error_type is required");
            errors.add(uid + " " + type + " " + roomId);
        }
    }

    public List<String> errors() {
        synchronized (state) {
            return new ArrayList<>(errors);
        }
    }

    public void closeRoom(String roomId) {
        synchronized (state) {
            room(roomId).live = false;
        }
    }

    public Room room(String roomId) {
        synchronized (state) {
            for (Room room : rooms) {
                if (room.id.equals(roomId)) return room;
            }
            throw new BackendServer.ApiError(3001, "no such room: " + roomId);
        }
    }

    /** Live rooms, most listeners first, then the newest. */
    public List<Room> liveRooms() {
        synchronized (state) {
            List<Room> live = new ArrayList<>();
            for (Room room : rooms) {
                if (room.live) live.add(room);
            }
            live.sort((a, b) -> a.onlineCount != b.onlineCount ? Integer.compare(b.onlineCount, a.onlineCount)
                    : Integer.compare(Integer.parseInt(b.id), Integer.parseInt(a.id)));
            return live;
        }
    }

    public void addBanner(String coverUrl, String url) {
        synchronized (state) {
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("coverUrl", coverUrl);
            banner.put("url", url);
            banners.add(banner);
        }
    }

    public List<Map<String, Object>> banners() {
        synchronized (state) {
            return new ArrayList<>(banners);
        }
    }

    /** Publishes an event running from startTime to endTime (ms); a tap on its card opens url. */
    public void publishEvent(String aid, String url, String roomBoard, long startTime, long endTime) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("aid", aid);
        product.put("status", 1);
        product.put("startTime", startTime);
        product.put("end_time", endTime);
        product.put("minVer", 0);
        product.put("url", url);
        product.put("roomBoard", roomBoard);
        FirebaseFirestore.getInstance().collection("activity_products").document(aid).set(product);
    }

    /** A room's place in an event: its rank, its tickets and how many it is behind the room above. */
    public void setEventRank(String aid, String roomId, int rank, long tickets, long behind) {
        room(roomId);
        Map<String, Object> standing = new LinkedHashMap<>();
        standing.put("rank", rank);
        standing.put("tickets", tickets);
        standing.put("behind", behind);
        FirebaseFirestore.getInstance().collection("activities").document(aid)
                .collection("rooms").document(roomId).set(standing);
    }

    /** Records coins a user gave in a room (what a gift moves); they count for its top fans. */
    public void contribute(String roomId, int uid, long coins) {
        synchronized (state) {
            room(roomId);
            state.account(uid);
            if (coins <= 0) throw new IllegalArgumentException("coins <= 0");
            contributions.add(new Contribution(roomId, uid, coins, System.currentTimeMillis()));
        }
    }

    /**
     * uid -> coins given since the start of the period ("daily": today, "weekly": this week from
     * Monday, "total": ever; UTC), in the room (null: in every room), most first.
     */
    public LinkedHashMap<Integer, Long> givers(String roomId, String period) {
        return rank(roomId, period, false);
    }

    /** Owner uid -> coins received in his rooms since the start of the period, most first. */
    public LinkedHashMap<Integer, Long> receivers(String period) {
        return rank(null, period, true);
    }

    private LinkedHashMap<Integer, Long> rank(String roomId, String period, boolean byOwner) {
        synchronized (state) {
            long since = periodStart(period);
            Map<Integer, Long> sums = new LinkedHashMap<>();
            for (Contribution c : contributions) {
                if (c.time < since || (roomId != null && !roomId.equals(c.roomId))) continue;
                int uid = byOwner ? room(c.roomId).ownerUid : c.uid;
                sums.merge(uid, c.coins, Long::sum);
            }
            List<Map.Entry<Integer, Long>> entries = new ArrayList<>(sums.entrySet());
            entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            LinkedHashMap<Integer, Long> ranked = new LinkedHashMap<>();
            for (Map.Entry<Integer, Long> entry : entries) ranked.put(entry.getKey(), entry.getValue());
            return ranked;
        }
    }

    private static long periodStart(String period) {
        LocalDate today = Instant.now().atZone(ZoneOffset.UTC).toLocalDate();
        switch (period) {
            case "daily":
                return today.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            case "weekly":
                return today.with(DayOfWeek.MONDAY).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
            case "total":
                return 0;
            default:
                throw new BackendServer.ApiError(400, "bad list_type " + period);
        }
    }
}
