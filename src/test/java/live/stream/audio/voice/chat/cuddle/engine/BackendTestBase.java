package live.stream.audio.voice.chat.cuddle.engine;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.core.content.FileProvider;
import com.google.firebase.firestore.FirebaseFirestore;
import fm.castbox.local.LruCacheHolder;
import info.izumin.android.droidux.Dispatcher;
import io.reactivex.Observable;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import live.stream.audio.voice.chat.cuddle.app.ApplicationHolder;
import live.stream.audio.voice.chat.cuddle.backend.BackendServer;
import live.stream.audio.voice.chat.cuddle.data.model.account.Account;
import live.stream.audio.voice.chat.cuddle.engine.tracking.AppRouter;
import live.stream.audio.voice.chat.cuddle.injection.component.ApplicationComponent;
import live.stream.audio.voice.chat.cuddle.ui.main.MainActivity;
import live.stream.audio.voice.chat.cuddle.ui.main.MainRouterActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

/** Runs the tests against the backend replacement on loopback, the app's base URL pointed at it. */
public abstract class BackendTestBase {
    /** The refresh actions under test hand their results back instead of dispatching. */
    protected static final Dispatcher UNUSED_DISPATCHER = action -> Observable.empty();

    protected static BackendServer server;
    private static int port;

    /**
     * The app starts (and logs in as a guest) before @Before runs, so a server is up on the class's
     * port before each test: the first in @BeforeClass, the next one, fresh, in @After.
     */
    @BeforeClass
    public static void startServer() throws IOException, ReflectiveOperationException {
        server = new BackendServer(0).start();
        port = Integer.parseInt(server.url().replaceAll(".*:(\\d+).*", "$1"));
        System.setProperty("api_base_url", server.url());
        new BackendTestBase() { }.clearProcessCaches();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("api_base_url");
    }

    /**
     * Each test is a new process and a fresh server: the preferences' process-wide cache goes, and
     * so do the FileProvider's roots (the last test's temporary directories), the last app's
     * Firestore listeners and documents (the next server writes its own) and its chat and voice clients.
     */
    @After
    public void clearProcessCaches() throws ReflectiveOperationException {
        LruCacheHolder.cache.evictAll();
        Field listeners = FirebaseFirestore.class.getDeclaredField("watches");
        listeners.setAccessible(true);
        Field documents = FirebaseFirestore.class.getDeclaredField("documents");
        documents.setAccessible(true);
        synchronized (FirebaseFirestore.getInstance()) {
            ((List<?>) listeners.get(FirebaseFirestore.getInstance())).clear();
            // The next server is a fresh one: its documents start empty too.
            ((Map<?, ?>) documents.get(FirebaseFirestore.getInstance())).clear();
        }
        // The last app's chat and voice clients go with its process (the next server hands out the same uids and room ids),
        // and so do the billing stand-in's approvals and tokens.
        for (String[] registry : new String[][] {{"io.agora.rtm.RtmBus", "online"}, {"io.agora.rtm.RtmBus", "channels"},
                {"io.agora.rtc.RtcEngine", "channels"}, {"com.android.billingclient.api.BillingStandIn", "approved"},
                {"com.android.billingclient.api.BillingStandIn", "issued"}}) {
            Field field = Class.forName(registry[0]).getDeclaredField(registry[1]);
            field.setAccessible(true);
            synchronized (field.getDeclaringClass()) {
                Object state = field.get(null);
                if (state instanceof Map) ((Map<?, ?>) state).clear(); else ((Collection<?>) state).clear();
            }
        }
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        if (port != 0 && server != null) {
            server.stop();
            try {
                server = new BackendServer(port).start();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static ApplicationComponent component() {
        return ApplicationHolder.getComponent();
    }

    /** The guest login the app made as it started; returns the account the store then holds. */
    protected static Account guestLogin() {
        // The store may first show the account an earlier start saved; the guest is the one this server signed in.
        await(() -> component().rootStore().getAccount() != null
                && Integer.valueOf(component().rootStore().getAccount().getUid()).equals(server.state().sessionUid()));
        return component().rootStore().getAccount();
    }

    /** Runs the main looper until the condition holds (at most 30 s: a loaded machine answers slowly). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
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

    /**
     * The app from its launcher to the home screen; then AppRouter.openMainTab's intent, which the
     * system hands to that running home screen (single top).
     */
    protected static MainActivity openMainTab(String tab) {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        Robolectric.buildActivity(MainRouterActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, app.getNextStartedActivity()).setup();
        AppRouter.openMainTab(tab);
        ShadowLooper.idleMainLooper();
        home.newIntent(app.getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        return home.get();
    }
}
