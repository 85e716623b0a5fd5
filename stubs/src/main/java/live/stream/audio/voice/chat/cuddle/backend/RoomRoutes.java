// Backend replacement (server: the app's own HTTP API can't be had). A listener in a live room:
// entering it (only while it is live, a locked one with its password, an explicit one to adults; the listener joins its member list), liking it, and claiming
// the one-time reward coins for listening.
package live.stream.audio.voice.chat.cuddle.backend;

import java.util.LinkedHashMap;

final class RoomRoutes {

    private RoomRoutes() {
    }

    static void register(BackendServer server, BackendState state) {
        server.route("GET", "/live/room/enter/v2", request -> {
            String roomId = request.param("room_id");
            BackendRooms.Room room = state.rooms().room(roomId == null ? "" : roomId);
            if (!room.live) throw new BackendServer.ApiError(3002, "the room has ended");
            int uid = BackendRoutes.caller(request, state).uid;
            // A locked room lets in its owner, whoever is in it already, and whoever gives its password.
            if (room.privateRoom && uid != room.ownerUid && !state.roomMembers(room.id).contains(uid)
                    && !java.util.Objects.equals(room.password, request.param("password"))) {
                throw new BackendServer.ApiError(3003, "Wrong password");
            }
            // An explicit room lets in only adults (a birthday 18 or more years back).
            Integer age = VideoRoutes.age(state.account(uid).birthday);
            if (room.explicit && uid != room.ownerUid && (age == null || age < 18)) throw new BackendServer.ApiError(3004, "Adults only");
            state.joinRoom(room.id, uid);
            return new LinkedHashMap<String, Object>();
        });
        // The profiles of the users on a room's seats (uids: comma-separated); unknown uids are left out.
        server.route("GET", "/account/profiles", request -> {
            java.util.List<Object> list = new java.util.ArrayList<>();
            String uids = request.param("uids");
            for (String uid : uids == null ? new String[0] : uids.split(",")) {
                for (BackendState.Account account : state.accounts()) {
                    if (String.valueOf(account.uid).equals(uid.trim())) list.add(BackendRoutes.account(account));
                }
            }
            return list;
        });
        // Each like adds like_count (at least 1) to the room's likes.
        server.route("POST", "/live/like", request -> {
            String roomId = request.param("room_id");
            Integer count = request.intParam("like_count");
            state.rooms().room(roomId == null ? "" : roomId).likes += count == null ? 1 : Math.max(1, count);
            return null;
        });
        // The one-time coins for listening in a room: code -1 when the caller already had them.
        server.route("POST", "/live/reward/coin", request -> {
            state.rooms().claimReward(BackendRoutes.caller(request, state).uid);
            return null;
        });
    }
}
