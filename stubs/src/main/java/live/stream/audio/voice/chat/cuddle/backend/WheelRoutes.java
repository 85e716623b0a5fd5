// Backend replacement (server: the app's own HTTP API can't be had). The lucky wheel endpoints,
// by the paths and parameters of LiveApi's luckyWheel* calls (see BackendWheels for the rules).
package live.stream.audio.voice.chat.cuddle.backend;

final class WheelRoutes {

    private WheelRoutes() {
    }

    static void register(BackendServer server, BackendState state) {
        BackendWheels wheels = state.wheels();

        server.route("POST", "/live/roulette", request -> {
            Integer fee = request.intParam("entrance_fee");
            Integer max = request.intParam("max_players");
            if (fee == null || max == null) throw new BackendServer.ApiError(400, "entrance_fee and max_players needed");
            wheels.create(BackendRoutes.caller(request, state).uid, fee, max, Boolean.parseBoolean(request.param("is_host_participate")));
            return null;
        });
        server.route("GET", "/live/roulette/enter", request -> {
            wheels.enter(request.param("rid"), BackendRoutes.caller(request, state).uid);
            return null;
        });
        server.route("GET", "/live/roulette/leave", request -> {
            wheels.leave(request.param("rid"), BackendRoutes.caller(request, state).uid);
            return null;
        });
        server.route("GET", "/live/roulette/cancel", request -> {
            wheels.cancel(request.param("rid"), BackendRoutes.caller(request, state).uid);
            return null;
        });
        server.route("GET", "/live/roulette/renew", request -> {
            wheels.renew(request.param("rid"), BackendRoutes.caller(request, state).uid);
            return null;
        });
        server.route("GET", "/live/roulette/start", request -> {
            wheels.start(request.param("rid"), BackendRoutes.caller(request, state).uid);
            return null;
        });
    }
}
