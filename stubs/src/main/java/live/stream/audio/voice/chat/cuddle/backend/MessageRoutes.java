// Backend replacement (server: the app's own HTTP API can't be had). The message endpoints, by
// the paths and parameters of CastboxApi.sendFollowerMessage and LiveApi.deleteAllMessage; the
// inbox itself reaches the app through Firestore (see BackendMessages).
package live.stream.audio.voice.chat.cuddle.backend;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(BackendServer server, BackendState state) {
        BackendMessages messages = state.messages();

        // A host's message to his followers: code 0 once a day, 101 for another the same day.
        server.route("POST", "/live/follower/message", request -> {
            messages.sendToFollowers(BackendRoutes.caller(request, state).uid, request.param("text"));
            return null;
        });

        // Deletes the caller's thread with the sender uid.
        server.route("DELETE", "/live/message/all", request -> {
            Integer uid = request.intParam("uid");
            if (uid == null) throw new BackendServer.ApiError(400, "uid needed");
            messages.deleteAll(BackendRoutes.caller(request, state).uid, uid);
            return null;
        });
    }
}
