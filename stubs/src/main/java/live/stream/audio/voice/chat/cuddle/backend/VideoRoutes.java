// Backend replacement (server: the app's own HTTP API can't be had). The video chat profile, call
// history and social list endpoints, by the paths, parameters and result fields of LiveApi's
// videoProfile, videoCallHistory, getVideoFollowers and getRelations and their models
// (ViViProfileResult, VideoCallHistoryList, SocialUserList).
package live.stream.audio.voice.chat.cuddle.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class VideoRoutes {

    static final int MISSED_COLOR = 0xFFFF3B30;
    static final int CALL_COLOR = 0xFF333333;

    private VideoRoutes() {
    }

    static void register(BackendServer server, BackendState state) {
        // uid's video profile and the caller's view of his follow figures.
        server.route("GET", "/video/profile/page", request -> {
            BackendState.Account viewer = BackendRoutes.caller(request, state);
            BackendState.Account account = state.account(uid(request, "uid"));
            Map<String, Object> followData = new LinkedHashMap<>();
            followData.put("followersCount", state.followersOf(account.uid));
            followData.put("followingCount", account.following.size());
            Map<String, Object> relation = new LinkedHashMap<>();
            relation.put("isFollowed", viewer.following.contains(account.uid));
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("profile", BackendRoutes.account(account));
            page.put("followData", followData);
            page.put("releationData", relation);
            return page;
        });

        // The caller's calls of one category (see BackendCallRecords), newest first.
        server.route("GET", "/video/my/records", request -> {
            BackendState.Account viewer = BackendRoutes.caller(request, state);
            Integer category = request.intParam("category");
            String skip = request.param("skip_ms");
            Integer limit = request.intParam("limit");
            List<Map<String, Object>> list = new ArrayList<>();
            for (BackendCallRecords.Record record : state.callRecords().page(viewer.uid, category == null ? 0 : category,
                    skip == null ? 0 : Long.parseLong(skip), limit == null ? 20 : limit)) {
                list.add(record(state, viewer.uid, record));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", list);
            return result;
        });

        server.route("GET", "/video/relation/followers", request ->
                relationPage(request, state, uid(request, "uid"), true));
        // The accounts uid (default: the caller) relates to with relation_type.
        server.route("GET", "/video/relation", request -> {
            Integer uid = request.intParam("uid");
            return relationPage(request, state, uid == null ? BackendRoutes.caller(request, state).uid : uid, false);
        });
    }

    private static int uid(BackendServer.Request request, String name) {
        Integer uid = request.intParam(name);
        if (uid == null) throw new BackendServer.ApiError(400, name + " needed");
        return uid;
    }

    /** A call as the viewer's history shows it: the other party, and how the call went for the viewer. */
    private static Map<String, Object> record(BackendState state, int viewer, BackendCallRecords.Record record) {
        BackendState.Account other = state.account(record.callerUid == viewer ? record.calleeUid : record.callerUid);
        String how;
        if (record.answered) {
            how = (record.callerUid == viewer ? "Outgoing call " : "Incoming call ")
                    + String.format("%02d:%02d", record.seconds / 60, record.seconds % 60);
        } else {
            how = record.missedBy(viewer) ? "Missed call" : "No answer";
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("uid", other.uid);
        json.put("name", other.userName);
        json.put("age", age(other.birthday));
        json.put("pictureUrl", other.photos.isEmpty() ? null : other.photos.get(0));
        json.put("stateColor", record.missedBy(viewer) ? MISSED_COLOR : CALL_COLOR);
        json.put("stateStr", how);
        json.put("createTime", record.time);
        return json;
    }

    private static Map<String, Object> relationPage(BackendServer.Request request, BackendState state, int uid, boolean followers) {
        BackendState.Account viewer = BackendRoutes.caller(request, state);
        String type = followers ? "follow" : request.param("relation_type");
        if (type == null || type.isEmpty()) throw new BackendServer.ApiError(400, "relation_type needed");
        String skip = request.param("skip_ms");
        Integer limit = request.intParam("limit");
        int max = limit == null ? 20 : limit;
        List<Object[]> rows = state.relationPage(uid, type, followers, skip == null ? 0 : Long.parseLong(skip), max);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] row : rows.subList(0, Math.min(rows.size(), max))) {
            BackendState.Account account = (BackendState.Account) row[0];
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("uid", account.uid);
            json.put("name", account.userName);
            json.put("portrait_url", account.photos.isEmpty() ? null : account.photos.get(0));
            json.put("followed", viewer.following.contains(account.uid));
            json.put("age", age(account.birthday));
            json.put("country_code", account.countryCode);
            json.put("op_time", row[1]);
            list.add(json);
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        page.put("more", rows.size() > max);
        return page;
    }

    /** Whole years since a yyyyMMdd birthday; null without one. */
    static Integer age(String birthday) {
        if (birthday == null || !birthday.matches("\\d{8}")) return null;
        return Period.between(LocalDate.parse(birthday, DateTimeFormatter.BASIC_ISO_DATE), LocalDate.now()).getYears();
    }

    /** A profile's stories as sent in profile_data (video, img, imgBlur, price in coins, never below 0). */
    static List<Map<String, Object>> videos(JsonArray array) {
        List<Map<String, Object>> videos = new ArrayList<>();
        for (JsonElement element : array) {
            JsonObject json = element.getAsJsonObject();
            Map<String, Object> video = new LinkedHashMap<>();
            for (String field : new String[]{"video", "img", "imgBlur"}) {
                if (json.has(field) && !json.get(field).isJsonNull()) video.put(field, json.get(field).getAsString());
            }
            int price = json.has("price") ? json.get("price").getAsInt() : 0;
            if (price < 0) throw new BackendServer.ApiError(400, "bad price");
            video.put("price", price);
            videos.add(video);
        }
        return videos;
    }
}
