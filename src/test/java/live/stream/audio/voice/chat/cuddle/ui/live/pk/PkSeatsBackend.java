package live.stream.audio.voice.chat.cuddle.ui.live.pk;

import java.io.IOException;

import live.stream.audio.voice.chat.cuddle.backend.BackendServer;

/**
 * One backend replacement for the PK and seat tests of a test run: the app signs its guest in
 * once per process and keeps it, so every class must talk to the server that knows that guest.
 */
public final class PkSeatsBackend {

    private static BackendServer server;

    private PkSeatsBackend() {
    }

    public static synchronized BackendServer get() throws IOException {
        if (server == null) {
            server = new BackendServer(0).start();
            System.setProperty("api_base_url", server.url());
        }
        return server;
    }
}
