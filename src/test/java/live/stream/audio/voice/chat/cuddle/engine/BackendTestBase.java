package live.stream.audio.voice.chat.cuddle.engine;

import static org.junit.Assert.assertTrue;

import androidx.core.content.FileProvider;
import fm.castbox.local.LruCacheHolder;
import info.izumin.android.droidux.Dispatcher;
import io.reactivex.Observable;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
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

/** Runs the tests against the backend replacement on loopback, the app's base URL pointed at it. */
public abstract class BackendTestBase {
    /** The refresh actions under test hand their results back instead of dispatching. */
    protected static final Dispatcher UNUSED_DISPATCHER = action -> Observable.empty();

    protected static BackendServer server;

    /** Before the Application of the first test starts, as its network module reads the URL then. */
    @BeforeClass
    public static void startServer() throws IOException {
    /**
     * The app starts (and logs in as a guest) before @Before runs: the server is up for the whole
     * class, so each test's app start reaches it. Each test starts a fresh install.
     */
    @BeforeClass
    public static void startServer() throws IOException, ReflectiveOperationException {
        server = new BackendServer(0).start();
        System.setProperty("api_base_url", server.url());
        new BackendTestBase() { }.clearProcessCaches();
    protected BackendServer server;
    private static int port;

    /** The Application (and the app's base URL) is made before @Before, so the port is chosen first. */
    @BeforeClass
    public static void choosePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("api_base_url", "http://127.0.0.1:" + port + "/");
        LruCacheHolder.cache.evictAll();
    }

    private static BackendServer current;

    @Before
    public void startServer() throws IOException {
        server = new BackendServer(port).start();
        current = server;
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Each test is a new process for the app, whose preference cache starts empty; the test
        // sandbox keeps statics from one test to the next.
        LruCacheHolder.cache.evictAll();
    }

    @AfterClass
    public static void forgetPort() {
        System.clearProperty("api_base_url");
    }

    /**
     * Each test is a new process: the preferences' process-wide cache goes, and so do the
     * FileProvider's roots (the last test's temporary directories).
     */
    @After
    public void clearProcessCaches() throws ReflectiveOperationException {
        LruCacheHolder.cache.evictAll();
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    protected static ApplicationComponent component() {
        return ApplicationHolder.getComponent();
    }

    /** The guest the Application's start signs in; returns the account the store then holds. */
    /** The guest login the app made as it started; returns the account the store then holds. */
    protected static Account guestLogin() {
        await(() -> component().rootStore().getAccount() != null && component().rootStore().getAccount().getUid() > 0);
        component().anonymLoginHelper().anonymLogin();
        // The app's own start-up login may reach this server too: take the account the store ends
        // up with, once this server knows it, as the one signed in.
        await(() -> component().rootStore().getAccount() != null
                && knows(component().rootStore().getAccount().getUid()));
        current.state().signIn(component().rootStore().getAccount().getUid());
        return component().rootStore().getAccount();
    }

    private static boolean knows(int uid) {
        try {
            return current.state().account(uid) != null;
        } catch (BackendServer.ApiError e) {
            return false;
        }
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
