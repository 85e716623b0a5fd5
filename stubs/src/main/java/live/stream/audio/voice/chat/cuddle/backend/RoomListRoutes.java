// Backend replacement (server: the app's own HTTP API can't be had). The endpoints of the room
// list, user search and rankings, by the paths, parameters and result fields of LiveApi and the
// models it decodes (LiveRoomList of LiveRoom/Room, RoomsSummary, SearchUserList, LiveUserList).
package live.stream.audio.voice.chat.cuddle.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomListRoutes {

    private RoomListRoutes() {
    }

    static void register(BackendServer server, BackendState state) {
        BackendRooms rooms = state.rooms();

        // Discover header: the banners and the three top receivers and senders of today.
        server.route("GET", "/live/summary", request -> {
            List<Map<String, Object>> banners = rooms.banners();
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("banner", banners.isEmpty() ? null : banners);
            summary.put("topRoomUsers", topUsers(state, rooms.receivers("daily")));
            summary.put("topUsers", topUsers(state, rooms.givers(null, "daily")));
            List<Object> summaries = new ArrayList<>();
            summaries.add(summary);
            return summaries;
        });

        // A page (skip, limit) of the live rooms, or the one room named by room_id.
        server.route("GET", "/live/rooms/v2", request -> {
            List<BackendRooms.Room> found = new ArrayList<>();
            String roomId = request.param("room_id");
            if (roomId != null) {
                found.add(rooms.room(roomId));
            } else {
                found.addAll(page(rooms.liveRooms(), request));
            }
            List<Object> list = new ArrayList<>();
            for (BackendRooms.Room room : found) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("itemType", 2);
                item.put("room", room(state, room));
                list.add(item);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", list);
            return result;
        });

        // Rooms to go on to when one has ended: the live rooms, most listeners first.
        server.route("GET", "/live/recommend/rooms", request -> {
            List<Object> list = new ArrayList<>();
            for (BackendRooms.Room room : rooms.liveRooms()) list.add(room(state, room));
            return list;
        });

        // Users whose name holds the keyword (any case), or whose id is the keyword.
        server.route("GET", "/live/user/search", request -> {
            String keyword = request.param("keyword");
            List<BackendState.Account> found = new ArrayList<>();
            if (keyword != null && !keyword.trim().isEmpty()) {
                String key = keyword.trim().toLowerCase();
                for (BackendState.Account account : state.accounts()) {
                    boolean named = account.userName != null && account.userName.toLowerCase().contains(key);
                    if (named || String.valueOf(account.uid).equals(key)) found.add(account);
                }
            }
            List<Object> list = new ArrayList<>();
            for (BackendState.Account account : page(found, request)) list.add(userInfo(account));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", list);
            return result;
        });

        // Top fans of a room for list_type daily, weekly or total; with fields=self also the
        // caller's own place (rank -1 when he gave nothing).
        server.route("GET", "/live/room/users", request -> {
            String roomId = request.param("room_id");
            rooms.room(roomId == null ? "" : roomId);
            String period = request.param("list_type");
            // "online": the listeners now in the room.
            if ("online".equals(period)) {
                List<Map<String, Object>> online = new ArrayList<>();
                for (Integer uid : state.roomMembers(roomId)) online.add(userInfo(state.account(uid)));
                Map<String, Object> result = new LinkedHashMap<>();
                result.put("list", page(online, request));
                return result;
            }
            LinkedHashMap<Integer, Long> givers = rooms.givers(roomId, period == null ? "" : period);
            List<Map<String, Object>> fans = new ArrayList<>();
            int rank = 1;
            for (Map.Entry<Integer, Long> giver : givers.entrySet()) {
                fans.add(fan(state.account(giver.getKey()), rank++, giver.getValue()));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", page(fans, request));
            String fields = request.param("fields");
            if (fields != null && fields.contains("self")) {
                BackendState.Account self = BackendRoutes.caller(request, state);
                int index = new ArrayList<>(givers.keySet()).indexOf(self.uid);
                result.put("self", index < 0 ? fan(self, -1, 0) : fans.get(index));
            }
            return result;
        });
    }

    private static <T> List<T> page(List<T> all, BackendServer.Request request) {
        Integer skip = request.intParam("skip");
        Integer limit = request.intParam("limit");
        int from = Math.min(all.size(), Math.max(0, skip == null ? 0 : skip));
        int to = limit == null ? all.size() : Math.min(all.size(), from + Math.max(0, limit));
        return new ArrayList<>(all.subList(from, to));
    }

    /** The first three users of a ranking, or null when nobody is in it. */
    private static List<Object> topUsers(BackendState state, LinkedHashMap<Integer, Long> ranking) {
        List<Object> users = new ArrayList<>();
        for (Integer uid : ranking.keySet()) {
            if (users.size() == 3) break;
            users.add(userInfo(state.account(uid)));
        }
        return users.isEmpty() ? null : users;
    }

    static Map<String, Object> userInfo(BackendState.Account account) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("uid", account.uid);
        json.put("name", account.userName);
        json.put("portrait_url", account.photos.isEmpty() ? null : account.photos.get(0));
        json.put("user_level", BackendState.levelOf(account.experience));
        return json;
    }

    private static Map<String, Object> fan(BackendState.Account account, int rank, long contribution) {
        Map<String, Object> json = userInfo(account);
        json.put("rank", rank);
        json.put("contribution", contribution);
        return json;
    }

    private static Map<String, Object> room(BackendState state, BackendRooms.Room room) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", room.id);
        json.put("user_info", userInfo(state.account(room.ownerUid)));
        json.put("live_id", room.id + "-" + room.createdAt);
        json.put("name", room.name);
        json.put("tag", room.tag);
        json.put("cover_url", room.coverUrl);
        json.put("explicit", room.explicit);
        json.put("private", room.privateRoom);
        json.put("online_count", room.onlineCount);
        json.put("status", room.live ? 1 : 0);
        // A room with one host and call-ins is of the normal type.
        json.put("normal_type", !room.multiHost);
        json.put("multi_host", room.multiHost);
        json.put("dating_game", room.datingGame);
        json.put("type", room.datingGame ? 2 : room.multiHost ? 1 : 0);
        json.put("call_in_fee", room.callInFee);
        return json;
    }
}
