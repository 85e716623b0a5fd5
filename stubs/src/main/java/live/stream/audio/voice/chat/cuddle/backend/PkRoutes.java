// Backend replacement (server: the app's own HTTP API can't be had). PK between two live hosts
// (search, random pick, invite, cancel, accept, reject, qualifier join/reject/cancel, end, time-out,
// clear, the allow switch), the call-in reports of the host seats and the call-in fee. It keeps
// the rooms' PK state and writes it to each room's Firestore document (rooms/{roomId}: pkData,
// pkList) as the server does; the seat list (host_uids) is written by the host's app itself.
package live.stream.audio.voice.chat.cuddle.backend;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PkRoutes {

    public static final int INVITE = 1;
    public static final int ACCEPT = 2;
    public static final int END = 3;
    public static final int WIN = 1;
    public static final int LOSE = 2;
    public static final int DRAW = 3;

    /** One invite waiting in the invited host's room. */
    static final class Invite {
        final int from;
        final int seconds;
        final int type;
        final boolean audio;
        final long time;

        Invite(int from, int seconds, int type, boolean audio, long time) {
            this.from = from;
            this.seconds = seconds;
            this.type = type;
            this.audio = audio;
            this.time = time;
        }
    }

    /** A PK of two hosts: the gifts their rooms had when it began decide who wins at the end. */
    static final class Pk {
        final String id;
        final int inviter;
        final int invitee;
        final long inviteTime;
        final int seconds;
        int status = INVITE;
        long inviterStart;
        long inviteeStart;
        Map<Integer, Integer> result = new HashMap<>();

        Pk(String id, int inviter, int invitee, long inviteTime, int seconds) {
            this.id = id;
            this.inviter = inviter;
            this.invitee = invitee;
            this.inviteTime = inviteTime;
            this.seconds = seconds;
        }

        int opponent(int uid) {
            return uid == inviter ? invitee : inviter;
        }
    }

    private final BackendState state;
    private final Set<Integer> refusing = new HashSet<>();
    /** Invited host -> the invites waiting for him, oldest first. */
    private final Map<Integer, List<Invite>> invites = new HashMap<>();
    /** Host -> his PK (both hosts map to the same one). */
    private final Map<Integer, Pk> pks = new HashMap<>();
    /** Room id -> uids seated by the host (call-in reports). */
    private final Map<String, Set<Integer>> callers = new HashMap<>();
    private int nextPk = 1;

    PkRoutes(BackendState state) {
        this.state = state;
    }

    private static final Map<BackendState, PkRoutes> ALL = new HashMap<>();

    /** The PK part of a server's state. */
    public static synchronized PkRoutes of(BackendState state) {
        return ALL.computeIfAbsent(state, PkRoutes::new);
    }

    static void register(BackendServer server, BackendState state) {
        PkRoutes pk = of(state);
        server.route("GET", "/live/pk/search", request -> pk.user(pk.liveHost(uid(request, "uid")).ownerUid));
        server.route("GET", "/live/pk/random", request -> pk.random(BackendRoutes.caller(request, state).uid, request.param("uids")));
        server.route("GET", "/live/pk/allow", request -> pk.allow(BackendRoutes.caller(request, state).uid, uid(request, "allow") == 1));
        server.route("GET", "/live/pk/invite", request -> pk.invite(BackendRoutes.caller(request, state).uid, uid(request, "uid"),
                uid(request, "pk_seconds"), 0, request.intParam("is_audio_connect") != null && request.intParam("is_audio_connect") == 1));
        server.route("GET", "/live/pk/cancel", request -> pk.cancel(BackendRoutes.caller(request, state).uid));
        server.route("GET", "/live/pk/timeout", request -> pk.cancel(BackendRoutes.caller(request, state).uid));
        server.route("GET", "/live/pk/accept", request -> pk.accept(BackendRoutes.caller(request, state).uid, uid(request, "uid"), 0));
        server.route("GET", "/live/pk/reject", request -> pk.reject(BackendRoutes.caller(request, state).uid, uid(request, "uid")));
        server.route("GET", "/live/pk/qualify/join", request -> pk.accept(BackendRoutes.caller(request, state).uid, uid(request, "uid"), 1));
        server.route("GET", "/live/pk/qualify/reject", request -> pk.reject(BackendRoutes.caller(request, state).uid, uid(request, "uid")));
        server.route("GET", "/live/pk/qualify/cancel", request -> pk.cancel(BackendRoutes.caller(request, state).uid));
        server.route("GET", "/live/pk/end", request -> pk.end(BackendRoutes.caller(request, state).uid));
        server.route("GET", "/live/pk/clear", request -> pk.clear(BackendRoutes.caller(request, state).uid));
        server.route("GET", "/live/room/call/in", request -> pk.callIn(BackendRoutes.caller(request, state).uid, request.param("room_id"), uid(request, "uid"), true));
        server.route("POST", "/live/callin/fee/spend", request -> pk.payCallIn(BackendRoutes.caller(request, state).uid, request.param("room_id")));
        server.route("GET", "/live/room/call/out", request -> pk.callIn(BackendRoutes.caller(request, state).uid, request.param("room_id"), uid(request, "uid"), false));
    }

    private static int uid(BackendServer.Request request, String name) {
        Integer value = request.intParam(name);
        if (value == null) throw new BackendServer.ApiError(400, name + " is required");
        return value;
    }

    /** The host's live room; a host without one can't play. */
    BackendRooms.Room liveHost(int uid) {
        for (BackendRooms.Room room : state.rooms().liveRooms()) {
            if (room.ownerUid == uid) return room;
        }
        throw new BackendServer.ApiError(3101, "the host is not live");
    }

    private Map<String, Object> user(int uid) {
        BackendState.Account account = state.account(uid);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("uid", uid);
        json.put("name", account.userName);
        json.put("pictureUrl", account.photos.isEmpty() ? null : account.photos.get(0));
        return json;
    }

    private Object random(int caller, String exclude) {
        Set<String> skip = new HashSet<>();
        if (exclude != null) for (String uid : exclude.split(",")) skip.add(uid.trim());
        for (BackendRooms.Room room : state.rooms().liveRooms()) {
            int uid = room.ownerUid;
            if (uid != caller && !refusing.contains(uid) && !pks.containsKey(uid) && !skip.contains(String.valueOf(uid))) {
                return user(uid);
            }
        }
        throw new BackendServer.ApiError(3102, "no host is free for PK");
    }

    private Object allow(int uid, boolean allow) {
        if (allow) refusing.remove(uid);
        else refusing.add(uid);
        return null;
    }

    /** Whether the host takes PK invites. */
    public boolean allows(int uid) {
        synchronized (state) {
            return !refusing.contains(uid);
        }
    }

    private Object invite(int from, int to, int seconds, int type, boolean audio) {
        liveHost(from);
        liveHost(to);
        if (from == to) throw new BackendServer.ApiError(400, "cannot PK yourself");
        if (seconds <= 0) throw new BackendServer.ApiError(400, "bad pk_seconds");
        if (refusing.contains(to)) throw new BackendServer.ApiError(3103, "the host does not take PK invites");
        if (pks.containsKey(from) || pks.containsKey(to)) throw new BackendServer.ApiError(3104, "already in a PK");
        long now = System.currentTimeMillis();
        List<Invite> list = invites.computeIfAbsent(to, k -> new ArrayList<>());
        list.removeIf(i -> i.from == from);
        list.add(new Invite(from, seconds, type, audio, now));
        Pk pk = new Pk(String.valueOf(nextPk++), from, to, now, seconds);
        pks.put(from, pk);
        write(from);
        write(to);
        return null;
    }

    /** The inviter withdraws (or his invite timed out): it leaves the invited host's list. */
    private Object cancel(int uid) {
        Pk pk = pks.get(uid);
        if (pk == null || pk.status != INVITE || pk.inviter != uid) throw new BackendServer.ApiError(3105, "no invite to cancel");
        pks.remove(uid);
        removeInvite(pk.invitee, uid);
        write(uid);
        write(pk.invitee);
        return null;
    }

    private Object accept(int uid, int from, int type) {
        Invite invite = findInvite(uid, from);
        if (invite == null || (type == 0) != (invite.type == 0)) throw new BackendServer.ApiError(3106, "no such invite");
        Pk pk = pks.get(from);
        if (pks.containsKey(uid)) throw new BackendServer.ApiError(3104, "already in a PK");
        removeInvite(uid, from);
        pk.status = ACCEPT;
        pk.inviterStart = received(pk.inviter);
        pk.inviteeStart = received(pk.invitee);
        pks.put(uid, pk);
        write(uid);
        write(from);
        return null;
    }

    private Object reject(int uid, int from) {
        if (findInvite(uid, from) == null) throw new BackendServer.ApiError(3106, "no such invite");
        removeInvite(uid, from);
        pks.remove(from);
        write(uid);
        write(from);
        return null;
    }

    /** The PK ends: the room that received more coins since it began wins. */
    private Object end(int uid) {
        Pk pk = pks.get(uid);
        if (pk == null || pk.status != ACCEPT) throw new BackendServer.ApiError(3107, "no PK running");
        long a = received(pk.inviter) - pk.inviterStart;
        long b = received(pk.invitee) - pk.inviteeStart;
        pk.status = END;
        pk.result.put(pk.inviter, a > b ? WIN : a < b ? LOSE : DRAW);
        pk.result.put(pk.invitee, a < b ? WIN : a > b ? LOSE : DRAW);
        write(pk.inviter);
        write(pk.invitee);
        return null;
    }

    /** The host has seen the result: his room shows no PK any more (an invite or a running PK stays). */
    private Object clear(int uid) {
        Pk pk = pks.get(uid);
        if (pk != null && pk.status != END) throw new BackendServer.ApiError(3108, "the PK is not over");
        pks.remove(uid);
        write(uid);
        return null;
    }

    private Object callIn(int host, String roomId, int uid, boolean in) {
        BackendRooms.Room room = state.rooms().room(roomId);
        if (room.ownerUid != host) throw new BackendServer.ApiError(403, "not the host");
        state.account(uid);
        Set<Integer> seated = callers.computeIfAbsent(roomId, k -> new LinkedHashSet<>());
        if (in) seated.add(uid);
        else seated.remove(uid);
        return null;
    }

    /** A listener pays the room's call-in fee to the host (coins become the host's diamonds). */
    private Object payCallIn(int uid, String roomId) {
        BackendRooms.Room room = state.rooms().room(roomId);
        if (room.callInFee <= 0) return null;
        if (state.account(uid).coins < room.callInFee) throw new BackendServer.ApiError(205, "not enough coins");
        state.spendCoins(uid, room.callInFee);
        state.addDiamonds(room.ownerUid, room.callInFee);
        return null;
    }

    /** Uids the host reported as seated in the room (called in and not out). */
    public List<Integer> callers(String roomId) {
        synchronized (state) {
            return new ArrayList<>(callers.getOrDefault(roomId, new LinkedHashSet<>()));
        }
    }

    /** The PK status of the host (0: none). */
    public int status(int uid) {
        synchronized (state) {
            Pk pk = pks.get(uid);
            return pk == null ? 0 : pk.status;
        }
    }

    private long received(int owner) {
        Long coins = state.rooms().receivers("total").get(owner);
        return coins == null ? 0 : coins;
    }

    private Invite findInvite(int uid, int from) {
        for (Invite invite : invites.getOrDefault(uid, new ArrayList<>())) {
            if (invite.from == from) return invite;
        }
        return null;
    }

    private void removeInvite(int uid, int from) {
        List<Invite> list = invites.get(uid);
        if (list != null) list.removeIf(i -> i.from == from);
    }

    /** The host's room document: his PK (or none) and the invites waiting for him. */
    private void write(int uid) {
        BackendRooms.Room room = liveHost(uid);
        Pk pk = pks.get(uid);
        Map<String, Object> pkData = null;
        if (pk != null) {
            pkData = new LinkedHashMap<>();
            pkData.put("pkId", pk.id);
            pkData.put("pkInviteTime", pk.inviteTime);
            pkData.put("status", pk.status);
            pkData.put("result", pk.result.getOrDefault(uid, 0));
            pkData.put("pictureUrl", user(pk.opponent(uid)).get("pictureUrl"));
            pkData.put("pkSeconds", pk.seconds);
        }
        List<Map<String, Object>> pkList = new ArrayList<>();
        for (Invite invite : invites.getOrDefault(uid, new ArrayList<>())) {
            Map<String, Object> json = user(invite.from);
            json.put("pkSeconds", invite.seconds);
            json.put("pkType", invite.type);
            json.put("isAudioConnect", invite.audio);
            json.put("pkInviteTime", invite.time);
            pkList.add(json);
        }
        Map<String, Object> doc = new LinkedHashMap<>();
        doc.put("pkData", pkData);
        doc.put("pkList", pkList);
        FirebaseFirestore.getInstance().collection("rooms").document(room.id).set(doc, SetOptions.merge());
    }
}
