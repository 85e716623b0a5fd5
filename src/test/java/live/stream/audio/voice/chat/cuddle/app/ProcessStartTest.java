package live.stream.audio.voice.chat.cuddle.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import live.stream.audio.voice.chat.cuddle.HostTestRunner;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.injection.component.ApplicationComponent;

/**
 * Process start-up, as the host starts the manifest's Application: Firebase is up, so the
 * application injects itself from its graph and runs the start-up, whose anonymous login reaches
 * the backend. Pending (never compiled here): it needs CastBoxApplication in the build and
 * android:name=".app.CastBoxApplication" in the manifest.
 */
@RunWith(HostTestRunner.class)
public class ProcessStartTest {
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
    public void startBuildsTheGraphAndSignsInAsAGuest() throws InterruptedException {
        CastBoxApplication app = (CastBoxApplication) RuntimeEnvironment.getApplication();
        ApplicationComponent component = ApplicationHolder.getComponent();
        assertSame(component.applicationLifeCycle(), app.appLifeCycle);
        assertNotNull(((DefaultApplicationLifeCycle) app.appLifeCycle).getMethodChannelsManager());
        for (int i = 0; i < 100 && component.rootStore().getAccount().getUid() <= 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(component.rootStore().getAccount().getUid() > 0);
        assertEquals(1, server.hits("GET", "/live/anonym/base"));
    }
}
