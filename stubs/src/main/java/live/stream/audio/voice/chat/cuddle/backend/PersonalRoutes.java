// Backend replacement (server: the app's own HTTP API can't be had). The profile, relation (follow,
// block, remind), follow guide, voice tag, push setting and soundbite endpoints, by the paths,
// parameters and result fields of CastboxApi and LiveApi and their models.
package live.stream.audio.voice.chat.cuddle.backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PersonalRoutes {

    private PersonalRoutes() {
    }

    static void register(BackendServer server, BackendState state) {
        // The profile page: the account and the caller's view of his follow figures.
        server.route("GET", "/account/profile/page", request -> {
            BackendState.Account viewer = BackendRoutes.caller(request, state);
            BackendState.Account account = state.account(request.intParam("uid"));
            Map<String, Object> page = BackendRoutes.account(account);
            page.put("following_count", account.following.size());
            page.put("followers_count", state.followersOf(account.uid));
            page.put("is_followed", viewer.following.contains(account.uid));
            page.put("blocked", state.related(viewer.uid, "block", account.uid));
            return page;
        });

        // A page of uid's (default: the caller's) relations of one type, newest first.
        server.route("GET", "/account/relation", request -> {
            BackendState.Account viewer = BackendRoutes.caller(request, state);
            Integer uid = request.intParam("uid");
            return relationPage(request, state, viewer, uid == null ? viewer.uid : uid, false);
        });
        server.route("GET", "/account/relation/followers", request ->
                relationPage(request, state, BackendRoutes.caller(request, state), request.intParam("uid"), true));

        server.route("POST", "/account/relation", request -> handled(state.relate(owner(request, state).uid,
                relationType(request), target(request, state), true)));
        server.route("DELETE", "/account/relation", request -> handled(state.relate(owner(request, state).uid,
                relationType(request), target(request, state), false)));

        // The new-user follow guide.
        server.route("GET", "/account/recommend/users", request -> {
            BackendState.Account viewer = BackendRoutes.caller(request, state);
            List<Map<String, Object>> users = new ArrayList<>();
            for (BackendState.Account account : state.recommendUsers(viewer.uid)) {
                users.add(socialUser(state, viewer, account, null));
            }
            return users;
        });
        server.route("POST", "/account/follow/multi", request -> {
            BackendState.Account viewer = BackendRoutes.caller(request, state);
            String uids = request.param("uids");
            // Nobody chosen: nothing to follow.
            if (uids == null || uids.trim().isEmpty()) return null;
            for (String uid : uids.split(",")) state.relate(viewer.uid, "follow", Integer.parseInt(uid.trim()), true);
            return null;
        });

        server.route("GET", "/live/voice/tags", request -> {
            List<Map<String, Object>> tags = new ArrayList<>();
            for (Map.Entry<Integer, String> tag : state.voiceTags().entrySet()) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("id", tag.getKey());
                json.put("name", tag.getValue());
                tags.add(json);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", tags);
            return result;
        });
        // The tags the caller gave uid.
        server.route("GET", "/live/user/voice/tag", request -> {
            List<Integer> ids = BackendRoutes.caller(request, state).voiceTagsGiven.get(state.account(request.intParam("uid")).uid);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("voiceTagIds", ids == null ? new ArrayList<>() : ids);
            return result;
        });
        server.route("POST", "/live/user/voice/tag", request -> {
            List<Integer> ids = new ArrayList<>();
            JsonElement array = request.body == null ? null : request.body.get("voice_tag_ids");
            if (array != null && array.isJsonArray()) {
                for (JsonElement id : array.getAsJsonArray()) ids.add(id.getAsInt());
            }
            Integer target = request.intParam("target_uid");
            if (target == null) throw new BackendServer.ApiError(400, "target_uid needed");
            state.giveVoiceTags(BackendRoutes.caller(request, state).uid, target, ids);
            return new LinkedHashMap<>();
        });

        // The device's push token and the notification kinds turned off (each optional).
        server.route("POST", "/account/device/token", request -> {
            BackendState.Account account = BackendRoutes.caller(request, state);
            String token = request.param("token");
            Integer pushSwitch = request.intParam("push_switch");
            if (token != null) account.deviceToken = token;
            if (pushSwitch != null && (pushSwitch < 0 || pushSwitch > 15)) throw new BackendServer.ApiError(400, "bad push_switch");
            if (pushSwitch != null) account.pushSwitch = pushSwitch;
            return new LinkedHashMap<>();
        });

        // uid's soundbites; the caller doesn't get those he disliked.
        server.route("GET", "/live/user/soundbites", request -> {
            BackendState.Account viewer = BackendRoutes.caller(request, state);
            BackendState.Account account = state.account(request.intParam("uid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (BackendState.Soundbite soundbite : account.soundbites) {
                if (soundbite.dislikedBy.contains(viewer.uid)) continue;
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("sid", soundbite.sid);
                json.put("uid", account.uid);
                json.put("duration", soundbite.duration);
                json.put("sound_url", soundbite.url);
                list.add(json);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", list);
            return result;
        });
        server.route("POST", "/live/soundbite", request -> {
            Integer duration = request.intParam("duration");
            Integer gender = request.intParam("gender");
            state.publishSoundbite(BackendRoutes.caller(request, state).uid, request.param("url"),
                    duration == null ? 0 : duration, gender == null ? -1 : gender);
            return null;
        });
        server.route("DELETE", "/live/soundbite", request -> {
            state.deleteSoundbite(BackendRoutes.caller(request, state).uid, request.param("sid"));
            return null;
        });
        server.route("POST", "/live/soundbite/dislike", request -> {
            state.dislikeSoundbites(BackendRoutes.caller(request, state).uid, target(request, state, "uid"));
            return null;
        });
    }

    private static String relationType(BackendServer.Request request) {
        String type = request.param("relation_type");
        if (type == null || type.isEmpty()) throw new BackendServer.ApiError(400, "relation_type needed");
        return type;
    }

    private static int target(BackendServer.Request request, BackendState state) {
        return target(request, state, "target_uid");
    }

    private static int target(BackendServer.Request request, BackendState state, String name) {
        Integer uid = request.intParam(name);
        if (uid == null) throw new BackendServer.ApiError(400, name + " needed");
        return state.account(uid).uid;
    }

    /** The account a relation is set for: uid when given, which must be the caller's own. */
    private static BackendState.Account owner(BackendServer.Request request, BackendState state) {
        BackendState.Account caller = BackendRoutes.caller(request, state);
        Integer uid = request.intParam("uid");
        if (uid != null && uid != caller.uid) throw new BackendServer.ApiError(403, "not your account");
        return caller;
    }

    private static Map<String, Object> handled(boolean changed) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("result", changed);
        return result;
    }

    private static Map<String, Object> relationPage(BackendServer.Request request, BackendState state,
                                                    BackendState.Account viewer, Integer uid, boolean followers) {
        if (uid == null) throw new BackendServer.ApiError(400, "uid needed");
        String type = followers ? "follow" : relationType(request);
        String skip = request.param("skip_ms");
        Integer limit = request.intParam("limit");
        int max = limit == null ? 20 : limit;
        List<Object[]> rows = state.relationPage(uid, type, followers, skip == null ? 0 : Long.parseLong(skip), max);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] row : rows.subList(0, Math.min(rows.size(), max))) {
            list.add(socialUser(state, viewer, (BackendState.Account) row[0], (Long) row[1]));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("list", list);
        page.put("more", rows.size() > max);
        return page;
    }

    private static Map<String, Object> socialUser(BackendState state, BackendState.Account viewer,
                                                  BackendState.Account account, Long opTime) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("uid", account.uid);
        json.put("name", account.userName);
        json.put("portrait_url", account.photos.isEmpty() ? null : account.photos.get(0));
        json.put("followed", viewer.following.contains(account.uid));
        json.put("country_code", account.countryCode);
        if (opTime != null) json.put("op_time", opTime);
        return json;
    }
}
