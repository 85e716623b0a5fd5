// Backend replacement (server: the app's own HTTP API can't be had). The host's side of a room: his
// own room and its settings, starting a broadcast, its heartbeat and figures, and the listeners he
// mutes or kicks, by the paths, parameters and result fields of LiveApi and the models it decodes
// (Room, RoomStartResponse, RoomCurStats, SocialUserList).
package live.stream.audio.voice.chat.cuddle.backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BroadcasterRoutes {

    private BroadcasterRoutes() {
    }

    static void register(BackendServer server, BackendState state) {
        BackendRooms rooms = state.rooms();

        server.route("GET", "/account/room", request -> room(state, rooms.ownRoom(BackendRoutes.caller(request, state).uid)));

        // The host changes his room: only the fields sent change.
        server.route("POST", "/live/room/v2", request -> update(state, rooms.ownRoom(BackendRoutes.caller(request, state).uid), request));

        // The host starts a broadcast of his room; a room without a name can't start.
        server.route("GET", "/live/room/start", request -> {
            BackendRooms.Room room = ownRoom(request, state, rooms);
            if (room.name == null || room.name.trim().isEmpty()) throw new BackendServer.ApiError(400, "the room has no name");
            room.live = true;
            room.liveFrom = System.currentTimeMillis();
            room.liveTo = 0;
            room.kicked.clear();
            room.listeners.clear();
            room.followersFrom = state.followersOf(room.ownerUid);
            state.joinRoom(room.id, room.ownerUid);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("uri", null);
            return json;
        });

        // The host's room screen asks for his broadcast once it is open: only a started room has one.
        server.route("GET", "/live/room/start/info", request -> {
            if (!rooms.ownRoom(BackendRoutes.caller(request, state).uid).live) throw new BackendServer.ApiError(3002, "not live");
            return new LinkedHashMap<String, Object>();
        });

        // The heartbeat of a live room: refused when the caller's room isn't live.
        server.route("POST", "/live/room/alive", request -> {
            if (!rooms.ownRoom(BackendRoutes.caller(request, state).uid).live) throw new BackendServer.ApiError(3002, "not live");
            return null;
        });

        server.route("GET", "/live/error", request -> {
            rooms.recordError(BackendRoutes.caller(request, state).uid, request.intParam("error_type"), request.param("room_id"));
            return result(true);
        });

        // The figures of the current broadcast, or of the last one once it ended: the listeners who came
        // in, the diamonds the host received, its length and the follows gained less those lost.
        server.route("GET", "/live/room/stats/live", request -> {
            BackendRooms.Room room = rooms.room(String.valueOf(request.param("room_id")));
            long end = room.live || room.liveTo == 0 ? System.currentTimeMillis() : room.liveTo;
            int diamonds = 0;
            for (BackendState.Transaction t : state.transactions(room.ownerUid, BackendState.DIAMOND, 0, Integer.MAX_VALUE)) {
                if (t.amount > 0 && t.time >= room.liveFrom && t.time <= end) diamonds += t.amount;
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("count", room.listeners.size());
            json.put("diamond_count", diamonds);
            json.put("time_length", room.liveFrom == 0 ? 0 : end - room.liveFrom);
            json.put("follower_change_count", (room.live ? state.followersOf(room.ownerUid) : room.followersTo) - room.followersFrom);
            return json;
        });

        // The users muted in the caller's room, newest first, set before skip_ms (0: from the newest).
        server.route("GET", "/live/room/user/live/mute/list", request -> {
            BackendRooms.Room room = rooms.ownRoom(BackendRoutes.caller(request, state).uid);
            Long skipMs = request.param("skip_ms") == null ? 0L : Long.parseLong(request.param("skip_ms"));
            Integer limit = request.intParam("limit");
            List<Map.Entry<Integer, Long>> muted = new ArrayList<>(room.muted.entrySet());
            muted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            List<Object> list = new ArrayList<>();
            boolean more = false;
            for (Map.Entry<Integer, Long> entry : muted) {
                if (skipMs > 0 && entry.getValue() >= skipMs) continue;
                if (limit != null && list.size() == limit) {
                    more = true;
                    break;
                }
                Map<String, Object> user = RoomListRoutes.userInfo(state.account(entry.getKey()));
                user.put("op_time", entry.getValue());
                list.add(user);
            }
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("list", list);
            json.put("more", more);
            return json;
        });
        server.route("POST", "/live/room/user/live/mute", request -> {
            BackendRooms.Room room = hostedRoom(request, state, rooms);
            room.muted.put(target(request, state), System.currentTimeMillis());
            return null;
        });
        server.route("POST", "/live/room/user/live/unmute", request -> {
            if (hostedRoom(request, state, rooms).muted.remove(target(request, state)) == null) {
                throw new BackendServer.ApiError(400, "not muted");
            }
            return null;
        });
        // A kick: the listener leaves the room and can't come back during this broadcast.
        BackendServer.Route kick = request -> {
            BackendRooms.Room room = hostedRoom(request, state, rooms);
            int target = target(request, state);
            state.leaveRoom(room.id, target);
            if (!room.kicked.contains(target)) room.kicked.add(target);
            return null;
        };
        // A whisper in a live room costs the sender WHISPER_FEE coins; 205 when he has fewer.
        server.route("POST", "/live/msg/fee/spend", request -> {
            BackendRooms.Room room = rooms.room(String.valueOf(request.param("room_id")));
            if (!room.live) throw new BackendServer.ApiError(3002, "not live");
            BackendState.Account sender = BackendRoutes.caller(request, state);
            if (sender.coins < WHISPER_FEE) throw new BackendServer.ApiError(205, "not enough coins");
            state.spendCoins(sender.uid, WHISPER_FEE);
            return null;
        });

        server.route("POST", "/live/room/user/live/out", kick);
        server.route("POST", "/live/room/user/kick", kick);
    }

    static final int WHISPER_FEE = 1;

    private static BackendRooms.Room ownRoom(BackendServer.Request request, BackendState state, BackendRooms rooms) {
        BackendRooms.Room room = rooms.room(String.valueOf(request.param("room_id")));
        if (room.ownerUid != BackendRoutes.caller(request, state).uid) throw new BackendServer.ApiError(403, "not the host");
        return room;
    }

    /** The room named by room_id, if the caller is its host or one of his admins. */
    private static BackendRooms.Room hostedRoom(BackendServer.Request request, BackendState state, BackendRooms rooms) {
        BackendRooms.Room room = rooms.room(String.valueOf(request.param("room_id")));
        int caller = BackendRoutes.caller(request, state).uid;
        if (room.ownerUid != caller && !state.related(room.ownerUid, "admin", caller)) {
            throw new BackendServer.ApiError(403, "not the host or an admin");
        }
        return room;
    }

    private static int target(BackendServer.Request request, BackendState state) {
        Integer target = request.intParam("target_uid");
        if (target == null) throw new BackendServer.ApiError(400, "target_uid is required");
        return state.account(target).uid;
    }

    private static Object update(BackendState state, BackendRooms.Room room, BackendServer.Request request) {
        if (request.body == null) throw new BackendServer.ApiError(400, "nothing to update");
        if (request.param("name") != null) room.name = request.param("name");
        if (request.param("cover_url") != null) room.coverUrl = request.param("cover_url");
        if (request.param("tag") != null) room.tag = request.param("tag");
        if (request.param("notice") != null) room.notice = request.param("notice");
        if (request.param("background_url") != null) room.backgroundUrl = request.param("background_url");
        if (request.param("call_switch") != null) room.callSwitch = flag(request.body.get("call_switch"));
        if (request.param("explicit") != null) room.explicit = flag(request.body.get("explicit"));
        if (request.param("multi_host") != null) room.multiHost = flag(request.body.get("multi_host"));
        if (request.param("private_type") != null) {
            // Locking a room costs the host the room lock fee; 205 when he has fewer coins.
            if (request.intParam("private_type") == 1 && !room.privateRoom && state.rooms().roomLockFee > 0) {
                if (state.account(room.ownerUid).coins < state.rooms().roomLockFee) throw new BackendServer.ApiError(205, "not enough coins");
                state.spendCoins(room.ownerUid, state.rooms().roomLockFee);
            }
            room.privateRoom = request.intParam("private_type") == 1;
            room.password = room.privateRoom ? request.param("password") : null;
        }
        return result(true);
    }

    private static boolean flag(JsonElement value) {
        return value != null && (value.getAsJsonPrimitive().isBoolean() ? value.getAsBoolean() : value.getAsInt() != 0);
    }

    private static Map<String, Object> result(boolean result) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("result", result);
        return json;
    }

    static Map<String, Object> room(BackendState state, BackendRooms.Room room) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", room.id);
        json.put("user_info", RoomListRoutes.userInfo(state.account(room.ownerUid)));
        json.put("live_id", room.id + "-" + room.liveFrom);
        json.put("name", room.name);
        json.put("notice", room.notice);
        json.put("tag", room.tag);
        json.put("cover_url", room.coverUrl);
        json.put("background_url", room.backgroundUrl);
        json.put("explicit", room.explicit);
        json.put("multi_host", room.multiHost);
        json.put("normal_type", !room.multiHost);
        json.put("dating_game", room.datingGame);
        json.put("type", room.datingGame ? 2 : room.multiHost ? 1 : 0);
        json.put("call_switch", room.callSwitch);
        json.put("allow_pk", PkRoutes.of(state).allows(room.ownerUid));
        json.put("private", room.privateRoom);
        json.put("online_count", room.onlineCount);
        json.put("status", room.live ? 1 : 0);
        json.put("live_from", room.liveFrom);
        return json;
    }
}
