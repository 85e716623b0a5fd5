// Backend replacement (server: the app's own HTTP API can't be had). The lucky wheels of the
// rooms: a host opens one in his live room with an entrance fee and a player limit (and pays the
// fee himself when he plays); players pay the fee to enter and get it back when they leave or the
// host cancels; at the start one player, drawn at random, wins the pot less the house's share;
// the host then renews it with the same settings. Each change is written to the room's Firestore
// document (rooms/{roomId}: luckyWheel, gone once cancelled), which the room screens follow.
// Guarded by the BackendState lock, like the rest of the state.
package live.stream.audio.voice.chat.cuddle.backend;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackendWheels {

    public static final int CREATED = 1;
    public static final int DONE = 3;
    /** The winner's share of the pot. */
    public static final double WINNER_RATE = 0.9;

    public static final class Wheel {
        public final String rid;
        public final String roomId;
        public final int hostUid;
        public final int entranceFee;
        public final int maxPlayers;
        public final List<Integer> players = new ArrayList<>();
        public int status = CREATED;
        public Integer winner;
        public Integer winnerFee;
        boolean hostPlays;

        Wheel(String rid, String roomId, int hostUid, int entranceFee, int maxPlayers) {
            this.rid = rid;
            this.roomId = roomId;
            this.hostUid = hostUid;
            this.entranceFee = entranceFee;
            this.maxPlayers = maxPlayers;
        }
    }

    private final BackendState state;
    private final Map<String, Wheel> wheels = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextRid = 1;

    BackendWheels(BackendState state) {
        this.state = state;
    }

    /** The host's new wheel in his live room; refused while one is open there. */
    public Wheel create(int hostUid, int entranceFee, int maxPlayers, boolean hostPlays) {
        synchronized (state) {
            if (entranceFee <= 0 || maxPlayers < 2) throw new BackendServer.ApiError(400, "bad wheel settings");
            BackendRooms.Room room = null;
            for (BackendRooms.Room live : state.rooms().liveRooms()) {
                if (live.ownerUid == hostUid) room = live;
            }
            if (room == null) throw new BackendServer.ApiError(3001, "no live room");
            for (Wheel wheel : wheels.values()) {
                if (wheel.roomId.equals(room.id) && wheel.status != DONE) throw new BackendServer.ApiError(400, "a wheel is open");
            }
            Wheel wheel = new Wheel(String.valueOf(nextRid++), room.id, hostUid, entranceFee, maxPlayers);
            if (hostPlays) pay(wheel, hostUid);
            wheel.hostPlays = hostPlays;
            wheels.put(wheel.rid, wheel);
            write(wheel, false);
            return wheel;
        }
    }

    public Wheel wheel(String rid) {
        synchronized (state) {
            Wheel wheel = wheels.get(rid);
            if (wheel == null) throw new BackendServer.ApiError(404, "no such wheel: " + rid);
            return wheel;
        }
    }

    public void enter(String rid, int uid) {
        synchronized (state) {
            Wheel wheel = open(rid);
            if (wheel.players.contains(uid)) return;
            if (wheel.players.size() >= wheel.maxPlayers) throw new BackendServer.ApiError(400, "the wheel is full");
            pay(wheel, uid);
            write(wheel, false);
        }
    }

    public void leave(String rid, int uid) {
        synchronized (state) {
            Wheel wheel = open(rid);
            if (wheel.players.remove((Integer) uid)) state.addCoins(uid, wheel.entranceFee);
            write(wheel, false);
        }
    }

    public void cancel(String rid, int uid) {
        synchronized (state) {
            Wheel wheel = hosted(rid, uid);
            for (int player : wheel.players) state.addCoins(player, wheel.entranceFee);
            wheel.players.clear();
            wheel.status = DONE;
            write(wheel, true);
        }
    }

    /** Draws the winner, who gets WINNER_RATE of the pot. */
    public Wheel start(String rid, int uid) {
        synchronized (state) {
            Wheel wheel = hosted(rid, uid);
            if (wheel.players.size() < 2) throw new BackendServer.ApiError(400, "too few players");
            wheel.winner = wheel.players.get(random.nextInt(wheel.players.size()));
            wheel.winnerFee = (int) (wheel.entranceFee * wheel.players.size() * WINNER_RATE);
            state.addCoins(wheel.winner, wheel.winnerFee);
            wheel.status = DONE;
            write(wheel, false);
            return wheel;
        }
    }

    /** The next round of a drawn wheel, with its settings (the host pays again when he played). */
    public Wheel renew(String rid, int uid) {
        synchronized (state) {
            Wheel done = wheel(rid);
            if (done.hostUid != uid) throw new BackendServer.ApiError(403, "not the wheel's host");
            if (done.status != DONE || done.winner == null) throw new BackendServer.ApiError(400, "the wheel is not drawn");
            for (Wheel wheel : wheels.values()) {
                if (wheel.roomId.equals(done.roomId) && wheel.status != DONE) return wheel;
            }
            Wheel wheel = new Wheel(String.valueOf(nextRid++), done.roomId, uid, done.entranceFee, done.maxPlayers);
            wheel.hostPlays = done.hostPlays;
            if (wheel.hostPlays) pay(wheel, uid);
            wheels.put(wheel.rid, wheel);
            write(wheel, false);
            return wheel;
        }
    }

    private Wheel open(String rid) {
        Wheel wheel = wheel(rid);
        if (wheel.status != CREATED) throw new BackendServer.ApiError(400, "the wheel is closed");
        return wheel;
    }

    private Wheel hosted(String rid, int uid) {
        Wheel wheel = open(rid);
        if (wheel.hostUid != uid) throw new BackendServer.ApiError(403, "not the wheel's host");
        return wheel;
    }

    private void write(Wheel wheel, boolean gone) {
        Map<String, Object> json = null;
        if (!gone) {
            json = new LinkedHashMap<>();
            json.put("rid", wheel.rid);
            json.put("status", wheel.status);
            json.put("playerList", new ArrayList<>(wheel.players));
            json.put("maxPlayers", wheel.maxPlayers);
            json.put("entranceFee", wheel.entranceFee);
            json.put("winnerRate", WINNER_RATE);
            json.put("winner", wheel.winner);
            json.put("winnerFee", wheel.winnerFee);
        }
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("luckyWheel", json);
        FirebaseFirestore.getInstance().collection("rooms").document(wheel.roomId).set(doc, SetOptions.merge());
    }

    private void pay(Wheel wheel, int uid) {
        state.gifts().checkNotFrozen(uid);
        if (state.account(uid).coins < wheel.entranceFee) throw new BackendServer.ApiError(205, "not enough coins");
        state.spendCoins(uid, wheel.entranceFee);
        wheel.players.add(uid);
    }
}
