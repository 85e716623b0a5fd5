// Backend replacement (server: the app's own HTTP API can't be had). A small HTTP server on
// loopback that answers the app's Retrofit services (LiveApi, CastboxApi, UploadApi, SyncApi,
// LocationApi) from the in-memory state of BackendState, in the app's Result envelope.
package live.stream.audio.voice.chat.cuddle.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One endpoint: the request in, the payload of the envelope out. */
    public interface Route {
        Object handle(Request request);
    }

    /** A refusal the server answers with a non-zero envelope code. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final String remoteAddress;
        public final Map<String, String> query;
        public final JsonObject body;
        public final Map<String, String> headers = new HashMap<>();
        /** The body as sent (a multipart upload's parts are read from it). */
        public byte[] raw = new byte[0];

        Request(String method, String path, String remoteAddress, Map<String, String> query, JsonObject body) {
            this.method = method;
            this.path = path;
            this.remoteAddress = remoteAddress;
            this.query = query;
            this.body = body;
        }

        public String param(String name) {
            String value = query.get(name);
            if (value == null && body != null && body.has(name) && !body.get(name).isJsonNull()) {
                JsonElement element = body.get(name);
                value = element.isJsonPrimitive() ? element.getAsString() : element.toString();
            }
            return value;
        }

        public Integer intParam(String name) {
            String value = param(name);
            if (value == null || value.isEmpty()) return null;
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "bad " + name);
            }
        }
    }

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final BackendState state;
    private final Map<String, Route> routes = new HashMap<>();
    /** Routes whose result is sent bare, not inside the envelope (the IP service). */
    private final Map<String, Boolean> bare = new HashMap<>();
    /** "METHOD path" -> how many of the next calls fail with a server error (a test's own call). */
    private final Map<String, Integer> failures = new HashMap<>();
    /** "METHOD path" -> how many requests reached it. */
    private final Map<String, Integer> hits = new HashMap<>();

    public BackendServer(int port) throws IOException {
        this(port, new BackendState());
    }

    public BackendServer(int port, BackendState state) throws IOException {
        this.state = state;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        server.createContext("/games/", exchange -> GameRoutes.servePage(exchange, state));
        server.createContext("/upload/files/", exchange -> {
            byte[] file = state.upload(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (file != null) out.write(file);
            }
        });
        BackendRoutes.register(this, state);
    }

    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    public void bareRoute(String method, String path, Route route) {
        route(method, path, route);
        bare.put(method + " " + path, true);
    }

    public BackendServer start() {
        server.start();
        state.rooms().writeSettings();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public BackendState state() {
        return state;
    }

    /** The base URL the app is pointed at, e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Makes the next {@code times} calls of the endpoint answer HTTP 500. */
    public synchronized void failNext(String method, String path, int times) {
        failures.put(method + " " + path, times);
    }

    /** How many requests reached the endpoint, failed ones included. */
    public synchronized int hits(String method, String path) {
        Integer count = hits.get(method + " " + path);
        return count == null ? 0 : count;
    }

    private synchronized boolean consumeFailure(String key) {
        hits.merge(key, 1, Integer::sum);
        Integer left = failures.get(key);
        if (left == null || left <= 0) return false;
        failures.put(key, left - 1);
        return true;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
            String key = exchange.getRequestMethod() + " " + path;
            Route route = routes.get(key);
            if (route == null) {
                send(exchange, 404, "{\"code\":404,\"msg\":\"no such endpoint: " + key + "\"}");
                return;
            }
            if (consumeFailure(key)) {
                send(exchange, 500, "{\"code\":500,\"msg\":\"server error\"}");
                return;
            }
            byte[] raw = readAll(exchange.getRequestBody());
            Request request = new Request(exchange.getRequestMethod(), path,
                    exchange.getRemoteAddress().getAddress().getHostAddress(),
                    parseQuery(exchange.getRequestURI().getRawQuery()),
                    parseBody(raw, exchange.getRequestHeaders().getFirst("Content-Type")));
            request.raw = raw;
            for (Map.Entry<String, java.util.List<String>> header : exchange.getRequestHeaders().entrySet()) {
                request.headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            Object data;
            synchronized (state) {
                try {
                    data = route.handle(request);
                    envelope.put("code", 0);
                    envelope.put("msg", "");
                } catch (ApiError e) {
                    data = null;
                    envelope.put("code", e.code);
                    envelope.put("msg", e.getMessage());
                }
            }
            if (bare.containsKey(key)) {
                send(exchange, 200, GSON.toJson(data));
            } else {
                envelope.put("data", data);
                send(exchange, 200, GSON.toJson(envelope));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"code\":500,\"msg\":\"" + e + "\"}");
        }
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return bytes.toByteArray();
    }

    private static JsonObject parseBody(byte[] raw, String type) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (!text.startsWith("{") || (type != null && !type.contains("json"))) return null;
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on its own, e.g. for the start command: java ... BackendServer [port]. */
    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println(backend.url());
    }
}
