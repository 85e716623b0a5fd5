package live.stream.audio.voice.chat.cuddle.engine;

import static org.junit.Assert.assertTrue;

import info.izumin.android.droidux.Dispatcher;
import io.reactivex.Observable;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.injection.component.ApplicationComponent;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;

/** Runs each test against a fresh backend replacement on loopback, the app's base URL pointed at it. */
public abstract class BackendTestBase {
    /** The refresh actions under test hand their results back instead of dispatching. */
    protected static final Dispatcher UNUSED_DISPATCHER = action -> Observable.empty();

    protected BackendServer server;
    private static int port;

    /** The Application (and the app's base URL) is made before @Before, so the port is chosen first. */
    @BeforeClass
    public static void choosePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("api_base_url", "http://127.0.0.1:" + port + "/");
    }

    @Before
    public void startServer() throws IOException {
        server = new BackendServer(port).start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @AfterClass
    public static void forgetPort() {
        System.clearProperty("api_base_url");
    }

    protected static ApplicationComponent component() {
        return ApplicationHolder.getComponent();
    }

    /** Guest login as the app starts it; returns the account the store then holds. */
    protected static Account guestLogin() {
        component().anonymLoginHelper().anonymLogin();
        await(() -> component().rootStore().getAccount() != null && component().rootStore().getAccount().getUid() > 0);
        return component().rootStore().getAccount();
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
