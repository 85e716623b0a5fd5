// Backend replacement (server: the app's own HTTP API can't be had). The video call and match
// endpoints, by the paths and parameters of LiveApi's video calls (see BackendVideo for the rules).
package live.stream.audio.voice.chat.cuddle.backend;

final class VideoCallRoutes {

    private VideoCallRoutes() {
    }

    static void register(BackendServer server, BackendState state) {
        BackendVideo video = state.video();

        server.route("GET", "/video/invite", request -> {
            Integer uid = request.intParam("uid");
            if (uid == null) throw new BackendServer.ApiError(400, "uid needed");
            return video.invite(BackendRoutes.caller(request, state).uid, uid);
        });
        server.route("GET", "/video/match/invite", request -> {
            Integer uid = request.intParam("uid");
            if (uid == null) throw new BackendServer.ApiError(400, "uid needed");
            video.matchInvite(BackendRoutes.caller(request, state).uid, uid);
            return null;
        });
        server.route("GET", "/video/random/join", request -> {
            video.randomJoin(BackendRoutes.caller(request, state).uid);
            return null;
        });
        server.route("POST", "/video/search/condition", request -> {
            video.randomJoin(BackendRoutes.caller(request, state).uid);
            return null;
        });
        server.route("GET", "/video/random/cancel", request -> {
            video.randomCancel(BackendRoutes.caller(request, state).uid);
            return null;
        });
        server.route("GET", "/video/accept", request -> {
            video.accept(BackendRoutes.caller(request, state).uid);
            return null;
        });
        for (String how : new String[]{"cancel", "reject", "timeout", "clear", "end"}) {
            server.route("GET", "/video/" + how, request -> {
                video.finish(BackendRoutes.caller(request, state).uid, how);
                return null;
            });
        }
        server.route("POST", "/video/time/fee/spend", request -> {
            video.feeSpend(BackendRoutes.caller(request, state).uid, request.param("vid"));
            return null;
        });
        server.route("POST", "/video/user/alive", request -> {
            video.alive(BackendRoutes.caller(request, state).uid);
            return null;
        });
        server.route("POST", "/video/init/status", request -> {
            video.report(BackendRoutes.caller(request, state).uid, request.param("vid"), request.param("status"));
            return null;
        });
    }
}
