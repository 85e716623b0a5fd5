// Backend replacement (server: the app's own HTTP API can't be had). The gift endpoints, by the
// paths and bodies of LiveApi's rewardGift, rewardBagGift, videoGift, rewardGiftFromPost and
// getProductList (see BackendGifts for the rules). A gift in a room is told to the room's chat
// channel by the server's peer.
package live.stream.audio.voice.chat.cuddle.backend;

import com.google.gson.Gson;
import io.agora.rtm.RtmServerApi;
import java.util.LinkedHashMap;
import java.util.Map;

final class GiftRoutes {

    /** The user id the server's own messages come from, which the app trusts for gifts. */
    static final String SERVER_PEER = "99999";

    private GiftRoutes() {
    }

    static void register(BackendServer server, BackendState state) {
        BackendGifts gifts = state.gifts();

        server.route("GET", "/live/product/list", request -> {
            String skip = request.param("skip_ms");
            Integer limit = request.intParam("limit");
            return gifts.productPage(skip == null ? 0 : Long.parseLong(skip), limit == null ? 500 : limit);
        });

        // A gift in a room: to to_uid, or to the room's owner when none is named.
        server.route("POST", "/live/gift", request -> {
            BackendRooms.Room room = state.rooms().room(required(request, "room_id"));
            int sender = BackendRoutes.caller(request, state).uid;
            Integer to = request.intParam("to_uid");
            int coins = gifts.send(sender, to == null ? room.ownerUid : to, requiredInt(request, "gift_id"), requiredInt(request, "gift_count"));
            state.rooms().contribute(room.id, sender, coins);
            announce(state, room.id, sender, requiredInt(request, "gift_id"), requiredInt(request, "gift_count"));
            return null;
        });

        server.route("POST", "/live/bag/gift", request -> {
            BackendRooms.Room room = state.rooms().room(required(request, "room_id"));
            Integer to = request.intParam("to_uid");
            gifts.sendFromBag(BackendRoutes.caller(request, state).uid, to == null ? room.ownerUid : to,
                    requiredInt(request, "gift_id"), requiredInt(request, "gift_count"));
            announce(state, room.id, BackendRoutes.caller(request, state).uid, requiredInt(request, "gift_id"), requiredInt(request, "gift_count"));
            return null;
        });

        server.route("POST", "/video/gift", request -> {
            gifts.send(BackendRoutes.caller(request, state).uid, requiredInt(request, "to_uid"),
                    requiredInt(request, "gift_id"), requiredInt(request, "gift_count"));
            return null;
        });

        server.route("POST", "/post/gift", request -> {
            gifts.send(BackendRoutes.caller(request, state).uid, gifts.postAuthor(required(request, "pid")),
                    requiredInt(request, "gift_id"), requiredInt(request, "gift_count"));
            return null;
        });
    }

    /** Tells the room's chat channel of a gift, as the server's peer (the app takes gifts only from it). */
    static void announce(BackendState state, String roomId, int senderUid, int giftId, int count) {
        Map<String, Object> sender = new LinkedHashMap<>();
        sender.put("uid", senderUid);
        sender.put("name", state.account(senderUid).userName);
        Map<String, Object> gift = new LinkedHashMap<>();
        gift.put("message_type", "CB:Chatroom:Gift");
        gift.put("sender", sender);
        gift.put("gift_id", giftId);
        gift.put("count", count);
        RtmServerApi.sendChannelMessage(SERVER_PEER, roomId, new Gson().toJson(gift));
    }

    private static String required(BackendServer.Request request, String name) {
        String value = request.param(name);
        if (value == null || value.isEmpty()) throw new BackendServer.ApiError(400, name + " needed");
        return value;
    }

    private static int requiredInt(BackendServer.Request request, String name) {
        Integer value = request.intParam(name);
        if (value == null) throw new BackendServer.ApiError(400, name + " needed");
        return value;
    }
}
