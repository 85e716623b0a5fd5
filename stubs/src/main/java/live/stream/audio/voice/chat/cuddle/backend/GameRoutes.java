// Backend replacement (server: the app's own HTTP API can't be had). A room's web games: each game of
// /live/setting gets the URL of its page, a small HTML game this server serves on loopback (taps count
// up the score, "Finish" reports it through the app's JS bridge), and the results the pages report.
package live.stream.audio.voice.chat.cuddle.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GameRoutes {

    private GameRoutes() {
    }

    static void register(BackendServer server, BackendState state) {
        // A round's result (the game as gift_id, the score) in a live room; the server keeps it.
        server.route("POST", "/live/game/result", request -> {
            Integer gameId = request.intParam("gift_id");
            Integer score = request.intParam("score");
            if (gameId == null || score == null) throw new BackendServer.ApiError(400, "gift_id and score are required");
            String roomId = request.param("room_id");
            BackendRooms.Room room = state.rooms().room(roomId == null ? "" : roomId);
            if (!room.live) throw new BackendServer.ApiError(3002, "the room has ended");
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("uid", BackendRoutes.caller(request, state).uid);
            result.put("gift_id", gameId);
            result.put("score", score);
            result.put("to_uid", request.intParam("to_uid"));
            result.put("room_id", room.id);
            state.addGameResult(result);
            return result;
        });
    }

    /** The games as the app reads them: each with the URL of its page on this server, as the app reached it. */
    static List<Map<String, Object>> withPages(BackendServer.Request request, List<Map<String, Object>> games) {
        List<Map<String, Object>> listed = new ArrayList<>();
        for (Map<String, Object> game : games) {
            Map<String, Object> copy = new LinkedHashMap<>(game);
            copy.putIfAbsent("url", "http://" + request.headers.get("host") + "/games/" + id(game) + ".html");
            listed.add(copy);
        }
        return listed;
    }

    /** GET /games/{id}.html: the game's page, or 404 for a game the server doesn't list. */
    static void servePage(HttpExchange exchange, BackendState state) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceAll("^/games/|\\.html$", "");
        Map<String, Object> game = null;
        for (Map<String, Object> listed : state.games()) {
            if (String.valueOf(id(listed)).equals(name)) game = listed;
        }
        byte[] page = game == null ? new byte[0] : page(id(game), String.valueOf(game.get("name"))).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(game == null ? 404 : 200, page.length == 0 ? -1 : page.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(page);
        }
    }

    private static int id(Map<String, Object> game) {
        return ((Number) game.get("id")).intValue();
    }

    private static String page(int id, String name) {
        String title = name.replace("&", "&amp;").replace("<", "&lt;");
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n"
                + "<body><h1>" + title + "</h1><p id=\"score\">0</p>\n"
                + "<button onclick=\"tap()\">Tap</button> <button onclick=\"finish()\">Finish</button>\n"
                + "<script>\nvar score = 0;\n"
                + "function tap() { score++; document.getElementById('score').textContent = score; }\n"
                + "function finish() { WebViewGameJsInterface.postGameResult(" + id + ", score); }\n"
                + "</script></body></html>\n";
    }
}
