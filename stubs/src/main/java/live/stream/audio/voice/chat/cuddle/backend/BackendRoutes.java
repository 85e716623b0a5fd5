// Backend replacement (server: the app's own HTTP API can't be had). The endpoints, by the paths,
// parameters and result fields of the app's Retrofit services and models.
package live.stream.audio.voice.chat.cuddle.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers the HTTP endpoints on a BackendServer, each handler reading query parameters, the JSON
 * body, the x-uid header or raw multipart bytes from the request. Each handler then hands the work
 * to BackendState or to another routes class and returns a LinkedHashMap, whose insertion order
 * fixes the order of the result fields. register adds the ping paths and the live token and room
 * join or leave routes. It then adds the other route groups and the account, upload, profile,
 * wallet, purchase, report and share routes. Most handlers find the acting account through caller,
 * which takes the x-uid header before the signed-in session.
 */
final class BackendRoutes {

    private BackendRoutes() {
    }

    static void register(BackendServer server, BackendState state) {
        BackendServer.Route ping = request -> new LinkedHashMap<>();
        server.route("GET", "/ping", ping);
        server.route("GET", "/upload/ping", ping);
        server.route("GET", "/sync/ping", ping);
        registerLive(server, state);
        BroadcasterRoutes.register(server, state);
        PkRoutes.register(server, state);
        RoomListRoutes.register(server, state);
        RoomRoutes.register(server, state);
        GameRoutes.register(server, state);

        // Guest login: a new account with a zero balance, signed in.
        server.route("GET", "/live/anonym/base", request -> {
            BackendState.Account account = state.createGuest();
            state.signIn(account.uid);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("uid", account.uid);
            info.put("firebaseCustomToken", account.firebaseCustomToken);
            return info;
        });

        // Sign-in with a provider: that provider's account (made at its first sign-in), signed in.
        server.route("POST", "/account/login", request -> {
            BackendState.Account account = state.providerAccount(request.param("provider"),
                    request.param("token"), request.param("name"));
            state.signIn(account.uid);
            return account(account);
        });

        // Sign-out: the session ends; the answer is the account, no longer logged in.
        server.route("POST", "/account/logout", request -> {
            BackendState.Account account = caller(request, state);
            state.signOut();
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("uid", account.uid);
            json.put("login", false);
            return json;
        });

        server.route("DELETE", "/auth/user", request -> {
            state.deleteAccount(caller(request, state).uid);
            return null;
        });

        // Upload (multipart: res_type, file_ext and the file): where the stored file is read.
        server.route("POST", "/upload", request -> {
            caller(request, state);
            Map<String, byte[]> parts = multipart(request);
            byte[] file = parts.get("file");
            if (file == null || file.length == 0) throw new BackendServer.ApiError(400, "no file");
            byte[] ext = parts.get("file_ext");
            String path = state.storeUpload(ext == null ? "" : new String(ext, StandardCharsets.UTF_8), file);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("objectUrl", server.url() + path.substring(1));
            return result;
        });

        // The IP service answers bare (no envelope): the caller's address and its country.
        server.bareRoute("GET", "/ip", request -> {
            Map<String, Object> location = new LinkedHashMap<>();
            location.put("ip", request.remoteAddress);
            String country = state.countryOf(request.remoteAddress);
            location.put("country_code", country == null ? "" : country);
            return location;
        });

        server.route("GET", "/account/profile", request -> {
            Integer uid = request.intParam("uid");
            return account(uid == null ? caller(request, state) : state.account(uid));
        });
        server.route("POST", "/account/profile", request -> {
            BackendState.Account account = caller(request, state);
            JsonElement data = request.body == null ? null : request.body.get("profile_data");
            if (data == null || !data.isJsonObject() || data.getAsJsonObject().size() == 0) {
                throw new BackendServer.ApiError(400, "nothing to update");
            }
            updateProfile(account, data.getAsJsonObject());
            return account(account);
        });

        server.route("GET", "/live/start_pages", request -> state.startPages());

        server.route("GET", "/live/user/experience", request -> {
            Integer uid = request.intParam("uid");
            BackendState.Account account = uid == null ? caller(request, state) : state.account(uid);
            Map<String, Object> experience = experience(account.experience);
            experience.put("hostExperience", experience(account.hostExperience));
            return experience;
        });

        server.route("GET", "/account/user/privilege", request -> {
            List<Map<String, Object>> privileges = new ArrayList<>();
            for (String type : caller(request, state).privileges) {
                Map<String, Object> privilege = new LinkedHashMap<>();
                privilege.put("type", type);
                privileges.add(privilege);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("user_privilege", privileges);
            return result;
        });

        // Follow figures of target_uid, and whether uid (or the caller) follows, blocked or is reminded of him.
        server.route("GET", "/account/social", request -> {
            Integer targetUid = request.intParam("target_uid");
            BackendState.Account target = targetUid == null ? caller(request, state) : state.account(targetUid);
            Integer uid = request.intParam("uid");
            BackendState.Account viewer = uid == null ? caller(request, state) : state.account(uid);
            Map<String, Object> social = new LinkedHashMap<>();
            social.put("following_count", target.following.size());
            social.put("followers_count", state.followersOf(target.uid));
            social.put("is_followed", viewer.following.contains(target.uid));
            social.put("blocked", state.related(viewer.uid, "block", target.uid));
            social.put("reminded", state.related(viewer.uid, "remind", target.uid));
            return social;
        });

        server.route("GET", "/live/sensitive/words", request -> {
            Map<String, Object> words = new LinkedHashMap<>();
            words.put("words", state.sensitiveWords());
            return words;
        });

        server.route("GET", "/live/setting", request -> {
            Map<String, Object> setting = new LinkedHashMap<>();
            setting.put("games", GameRoutes.withPages(request, state.games()));
            return setting;
        });

        server.route("GET", "/live/balance", request -> {
            BackendState.Account account = caller(request, state);
            Map<String, Object> balance = new LinkedHashMap<>();
            balance.put("coin_balance", account.coins);
            balance.put("diamond_balance", account.diamonds);
            balance.put("first_recharged", account.firstRecharged);
            return balance;
        });

        server.route("GET", "/live/coin/products", request -> {
            List<Map<String, Object>> lists = new ArrayList<>();
            for (BackendState.CoinProduct product : state.coinProducts()) {
                if (!product.listed) continue;
                Map<String, Object> store = new LinkedHashMap<>();
                store.put("product_id", product.productId);
                store.put("price", product.price);
                store.put("amount", product.amount);
                store.put("raw_price", product.rawPrice);
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("product", store);
                json.put("internal_product_id", product.internalProductId);
                json.put("tag_type", product.tagType);
                lists.add(json);
            }
            return lists("lists", lists);
        });

        server.route("GET", "/live/diamond/products", request -> lists("lists", state.diamondProducts()));

        // A store purchase the app posts for verification.
        server.route("POST", "/purchase/inapp", request -> {
            BackendState.Account account = caller(request, state);
            BackendState.CoinProduct product = state.verifyPurchase(account.uid,
                    request.param("product_id"), request.param("purchase_token"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("amount", product.amount);
            result.put("coin_balance", account.coins);
            return result;
        });

        server.route("POST", "/live/diamond/cashout", request -> {
            Integer diamonds = request.intParam("diamonds");
            Integer value = request.intParam("value");
            if (diamonds == null || value == null) throw new BackendServer.ApiError(400, "diamonds and value needed");
            state.cashOut(caller(request, state).uid, diamonds, request.param("paypal_email"), request.param("currency"), value);
            return null;
        });

        server.route("GET", "/live/coin/transactions", request -> transactions(request, state, BackendState.COIN));
        server.route("GET", "/live/diamond/transactions", request -> transactions(request, state, BackendState.DIAMOND));
        // The vivi wallet's currency types: "coin" (or "gold") are coins, "bean" diamonds; no
        // account holds the others.
        server.route("GET", "/finance/transactions", request -> {
            String type = String.valueOf(request.param("currency_type"));
            String currency = type.equals("coin") || type.equals("gold") ? BackendState.COIN
                    : type.equals("bean") ? BackendState.DIAMOND : null;
            return currency == null ? lists("lists", new ArrayList<>()) : transactions(request, state, currency);
        });

        MessageRoutes.register(server, state);
        GiftRoutes.register(server, state);
        WheelRoutes.register(server, state);
        VideoRoutes.register(server, state);
        // The report reasons for each kind of target, as LiveReport's reason_dict.
        server.route("GET", "/live/report/reason", request -> {
            Map<String, Object> dict = new LinkedHashMap<>();
            String[][] kinds = {{"user", "userReasons"}, {"room", "roomReasons"}, {"post", "postReasons"},
                    {"comment", "commentReasons"}, {"reply", "replayReasons"}, {"device", "deviceReasons"}};
            for (String[] kind : kinds) {
                List<Map<String, Object>> reasons = new ArrayList<>();
                for (Map.Entry<Integer, String> reason : state.reportReasons(kind[0]).entrySet()) {
                    Map<String, Object> json = new LinkedHashMap<>();
                    json.put("id", reason.getKey());
                    json.put("reason", reason.getValue());
                    reasons.add(json);
                }
                dict.put(kind[1], reasons);
            }
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("reason_dict", dict);
            return report;
        });

        // A report of a user or a room (report_type, target_id, reason_id, note, operate, extra:
        // pics and room_live_id). A report without a reason is refused.
        server.route("POST", "/live/report/content", request -> {
            String type = request.param("report_type");
            List<String> pics = new ArrayList<>();
            String roomLiveId = null;
            JsonElement extra = request.body == null ? null : request.body.get("extra");
            if (extra != null && extra.isJsonObject()) {
                JsonObject json = extra.getAsJsonObject();
                if (json.has("pics")) for (JsonElement pic : json.getAsJsonArray("pics")) pics.add(pic.getAsString());
                if (json.has("room_live_id")) roomLiveId = json.get("room_live_id").getAsString();
            }
            state.report(caller(request, state).uid, type == null ? "room" : type, request.param("target_id"),
                    request.intParam("reason_id"), request.param("note"), request.param("operate"), pics, roomLiveId);
            return null;
        });

        // The share task: the caller shared the room.
        server.route("POST", "/live/share", request -> {
            state.recordShare(caller(request, state).uid, request.param("room_id"));
            return null;
        });
        PersonalRoutes.register(server, state);
        VideoCallRoutes.register(server, state);
    }

    private static Map<String, Object> lists(String name, List<?> items) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put(name, items);
        return json;
    }

    /**
     * A page of the caller's transactions in the currency, newest first: skip is the time of the
     * last one the app holds (0: from the newest), limit the page size (default 20); more says
     * whether older ones follow.
     */
    private static Map<String, Object> transactions(BackendServer.Request request, BackendState state, String currency) {
        String skip = request.param("skip");
        Integer limit = request.intParam("limit");
        int uid = caller(request, state).uid;
        List<BackendState.Transaction> page = state.transactions(uid, currency,
                skip == null || skip.isEmpty() ? 0 : Long.parseLong(skip), limit == null ? 20 : limit);
        List<Map<String, Object>> lists = new ArrayList<>();
        for (BackendState.Transaction transaction : page) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("time", transaction.time);
            json.put("amount", transaction.amount);
            json.put("title", transaction.title);
            lists.add(json);
        }
        Map<String, Object> result = lists("lists", lists);
        result.put("more", !page.isEmpty() && !state.transactions(uid, currency, page.get(page.size() - 1).time, 1).isEmpty());
        return result;
    }

    /** IM and voice-channel tokens, and joining, leaving and ending rooms. */
    static void registerLive(BackendServer server, BackendState state) {
        server.route("GET", "/live/token/agora", request -> token(state.imToken(caller(request, state).uid), null));
        server.route("GET", "/live/anonym/token/agora", request -> token(state.imToken(uidParam(request, state)), null));
        server.route("GET", "/live/room/token", request -> {
            Integer cross = request.intParam("cross");
            return token(state.rtcToken(roomParam(request), caller(request, state).uid), cross != null && cross == 1);
        });
        server.route("GET", "/live/anonym/room/token", request -> token(state.rtcToken(roomParam(request), uidParam(request, state)), false));
        server.route("GET", "/room/join", request -> {
            state.joinRoom(roomParam(request), caller(request, state).uid);
            return true;
        });
        server.route("GET", "/room/leave", request -> state.leaveRoom(roomParam(request), caller(request, state).uid));
        server.route("GET", "/live/room/leave", request -> result(state.leaveRoom(roomParam(request), caller(request, state).uid)));
        server.route("GET", "/live/room/anonym/leave", request -> result(state.leaveRoom(roomParam(request), uidParam(request, state))));
        server.route("GET", "/live/room/stop", request -> result(state.stopRoom(roomParam(request), caller(request, state).uid)));
    }

    private static String roomParam(BackendServer.Request request) {
        String roomId = request.param("room_id");
        if (roomId == null || roomId.isEmpty()) throw new BackendServer.ApiError(400, "room_id is required");
        return roomId;
    }

    private static int uidParam(BackendServer.Request request, BackendState state) {
        Integer uid = request.intParam("uid");
        if (uid == null) throw new BackendServer.ApiError(400, "uid is required");
        return state.account(uid).uid;
    }

    private static Map<String, Object> token(String token, Boolean hasCross) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("token", token);
        if (hasCross != null) json.put("has_cross", hasCross);
        return json;
    }

