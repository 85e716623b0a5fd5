package live.stream.audio.voice.chat.cuddle.engine.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;

/**
 * Firebase Cloud Messaging hands the push service a new device token; the service keeps it
 * and reports it to the server. Pending (never compiled here): it needs the push service's
 * DataManager in the build and the backend's POST /account/device/token.
 */
@RunWith(HostTestRunner.class)
public class PushTokenReportTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        server = new BackendServer(0).start();
        System.setProperty("api_base_url", server.url());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("api_base_url");
        server.stop();
    }

    @Test
    public void aNewTokenIsKeptAndReportedToTheServer() throws InterruptedException {
        EverestFirebaseMessagingService service =
                Robolectric.setupService(EverestFirebaseMessagingService.class);
        service.onNewToken("fcm-token-1");
        assertEquals("fcm-token-1",
                ApplicationHolder.getComponent().preferencesHelper().getDeviceToken());
        for (int i = 0; i < 100 && server.hits("POST", "/account/device/token") == 0; i++) {
            Thread.sleep(50);
        }
        assertTrue(server.hits("POST", "/account/device/token") >= 1);
    }
}