    private static Map<String, Object> result(boolean result) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("result", result);
        return json;
    }

    /** The account named by an X-Uid header, else the signed-in one. */
    static BackendState.Account caller(BackendServer.Request request, BackendState state) {
        String uid = request.headers.get("x-uid");
        return uid != null ? state.account(Integer.parseInt(uid)) : state.session();
    }

    static Map<String, Object> account(BackendState.Account account) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("uid", account.uid);
        json.put("userName", account.userName);
        json.put("provider", account.provider);
        json.put("firebaseCustomToken", account.firebaseCustomToken);
        json.put("gender", account.gender);
        json.put("birthday", account.birthday);
        json.put("description", account.description);
        json.put("countryCode", account.countryCode);
        json.put("photos", account.photos);
        json.put("hideLocation", account.hideLocation);
        json.put("hideAge", account.hideAge);
        json.put("mcn", account.mcn);
        json.put("videos", account.videos);
        json.put("matchVideos", account.matchVideos);
        json.put("login", true);
        return json;
    }

    /** The parts of a multipart/form-data body by name. */
    static Map<String, byte[]> multipart(BackendServer.Request request) {
        String type = request.headers.get("content-type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new BackendServer.ApiError(400, "not multipart");
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        // Latin-1 keeps one char per byte, so the file's bytes come back unchanged.
        String body = new String(request.raw, StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        for (String part : body.split(Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, headerEnd));
            if (!name.find()) continue;
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static void updateProfile(BackendState.Account account, JsonObject data) {
        if (data.has("name")) account.userName = data.get("name").getAsString();
        if (data.has("gender")) account.gender = data.get("gender").getAsInt();
        if (data.has("birthday")) account.birthday = data.get("birthday").getAsString();
        if (data.has("description")) account.description = data.get("description").getAsString();
        if (data.has("country_code")) account.countryCode = data.get("country_code").getAsString();
        if (data.has("hide_location")) account.hideLocation = data.get("hide_location").getAsBoolean();
        if (data.has("hide_age")) account.hideAge = data.get("hide_age").getAsBoolean();
        if (data.has("videos")) account.videos = VideoRoutes.videos(data.getAsJsonArray("videos"));
        if (data.has("match_videos")) account.matchVideos = VideoRoutes.videos(data.getAsJsonArray("match_videos"));
        if (data.has("photos")) {
            List<String> photos = new ArrayList<>();
            for (JsonElement photo : data.getAsJsonArray("photos")) photos.add(photo.getAsString());
            account.photos = photos;
        }
    }

    private static Map<String, Object> experience(int points) {
        int level = BackendState.levelOf(points);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("level", level);
        json.put("experience", points);
        json.put("levelExperience", BackendState.levelStart(level));
        json.put("nextLevelExperience", BackendState.levelStart(level + 1));
        return json;
    }
}
